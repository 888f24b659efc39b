/*
 * Couples a Team with an int debut timestamp and appearance and goal counts; unset ints read 0, so
 * zero appearances and no data look alike.
 */
package com.dalvelix.worldcup.Models;

public class NationalStats {
    public Team team;
    public int debutTimestamp;
    public int appearances;
    public int goals;

    public Team getTeam() {
        return team;
    }

    public int getDebutTimestamp() {
        return debutTimestamp;
    }

    public int getAppearances() {
        return appearances;
    }

    public int getGoals() {
        return goals;
    }
}
