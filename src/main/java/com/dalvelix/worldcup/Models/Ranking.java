/*
 * Holds one ranking entry: a numeric position and points, team counts, string labels, and
 * references to a Team, Country and UniqueTournament, each returned as stored by its getter.
 */
package com.dalvelix.worldcup.Models;

public class Ranking {
    public int id;
    public String rowName;
    public int ranking;
    /**
     * points is a double while ranking is an int, so fractional point totals are kept but
     * positions are whole numbers.
     */
    public double points;
    public int totalTeams;
    public int playingTeams;
    public String rankingClass;
    /**
     * year is kept as a String, so callers that need arithmetic on it must parse it first.
     */
    public String year;
    public int type;
    public Team team;
    public Country country;
    public UniqueTournament uniqueTournament;

    public Country getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public int getPlayingTeams() {
        return playingTeams;
    }

    public double getPoints() {
        return points;
    }

    public int getRanking() {
        return ranking;
    }

    public String getRankingClass() {
        return rankingClass;
    }

    public String getRowName() {
        return rowName;
    }

    public Team getTeam() {
        return team;
    }

    public int getTotalTeams() {
        return totalTeams;
    }

    public int getType() {
        return type;
    }

    public UniqueTournament getUniqueTournament() {
        return uniqueTournament;
    }

    public String getYear() {
        return year;
    }
}
