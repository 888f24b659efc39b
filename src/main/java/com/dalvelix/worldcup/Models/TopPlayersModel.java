/*
 * Pairs two TopPlayers objects, one for players and one for teams, each returned as is and null if
 * unset.
 */
package com.dalvelix.worldcup.Models;

public class TopPlayersModel {

    public TopPlayers topPlayers;
    public TopPlayers topTeams;

    public TopPlayers getTopPlayers() {
        return topPlayers;
    }

    public TopPlayers getTopTeams() {
        return topTeams;
    }
}
