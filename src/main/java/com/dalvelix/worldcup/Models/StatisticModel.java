/*
 * Wraps a list of Statistics; getStatistics returns that same list, or null.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class StatisticModel {
    public ArrayList<Statistics> statistics;

    public ArrayList<Statistics> getStatistics() {
        return statistics;
    }
}
