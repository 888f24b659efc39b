/*
 * Pairs a Season list with a UniqueTournament; both fields are public and start null.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class SpinnerStats {
    public ArrayList<Season> seasons;
    public UniqueTournament uniqueTournament;

    public ArrayList<Season> getSeasons() {
        return seasons;
    }

    public UniqueTournament getUniqueTournament() {
        return uniqueTournament;
    }
}
