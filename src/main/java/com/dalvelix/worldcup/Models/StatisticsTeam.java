/*
 * Holds one named team-statistic row as a name, an int compareCode and home and away values kept
 * as strings, each returned unchanged by its getter.
 */
package com.dalvelix.worldcup.Models;

public class StatisticsTeam {

    public String name;
    public int compareCode;
    public String home;
    public String away;

    public String getName() {
        return name;
    }

    public int getCompareCode() {
        return compareCode;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }
}
