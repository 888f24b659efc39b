/*
 * Pairs a Season list with a Tournament and, unlike the similar models, has setters; setSeasons
 * stores the given list reference, so later changes to that list show up here.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class SpinnerSeasonsTournament {

    public ArrayList<Season> seasons;
    public Tournament tournament;

    public ArrayList<Season> getSeasons() {
        return seasons;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public void setSeasons(ArrayList<Season> seasons) {
        this.seasons = seasons;
    }

    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
    }
}
