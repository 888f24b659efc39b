/*
 * Plain holder pairing a player and team with a playedEnough flag and statistics; the fields are
 * public, so a getter and direct field access read the same value.
 */
package com.dalvelix.worldcup.Models;

public class AccuratePass {
    public PlayerINOUT player;
    public Team team;
    public boolean playedEnough;
    public Statistics statistics;

    public PlayerINOUT getPlayer() {
        return player;
    }

    public Team getTeam() {
        return team;
    }

    public boolean isPlayedEnough() {
        return playedEnough;
    }

    public Statistics getStatistics() {
        return statistics;
    }
}
