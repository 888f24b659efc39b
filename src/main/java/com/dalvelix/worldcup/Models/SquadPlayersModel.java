/*
 * Holds three SquadPlayer lists with no getters, so callers read the public fields.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class SquadPlayersModel {
    public ArrayList<SquadPlayer> players;
    public ArrayList<SquadPlayer> foreignPlayers;
    public ArrayList<SquadPlayer> nationalPlayers;
}
