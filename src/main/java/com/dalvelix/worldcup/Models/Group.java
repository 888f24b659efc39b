/*
 * Names a group and lists its StatisticsTeam rows; both stay null until assigned.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class Group {
    public String groupName;
    public ArrayList<StatisticsTeam> statisticsItems;

    public String getGroupName() {
        return groupName;
    }

    public ArrayList<StatisticsTeam> getStatisticsItems() {
        return statisticsItems;
    }
}
