/*
 * Describes one team record as public fields with getters only: name, slug, short name and code
 * strings, nested Sport and TeamColors objects, two flags and two ints. Each SuppressWarnings
 * annotation only silences an access inspection and changes nothing at run time.
 */
package com.dalvelix.worldcup.Models;

public class Team {

    @SuppressWarnings("WeakerAccess")
    public String name;
    @SuppressWarnings("WeakerAccess")
    public String slug;
    @SuppressWarnings("WeakerAccess")
    public String shortName;
    @SuppressWarnings("WeakerAccess")
    public Sport sport ;
    @SuppressWarnings("WeakerAccess")
    public TeamColors teamColors ;
    @SuppressWarnings("WeakerAccess")
    public String gender ;
    @SuppressWarnings("WeakerAccess")
    public int id;
    /**
     * disabled and national default to false, so a record that never sets them reads as not
     * disabled and not national.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean disabled;
    @SuppressWarnings("WeakerAccess")
    public boolean national;
    /**
     * type is an int with no named constants here, so its values mean something only to the code
     * that reads them.
     */
    @SuppressWarnings("WeakerAccess")
    public int type;
    @SuppressWarnings("WeakerAccess")
    public String nameCode;
    @SuppressWarnings("WeakerAccess")
    public int userCount;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Returns the nested Sport object itself, which is null if it was never set, so a chained call
     * on the result needs a null check.
     */
    public Sport getSport() {
        return sport;
    }

    public TeamColors getTeamColors() {
        return teamColors;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isNational() {
        return national;
    }

    public int getType() {
        return type;
    }

    public String getNameCode() {
        return nameCode;
    }

    public int getUserCount() {
        return userCount;
    }
}
