/*
 * Holds four display strings for one stat entry, namely image, player name, category and stat,
 * which the constructor sets and the setters can replace.
 */
package com.dalvelix.worldcup.Models;

public class StatModel {
    /**
     * The fields are private, unlike the other models, so access goes only through the getters and
     * setters.
     */
    private String image;
    private String playerName;
    private String stat;
    private String category;

    /**
     * Argument order is image, playerName, category, stat. stat and category are both Strings, so
     * swapping them still compiles.
     */
    public StatModel(String image, String playerName, String category,String stat) {
        this.image = image;
        this.playerName = playerName;
        // Fields are assigned by parameter name, so stat takes the fourth argument even though it
        // is declared before category.
        this.stat = stat;
        this.category = category;
    }

    public String getImage() {
        return image;
    }

    public String getCategory() {
        return category;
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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }
}
