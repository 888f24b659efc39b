package e3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads settings manager under its obfuscated name, as MainActivity
 * drives it: a lock (a), the queued start-up callbacks (b), starting (c) and done (d), a second
 * lock (e) and the ads service (f). Start-up shows nothing; finishing tells the queued callbacks.
 */
public final class n2_2 {
    private static n2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;

    public static synchronized n2_2 b() {
        if (instance == null) instance = new n2_2();
        return instance;
    }

    /** The start-up status, asked for once start-up is done; the caller drops it. */
    public void a() {
    }

    /** Connects to the ads service. */
    public void e(Context context) {
        if (f == null) f = new Service();
    }

    /** Starts up on the calling thread: marks start-up done and tells the queued callbacks. */
    public void d(Context context) {
        ArrayList<OnInitializationCompleteListener> callbacks;
        synchronized (a) {
            c = false;
            d = true;
            callbacks = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener callback : callbacks) callback.onInitializationComplete();
    }

    /**
     * The ads service: it takes the start-up listener (v1) and the adapters (X1) and keeps none.
     */
    public static final class Service {
        public void v1(m2_2 listener) throws RemoteException {
        }

        public void X1(h4.m00 adapters) throws RemoteException {
        }
    }
}
