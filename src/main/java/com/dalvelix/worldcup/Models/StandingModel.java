/*
 * Wraps a list of Standing; getStandings returns that same list, or null.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class StandingModel {
    public ArrayList<Standing> standings;

    public ArrayList<Standing> getStandings() {
        return standings;
    }
}
