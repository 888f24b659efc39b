/*
 * Holds one tie-breaking rule as an int id and its text, with getters only.
 */
package com.dalvelix.worldcup.Models;

public class TieBreakingRule {

    @SuppressWarnings("WeakerAccess")
    public String text;
    @SuppressWarnings("WeakerAccess")
    public int id;

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }
}
