/*
 * Maps a corruption roll to a Content.SINS index and skips lust when it is left out. With noLust,
 * roll 4 gives 5, while roll 3 stays 3.
 */
package mileza;

/** Sin rules shared by the mining and sin handlers. */
public final class SinRules {
    /** Content.SINS index of lust. */
    private static final int LUST = 4;

    /** The sin index (into Content.SINS, 2 being gluttony) for a corruption roll. */
    public static int corruptionSin(int roll, boolean noLust) {
        // Without lust the roll has one value fewer; rolls from lust's index up step past it.
        return noLust && roll >= LUST ? roll + 1 : roll;
    }

    private SinRules() {
    }
}
