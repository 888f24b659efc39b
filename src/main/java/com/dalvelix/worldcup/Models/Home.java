/*
 * One side's lineup: formation string, goalkeeper colours, missing players and players;
 * LineUpModel uses this type for both home and away, so nothing here says which side it is.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class Home {
    public String formation;
    public PlayerColor goalkeeperColor;
    public ArrayList<MissingPlayer> missingPlayers;
    public ArrayList<Player> players;

    public String getFormation() {
        return formation;
    }

    public PlayerColor getGoalkeeperColor() {
        return goalkeeperColor;
    }

    public ArrayList<MissingPlayer> getMissingPlayers() {
        return missingPlayers;
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }
}
