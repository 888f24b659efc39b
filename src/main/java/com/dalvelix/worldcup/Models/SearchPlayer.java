/*
 * Wraps a list of Player; getPlayers returns that list itself, or null.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class SearchPlayer {
    public ArrayList<Player> players;

    public ArrayList<Player> getPlayers() {
        return players;
    }
}
