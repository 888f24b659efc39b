/*
 * Data holder for the home side of an Event, matching AwayTeam field for field; because neither
 * extends a common type, a change to one side's fields has to be repeated in the other to keep
 * them in step. All fields are public and the getters simply return them.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class HomeTeam {
    public ArrayList<String> form;
    public String slug;
    /**
     * subTeams holds untyped Object elements, so each one must be cast and checked by the caller.
     */
    public ArrayList<Object> subTeams;
    public TeamColors teamColors;
    public String gender;
    public boolean national;
    /**
     * value and avgRating are Strings, so numeric use needs parsing and a plan for null.
     */
    public String value;
    public int id;
    public String nameCode;
    public String name;
    public String shortName;
    public int userCount;
    public int type;
    public int position;
    public boolean disabled;
    public String avgRating;

    public ArrayList<String> getForm() {
        return form;
    }

    public String getSlug() {
        return slug;
    }

    public ArrayList<Object> getSubTeams() {
        return subTeams;
    }

    public TeamColors getTeamColors() {
        return teamColors;
    }

    public String getGender() {
        return gender;
    }

    public boolean isNational() {
        return national;
    }

    public String getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getAvgRating() {
        return avgRating;
    }
}
