/*
 * Holds a player's personal details with a nested record of his national-team goals, appearances
 * and debut, as plain public fields that nothing here checks or computes.
 */
package com.dalvelix.worldcup.Models;

/**
 * A player's details with his national-team record.
 */
public class NationalInfoModel {
    public String fullName;
    public String strFoot;
    public String strNationality;
    public String position;
    public String nationalMinPerGame;
    public long dateOfBirthTimestamp;
    public NationalTeamData nationalTeamData;

    public static class NationalTeamData {
        public int goalsScored;
        public int appearances;
        public long debutTimestamp;
    }
}
