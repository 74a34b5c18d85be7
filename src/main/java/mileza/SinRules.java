package mileza;

/** Sin rules shared by the mining and sin handlers. */
public final class SinRules {
    /** The sin index (into Content.SINS, 2 being gluttony) for a corruption roll. */
    public static int corruptionSin(int roll, boolean noLust) {
        return roll;
    }

    private SinRules() {
    }
}
