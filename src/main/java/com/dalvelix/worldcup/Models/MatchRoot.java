/*
 * Wraps a list of Event objects, returned by reference from getEvents.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class MatchRoot {
    public ArrayList<Event> events;

    public ArrayList<Event> getEvents() {
        return events;
    }
}
