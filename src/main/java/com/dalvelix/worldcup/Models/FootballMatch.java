/*
 * Wraps a single Event, null until the field is assigned.
 */
package com.dalvelix.worldcup.Models;

public class FootballMatch {
    public Event event;

    public Event getEvent() {
        return event;
    }
}
