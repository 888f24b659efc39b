/*
 * Plain data naming a competition by id and name, with its category.
 */
package com.dalvelix.worldcup.Models;

/**
 * A competition as a whole, whatever its groups or rounds.
 */
public class UniqueTournament {
    public int id;
    public String name;
    public Country category;
}
