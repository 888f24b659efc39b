package u8;

/**
 * A declaration container backed by a Java class.
 */
public interface b_2 extends y8.c_2 {
    Class<?> a();
}
