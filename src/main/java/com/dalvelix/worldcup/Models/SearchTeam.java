/*
 * Wraps a list of Team; getTeams returns that list itself, or null.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class SearchTeam {
    public ArrayList<Team> teams;

    public ArrayList<Team> getTeams() {
        return teams;
    }
}
