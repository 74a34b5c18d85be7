package mileza;

/** Game-bus handlers for the sin behaviour. */
public final class SinEvents {
}
