/*
 * Flat record for one match event, linking scores, teams, tournament, season, venue, referee,
 * status and change data through nested holder objects. MatchRoot, FootballMatch and FinalMatch
 * all carry Event instances, so this is the shared shape the other models point at. Fields are
 * public and each getter returns its field directly, so a list or object taken from a getter is
 * the same instance stored here.
 */
package com.dalvelix.worldcup.Models;

public class Event {
    public int id;
    public int detailId;
    public String lastPeriod;
    public boolean fanRatingEvent;
    public boolean finalResultOnly;
    /**
     * Timestamps are plain ints; an unset one reads as 0, so test for 0 before treating a value as
     * a real time.
     */
    public int startTimestamp;
    public int coverage;
    public String slug;
    public String customId;
    /**
     * Nested objects such as awayScore, homeScore and roundInfo stay null when never assigned, so
     * chain getter calls only after null checks.
     */
    public AwayScore awayScore;
    public RoundInfo roundInfo;
    public int currentPeriodStartTimestamp;
    public HomeTeam homeTeam;
    public Time time;
    public Status status;
    public Tournament tournament;
    public AwayTeam awayTeam;
    public StatusTime statusTime;
    public Season season;
    public boolean hasEventPlayerHeatMap;
    public HomeScore homeScore;
    public int defaultPeriodCount;
    public Referee referee;
    public String seasonStatisticsType;
    /**
     * winnerCode is a raw int with no named constants in this class, so its values are not checked
     * here.
     */
    public int winnerCode;
    public Venue venue;
    public boolean hasEventPlayerStatistics;
    public boolean hasGlobalHighlights;
    public Changes changes;

    public int getId() {
        return id;
    }

    public int getDetailId() {
        return detailId;
    }

    public String getLastPeriod() {
        return lastPeriod;
    }

    public boolean isFanRatingEvent() {
        return fanRatingEvent;
    }

    public boolean isFinalResultOnly() {
        return finalResultOnly;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public int getCoverage() {
        return coverage;
    }

    public String getSlug() {
        return slug;
    }

    public String getCustomId() {
        return customId;
    }

    public AwayScore getAwayScore() {
        return awayScore;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public int getCurrentPeriodStartTimestamp() {
        return currentPeriodStartTimestamp;
    }

    public HomeTeam getHomeTeam() {
        return homeTeam;
    }

    public Time getTime() {
        return time;
    }

    public Status getStatus() {
        return status;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public AwayTeam getAwayTeam() {
        return awayTeam;
    }

    public StatusTime getStatusTime() {
        return statusTime;
    }

    public Season getSeason() {
        return season;
    }

    /**
     * Boolean getters keep the whole field name after the is prefix, giving names such as
     * isHasEventPlayerHeatMap.
     */
    public boolean isHasEventPlayerHeatMap() {
        return hasEventPlayerHeatMap;
    }

    public HomeScore getHomeScore() {
        return homeScore;
    }

    public int getDefaultPeriodCount() {
        return defaultPeriodCount;
    }

    public Referee getReferee() {
        return referee;
    }

    public String getSeasonStatisticsType() {
        return seasonStatisticsType;
    }

    public int getWinnerCode() {
        return winnerCode;
    }

    public Venue getVenue() {
        return venue;
    }

    public boolean isHasEventPlayerStatistics() {
        return hasEventPlayerStatistics;
    }

    public boolean isHasGlobalHighlights() {
        return hasGlobalHighlights;
    }

    public Changes getChanges() {
        return changes;
    }
}
