/*
 * Wraps a list of Season; getSeasons returns that list itself, or null.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class SeasonModels {
    public ArrayList<Season> seasons;

    public ArrayList<Season> getSeasons() {
        return seasons;
    }
}
