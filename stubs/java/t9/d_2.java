package t9;

/** Stand-in for Retrofit's Callback under its obfuscated name; both methods run on the main looper. */
public interface d_2<T> {
    /** onResponse: any HTTP answer, successful or not. */
    void a(b_2<T> call, a0_2<T> response);

    /** onFailure: no answer (network failure) or a body that could not be read. */
    void b(b_2<T> call, Throwable t);
}
