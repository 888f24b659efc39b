/*
 * Wraps one list of SpinnerSeasonsTournament entries; its getter returns that same list, or null
 * if it was never set.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class Tour_SeaModel {
    public ArrayList<SpinnerSeasonsTournament> tournamentSeasons;

    public ArrayList<SpinnerSeasonsTournament> getTournamentSeasons() {
        return tournamentSeasons;
    }
}
