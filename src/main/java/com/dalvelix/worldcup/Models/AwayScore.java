/*
 * Away side's score for an Event as three ints, each reading zero until assigned.
 */
package com.dalvelix.worldcup.Models;

public class AwayScore {
    public int period1;
    public int current;
    public int display;

    public int getPeriod1() {
        return period1;
    }

    public int getCurrent() {
        return current;
    }

    public int getDisplay() {
        return display;
    }
}
