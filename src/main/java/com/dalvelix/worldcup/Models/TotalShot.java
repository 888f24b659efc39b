/*
 * Holds one ranked entry: a PlayerINOUT, its Team, its Statistics and a playedEnough flag, which
 * defaults to false; getters only.
 */
package com.dalvelix.worldcup.Models;

public class TotalShot {

    public PlayerINOUT player ;
    public Team team;
    public Statistics statistics ;
    public boolean playedEnough ;

    public PlayerINOUT getPlayer() {
        return player;
    }

    public Team getTeam() {
        return team;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public boolean isPlayedEnough() {
        return playedEnough;
    }
}
