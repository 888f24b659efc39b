/*
 * Holds an AwayTeam, a HomeTeam and a label; each getter returns its field as stored, or null if
 * unset.
 */
package com.dalvelix.worldcup.Models;

public class PregameForm {
    public AwayTeam awayTeam;
    public HomeTeam homeTeam;
    public String label;

    public AwayTeam getAwayTeam() {
        return awayTeam;
    }

    public HomeTeam getHomeTeam() {
        return homeTeam;
    }

    public String getLabel() {
        return label;
    }
}
