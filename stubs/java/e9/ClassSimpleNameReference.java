/* Stands in for the compiler-made reference to kotlinx.coroutines' property classSimpleName, bound to a receiver. */
package e9;

public class ClassSimpleNameReference extends u8.PropertyReference0Impl {
    public ClassSimpleNameReference(Object receiver) {
        super(receiver);
    }
}
