/*
 * Holds a venue's id and nested city, stadium and country objects, with getters only; each object
 * is null if unset.
 */
package com.dalvelix.worldcup.Models;

public class Venue {

    /**
     * city is typed Country like country itself, so both getters return the same kind of object.
     */
    @SuppressWarnings("WeakerAccess")
    public Country city ;
    @SuppressWarnings("WeakerAccess")
    public Stadium stadium ;
    @SuppressWarnings("WeakerAccess")
    public Country country ;
    @SuppressWarnings("WeakerAccess")
    public int id;

    public Country getCity() {
        return city;
    }

    public Stadium getStadium() {
        return stadium;
    }

    public Country getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }
}
