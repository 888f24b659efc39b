/*
 * Carries one search hit from construction to the list that shows it. The constructor fills all
 * four public fields, and the getters only read them back, so nothing here checks or changes the
 * values.
 */
package com.dalvelix.worldcup.Models;

/**
 * One search result row. type is "team", "player" or "tournament"; img is the id its image and
 * screen are fetched by; teamName is the team or country shown under the name, "" when none.
 */
public class SearchModel {
    public String name;
    public String teamName;
    public String type;
    public String img;

    /**
     * Arguments go in field order, and all four are Strings, so swapped arguments still compile.
     */
    public SearchModel(String name, String teamName, String type, String img) {
        this.name = name;
        this.teamName = teamName;
        this.type = type;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }
}
