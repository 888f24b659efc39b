/*
 * Holds one table row: a Team, its Promotion, a position, the match record and goal totals, with
 * getters returning the stored fields.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class Row {
    public int id;
    public String liveMatchWinnerCodeColumn;
    public Team team;
    public Promotion promotion;
    /**
     * descriptions is a list of Object, so callers must cast each element before using it.
     */
    public ArrayList<Object> descriptions;
    public int position;
    public int matches;
    /**
     * wins, draws and losses are stored apart from matches and points; with 2 wins, 1 draw and
     * matches 3, nothing here checks the sum or recomputes points.
     */
    public int wins;
    public int draws;
    public int losses;
    public int scoresFor;
    public int scoresAgainst;
    public int points;

    public ArrayList<Object> getDescriptions() {
        return descriptions;
    }

    public int getDraws() {
        return draws;
    }

    public int getId() {
        return id;
    }

    public String getLiveMatchWinnerCodeColumn() {
        return liveMatchWinnerCodeColumn;
    }

    public int getLosses() {
        return losses;
    }

    public int getMatches() {
        return matches;
    }

    public int getPoints() {
        return points;
    }

    public int getPosition() {
        return position;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public int getScoresAgainst() {
        return scoresAgainst;
    }

    public int getScoresFor() {
        return scoresFor;
    }

    public Team getTeam() {
        return team;
    }

    public int getWins() {
        return wins;
    }
}
