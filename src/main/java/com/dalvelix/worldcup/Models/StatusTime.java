/*
 * Holds a status time as a prefix string and four ints (timestamp, max, extra, initial), with
 * getters only; unset ints read 0.
 */
package com.dalvelix.worldcup.Models;

public class StatusTime {

    public String prefix;
    public int timestamp;
    public int max;

    public int extra;
    public int initial;

    public String getPrefix() {
        return prefix;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getMax() {
        return max;
    }

    public int getExtra() {
        return extra;
    }

    public int getInitial() {
        return initial;
    }
}
