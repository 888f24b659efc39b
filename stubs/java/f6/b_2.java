package f6;

/**
 * Stand-in for Play Core's InstallStateUpdatedListener under its obfuscated name: gets an
 * InstallState.
 */
public interface b_2 {
    void a(Object state);
}
