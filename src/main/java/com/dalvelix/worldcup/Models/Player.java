/*
 * Profile and match data for one player, used by Home lineups, MissingPlayer and PlayerModel. It
 * holds both a nested PlayerINOUT and its own name fields, and both a String jerseyNumber and an
 * int shirtNumber, with nothing keeping the pairs consistent. All fields are public with plain
 * getters.
 */
package com.dalvelix.worldcup.Models;

public class Player {
    public String shortName;
    public String firstName;
    public String name;
    public int userCount;
    public int height;
    public String position;
    public int id;
    public String jerseyNumber;
    public PlayerINOUT player;
    public String preferredFoot;
    public String slug;
    public int shirtNumber;
    /**
     * Unset ints such as height, shirtNumber and dateOfBirthTimestamp read 0, so treat 0 as
     * possibly missing before displaying them.
     */
    public int dateOfBirthTimestamp;
    public String lastName;
    // Nationality
    public Country country;
    public boolean substitute;
    public boolean captain;
    public Team team;
    public Statistics statistics;
    /**
     * proposedMarketValue is an int, so it cannot hold values beyond Integer.MAX_VALUE.
     */
    public int proposedMarketValue;

    public String getShortName() {
        return shortName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getName() {
        return name;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getHeight() {
        return height;
    }

    public String getPosition() {
        return position;
    }

    public int getId() {
        return id;
    }

    public String getJerseyNumber() {
        return jerseyNumber;
    }

    public PlayerINOUT getPlayer() {
        return player;
    }

    public String getPreferredFoot() {
        return preferredFoot;
    }

    public String getSlug() {
        return slug;
    }

    public int getShirtNumber() {
        return shirtNumber;
    }

    public int getDateOfBirthTimestamp() {
        return dateOfBirthTimestamp;
    }

    public String getLastName() {
        return lastName;
    }

    public Country getCountry() {
        return country;
    }

    public boolean isSubstitute() {
        return substitute;
    }

    public boolean isCaptain() {
        return captain;
    }

    public Team getTeam() {
        return team;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public int getProposedMarketValue() {
        return proposedMarketValue;
    }
}
