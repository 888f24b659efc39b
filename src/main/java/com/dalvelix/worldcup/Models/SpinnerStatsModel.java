/*
 * Wraps a list of SpinnerStats, each of which ties seasons to a UniqueTournament.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class SpinnerStatsModel {
    public ArrayList<SpinnerStats> uniqueTournamentSeasons;

    public ArrayList<SpinnerStats> getUniqueTournamentSeasons() {
        return uniqueTournamentSeasons;
    }
}
