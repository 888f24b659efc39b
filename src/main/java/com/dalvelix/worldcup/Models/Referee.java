/*
 * Holds a referee's id, name, slug, Country and Sport along with card and game totals; the getters
 * return each field unchanged.
 */
package com.dalvelix.worldcup.Models;

public class Referee {
    public int id;
    public String name;
    public String slug;
    public Country country;
    public int yellowCards;
    /**
     * yellowRedCards is a separate count; nothing here adds it to yellowCards or redCards, and no
     * per-game average is derived from games.
     */
    public int yellowRedCards;
    public int redCards;
    public int games;
    public Sport sport;

    public Country getCountry() {
        return country;
    }

    public int getGames() {
        return games;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRedCards() {
        return redCards;
    }

    public String getSlug() {
        return slug;
    }

    public Sport getSport() {
        return sport;
    }

    public int getYellowCards() {
        return yellowCards;
    }

    public int getYellowRedCards() {
        return yellowRedCards;
    }
}
