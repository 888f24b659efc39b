package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads LoadAdError: a failed ad load (none fails here). */
public class LoadAdError {
}
