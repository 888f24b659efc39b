/*
 * Immutable named app whose persistence key is simply its name.
 */
package firebase;

/** One configured app; its name keys what it stores on the device. */
public final class FirebaseApp {
    public final String name;

    public FirebaseApp(String name) {
        this.name = name;
    }

    public String getPersistenceKey() {
        return name;
    }
}
