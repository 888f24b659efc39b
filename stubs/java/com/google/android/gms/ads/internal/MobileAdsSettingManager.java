package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads settings manager, as MainActivity drives it: a lock, the
 * queued start-up listeners, starting (initializing) and done (initialized), a second lock and the
 * ads service. Start-up shows nothing; finishing tells the queued listeners.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object serviceLock = new Object();
    public Service service;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) instance = new MobileAdsSettingManager();
        return instance;
    }

    /** The start-up status, asked for once start-up is done (none here); the caller drops it. */
    public Object getInitializationStatus() {
        return null;
    }

    /** Connects to the ads service. */
    public void connectService(Context context) {
        if (service == null) service = new Service();
    }

    /** Starts up on the calling thread: marks start-up done and tells the queued listeners. */
    public void initialize(Context context) {
        ArrayList<OnInitializationCompleteListener> callbacks;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            callbacks = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener callback : callbacks) callback.onInitializationComplete();
    }

    /** The ads service: it takes the start-up listener and the adapters and keeps none. */
    public static final class Service {
        public void setInitializationListener(ServiceInitializationListener listener) throws RemoteException {
        }

        public void setAdapterRegistry(AdapterRegistry adapters) throws RemoteException {
        }
    }
}
