/*
 * Groups ranked lists under one object, one ArrayList of Goal per category. The existing player
 * and team markers split the fields into a player section and a team section, and each list uses
 * the same element type. Every getter returns the list object itself, not a copy, so callers share
 * it and see null where no list was assigned.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class TopPlayers {
    //player
    public ArrayList<Goal> goals;
    public ArrayList<Goal> assists;
    public ArrayList<Goal> accuratePasses;
    public ArrayList<Goal> yellowCards;
    public ArrayList<Goal> redCards;
    public ArrayList<Goal> totalShots;
    public ArrayList<Goal> shots;
    public ArrayList<Goal> saves;
    /**
     * rating, like the count categories, is a list of Goal entries, not a number; any per-entry
     * values come from Goal, not from this class.
     */
    public ArrayList<Goal> rating;
    //team
    public ArrayList<Goal> goalsScored;
    public ArrayList<Goal> tackles;
    public ArrayList<Goal> keyPasses;

    /**
     * keyPasses is declared last but its getter comes first; the order has no effect on behaviour.
     */
    public ArrayList<Goal> getKeyPasses() {
        return keyPasses;
    }

    public ArrayList<Goal> getGoals() {
        return goals;
    }

    public ArrayList<Goal> getAssists() {
        return assists;
    }

    public ArrayList<Goal> getAccuratePasses() {
        return accuratePasses;
    }

    public ArrayList<Goal> getYellowCards() {
        return yellowCards;
    }

    public ArrayList<Goal> getRedCards() {
        return redCards;
    }

    public ArrayList<Goal> getTotalShots() {
        return totalShots;
    }

    public ArrayList<Goal> getShots() {
        return shots;
    }

    public ArrayList<Goal> getSaves() {
        return saves;
    }

    public ArrayList<Goal> getRating() {
        return rating;
    }

    public ArrayList<Goal> getGoalsScored() {
        return goalsScored;
    }

    public ArrayList<Goal> getTackles() {
        return tackles;
    }
}
