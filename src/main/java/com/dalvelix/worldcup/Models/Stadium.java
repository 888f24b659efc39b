/*
 * Holds a stadium name and an int capacity, returned unchanged by the getters.
 */
package com.dalvelix.worldcup.Models;

public class Stadium {
    public String name;
    public int capacity;

    public int getCapacity() {
        return capacity;
    }

    public String getName() {
        return name;
    }
}
