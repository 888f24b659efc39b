/*
 * Holds match timing as ints (initial, max, extra, injuryTime1 and the start timestamp of the
 * current period), with getters only; each reads 0 if unset.
 */
package com.dalvelix.worldcup.Models;

public class Time {

    public int initial;
    public int max;

    public int extra;
    public int injuryTime1;

    /**
     * An int timestamp has the range of a Java int; nothing here widens it to long or converts its
     * unit.
     */
    public int currentPeriodStartTimestamp;

    public int getInitial() {
        return initial;
    }

    public int getMax() {
        return max;
    }

    public int getExtra() {
        return extra;
    }

    public int getInjuryTime1() {
        return injuryTime1;
    }

    public int getCurrentPeriodStartTimestamp() {
        return currentPeriodStartTimestamp;
    }
}
