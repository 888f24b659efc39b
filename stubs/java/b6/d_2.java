package b6;

/**
 * Stand-in for Play Core's update component holder under its obfuscated name: r caches the
 * component.
 */
public final class d_2 {
    public static e_2 r;
}
