/*
 * Pairs a Team with a PlayerStatistics block; both fields start null until assigned.
 */
package com.dalvelix.worldcup.Models;

public class PlayerStatsModel {
    public Team team;
    public PlayerStatistics statistics;

    public PlayerStatistics getStatistics() {
        return statistics;
    }

    public Team getTeam() {
        return team;
    }
}
