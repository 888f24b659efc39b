package com.google.android.gms.ads.internal;

/**
 * Stand-in for two Google Mobile Ads switches for starting up in the background: both off, so
 * start-up runs on the calling thread.
 */
public final class InitializationSwitch {
    public static final InitializationSwitch BACKGROUND = new InitializationSwitch();
    public static final InitializationSwitch SECOND_BACKGROUND = new InitializationSwitch();

    public Object value() {
        return Boolean.FALSE;
    }
}
