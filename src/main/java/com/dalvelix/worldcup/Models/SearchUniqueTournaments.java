/*
 * Wraps a list of UniqueTournament; the getter returns that same list, or null if unset.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class SearchUniqueTournaments {
    public ArrayList<UniqueTournament> uniqueTournaments;

    public ArrayList<UniqueTournament> getUniqueTournaments() {
        return uniqueTournaments;
    }
}
