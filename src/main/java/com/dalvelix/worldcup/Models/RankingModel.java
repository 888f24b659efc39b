/*
 * Wraps a list of Ranking with an int timestamp; getRankings returns the list itself, or null if
 * unset.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class RankingModel {
    public ArrayList<Ranking> rankings;
    public int updatedAtTimestamp;

    public ArrayList<Ranking> getRankings() {
        return rankings;
    }

    public int getUpdatedAtTimestamp() {
        return updatedAtTimestamp;
    }
}
