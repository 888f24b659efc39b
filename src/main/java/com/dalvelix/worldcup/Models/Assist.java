/*
 * Same shape as the accurate-pass and goal holders: player, team, playedEnough flag and
 * statistics, exposed both as public fields and through getters.
 */
package com.dalvelix.worldcup.Models;

public class Assist {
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
