/*
 * Holds one set of statistic counts and ratios as public fields. Each field has a getter that
 * returns it unchanged, and there are no setters, checks or derived values. The type, period and
 * id fields say which set this is, and groups nests further Group records. A field that is never
 * assigned keeps its Java default: 0 for ints, 0.0 for doubles and null for the strings and the
 * list.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class Statistics {

    /**
     * type and period are free strings; nothing here checks them against a fixed set, so any
     * value, null included, is kept as given.
     */
    public String type;
    public String period;
    public int id;

    public int appearances;
    public int yellowCards;
    public int redCards;
    /**
     * goals and goalsScored are separate fields with separate getters, so setting one leaves the
     * other as it was.
     */
    public int goals; //********Goals
    public int assists; //********Assists

    public int accuratePasses; //********Passes
    /**
     * The percentage doubles are not computed from their int counts: with accuratePasses at 40 and
     * this field never set, it still reads 0.0. No range such as 0 to 100 is enforced.
     */
    public double accuratePassesPercentage;//********PassesPercentage %
    public int accurateLongBalls; //********Long Balls

    public int successfulDribbles; //********Dribbles
    public double successfulDribblesPercentage; //********DribblesPercentage

    public int interceptions; //Interceptions
    public int clearances;

    public int cleanSheet; //Clean Sheet
    public int saves; //saves

    public int keyPasses; //********Key Passes
    public int bigChancesCreated; //********Big Chances Created
    public int bigChancesMissed; // Big Chances Missed
    /**
     * totalShots and shots are different fields, read by getTotalShots and getShots, and nothing
     * keeps their values equal.
     */
    public int totalShots; //********Total Shots
    public int tackles;
    public int shotsOnTarget; //********Shots On Target
    public int goalsScored; //********Goals Scored
    public int shots; //********Total Shots

    /**
     * goalsAssistsSum is stored, not summed: with goals 3 and assists 2 it still reads 0 unless it
     * is itself set to 5.
     */
    public int goalsAssistsSum;
    public int goalsConceded;

    public ArrayList<Group> groups;

    public double rating; //rating
    public int penaltiesTaken;
    public int penaltyGoals;

    public int possessionLost;

    public int freeKickGoal;
    public int penaltyWon;
    public int shotFromSetPiece;

    public double scoringFrequency;

    public String getType() {
        return type;
    }

    public String getPeriod() {
        return period;
    }

    public int getId() {
        return id;
    }

    public int getAppearances() {
        return appearances;
    }

    public int getYellowCards() {
        return yellowCards;
    }

    public int getRedCards() {
        return redCards;
    }

    public int getGoals() {
        return goals;
    }

    public int getAssists() {
        return assists;
    }

    public int getAccuratePasses() {
        return accuratePasses;
    }

    public double getAccuratePassesPercentage() {
        return accuratePassesPercentage;
    }

    public int getAccurateLongBalls() {
        return accurateLongBalls;
    }

    public int getSuccessfulDribbles() {
        return successfulDribbles;
    }

    public double getSuccessfulDribblesPercentage() {
        return successfulDribblesPercentage;
    }

    public int getInterceptions() {
        return interceptions;
    }

    public int getClearances() {
        return clearances;
    }

    public int getCleanSheet() {
        return cleanSheet;
    }

    public int getSaves() {
        return saves;
    }

    public int getKeyPasses() {
        return keyPasses;
    }

    public int getBigChancesCreated() {
        return bigChancesCreated;
    }

    public int getBigChancesMissed() {
        return bigChancesMissed;
    }

    public int getTotalShots() {
        return totalShots;
    }

    public int getTackles() {
        return tackles;
    }

    public int getShotsOnTarget() {
        return shotsOnTarget;
    }

    public int getGoalsScored() {
        return goalsScored;
    }

    public int getShots() {
        return shots;
    }

    public int getGoalsAssistsSum() {
        return goalsAssistsSum;
    }

    public int getGoalsConceded() {
        return goalsConceded;
    }

    /**
     * Returns the same list object as the field, so a caller that adds or removes entries changes
     * this instance; it is null until assigned.
     */
    public ArrayList<Group> getGroups() {
        return groups;
    }

    public double getRating() {
        return rating;
    }

    public int getPenaltiesTaken() {
        return penaltiesTaken;
    }

    public int getPenaltyGoals() {
        return penaltyGoals;
    }

    public int getPenaltyWon() {
        return penaltyWon;
    }

    public int getPossessionLost() {
        return possessionLost;
    }

    public int getFreeKickGoal() {
        return freeKickGoal;
    }

    public int getShotFromSetPiece() {
        return shotFromSetPiece;
    }

    public double getScoringFrequency() {
        return scoringFrequency;
    }
}
