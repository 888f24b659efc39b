package k6;

/** Stand-in for Play Core's OnSuccessListener under its obfuscated name. */
public interface b_2 {
    void a(Object result);
}
