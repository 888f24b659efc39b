package b6;

/**
 * Stand-in for Play Core's update component under its obfuscated name: b gives the update manager.
 */
public final class e_2 {
    public final h_2 b;

    public e_2(h_2 module) {
        b = module;
    }
}
