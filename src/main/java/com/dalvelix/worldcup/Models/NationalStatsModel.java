/*
 * Wraps a list of NationalStats, returned by reference from getStatistics.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class NationalStatsModel {
    public ArrayList<NationalStats> statistics;

    public ArrayList<NationalStats> getStatistics() {
        return statistics;
    }
}
