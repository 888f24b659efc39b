/*
 * Plain data linking a tournament's id and name to its competition and its category country.
 */
package com.dalvelix.worldcup.Models;

/**
 * A tournament, such as one group of a competition, with the competition it belongs to and the
 * country or region it is played in.
 */
public class Tournament {
    public int id;
    public String name;
    public UniqueTournament uniqueTournament;
    public Country category;
}
