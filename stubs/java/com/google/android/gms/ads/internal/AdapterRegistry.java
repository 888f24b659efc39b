package com.google.android.gms.ads.internal;

/** Stand-in for the Google Mobile Ads adapter registry handed to the ads service; it holds none. */
public final class AdapterRegistry {
}
