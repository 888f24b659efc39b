package com.google.android.gms.ads.internal;

/**
 * Stand-in for the Google Mobile Ads client singleton: INSTANCE with its flag reader; every flag
 * reads false.
 */
public final class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
