/*
 * Ties a Player to an int reason code and a type string; neither is interpreted here.
 */
package com.dalvelix.worldcup.Models;

public class MissingPlayer {
    public Player player;
    public int reason;
    public String type;

    public Player getPlayer() {
        return player;
    }

    public int getReason() {
        return reason;
    }

    public String getType() {
        return type;
    }
}
