/*
 * Plain holder of a match's state: a coarse type string and a finer description.
 */
package com.dalvelix.worldcup.Models;

/**
 * The state of a match: type is "notstarted", "inprogress", "finished" or "postponed"; description
 * tells more, such as "1st half", "Halftime" or "2nd half".
 */
public class Status {
    public String type;
    public String description;
}
