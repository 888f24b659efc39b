/* Stands in for the compiler-made reference to the property classSimpleName (obfuscated e9.f_2$b), bound to a receiver. */
package e9;

public class f_2$b extends u8.f_2 {
    public f_2$b(Object receiver) {
        super(receiver);
    }
}
