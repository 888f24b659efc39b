/*
 * Holds an int round number and a name; the getters return both as stored.
 */
package com.dalvelix.worldcup.Models;

public class RoundInfo {
    public int round;
    public String name;

    public String getName() {
        return name;
    }

    public int getRound() {
        return round;
    }
}
