/*
 * Pairs a confirmed flag with home and away lineups, both typed as Home.
 */
package com.dalvelix.worldcup.Models;

public class LineUpModel {
    public boolean confirmed;
    public Home home;
    public Home away;

    public boolean isConfirmed() {
        return confirmed;
    }

    public Home getHome() {
        return home;
    }

    public Home getAway() {
        return away;
    }
}
