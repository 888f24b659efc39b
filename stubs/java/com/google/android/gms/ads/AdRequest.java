package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads AdRequest and its Builder: an ad request with no options. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
