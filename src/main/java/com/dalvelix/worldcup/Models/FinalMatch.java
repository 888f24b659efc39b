/*
 * Groups a Tournament with its Event list; unlike most models its fields are private with setters,
 * and setEvents keeps the caller's list instance.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class FinalMatch {
    private Tournament tournament;
    private ArrayList<Event> events;

    public Tournament getTournament() {
        return tournament;
    }

    public ArrayList<Event> getEvents() {
        return events;
    }

    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
    }

    public void setEvents(ArrayList<Event> events) {
        this.events = events;
    }
}
