/*
 * Wraps a list of FinalMatch entries; the public field and the setter both replace the same stored
 * list.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class FinalMatchModel {
    public ArrayList<FinalMatch> finalMatches;

    public ArrayList<FinalMatch> getFinalMatches() {
        return finalMatches;
    }

    public void setFinalMatches(ArrayList<FinalMatch> finalMatches) {
        this.finalMatches = finalMatches;
    }
}
