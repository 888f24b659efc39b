package com.dalvelix.worldcup.Models;

/**
 * Every value, counts included, is a String, so callers convert numbers before construction.
 */
public class StatModel {
    private String image;
    private String playerName;
    private String stat;
    private String matches;

    /**
     * Argument order is image, playerName, matches, stat. stat and matches are both Strings, so
     * swapping them still compiles.
     */
    public StatModel(String image, String playerName, String matches,String stat) {
        this.image = image;
        this.playerName = playerName;
        this.stat = stat;
        this.matches = matches;
    }

    public String getImage() {
        return image;
    }

    public String getMatches() {
        return matches;
    }
    public String getPlayerName() {
        return playerName;
    }

    public String getStat() {
        return stat;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }
}
