/*
 * Wraps a single Player reference, which getPlayer returns as stored.
 */
package com.dalvelix.worldcup.Models;

public class SquadPlayer {
    public Player player;

    public Player getPlayer() {
        return player;
    }
}
