/*
 * Joins a PlayerINOUT, a Team, a Statistics block and a playedEnough flag; the flag is false until
 * set.
 */
package com.dalvelix.worldcup.Models;

public class Rating {
    public PlayerINOUT player;
    public Team team;
    public Statistics statistics;
    public boolean playedEnough;

    public PlayerINOUT getPlayer() {
        return player;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public Team getTeam() {
        return team;
    }

    public boolean isPlayedEnough() {
        return playedEnough;
    }
}
