/*
 * Holds a team's primary, secondary and text colours as strings, each returned unchanged; no
 * format is checked.
 */
package com.dalvelix.worldcup.Models;

public class TeamColors {

    public String primary;
    public String secondary;
    public String text;

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getText() {
        return text;
    }
}
