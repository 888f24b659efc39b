/*
 * Pairs an int change timestamp with a list of change strings for an Event; the list stays null
 * until assigned.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class Changes {
    public int changeTimestamp;
    public ArrayList<String> changes;

    public int getChangeTimestamp() {
        return changeTimestamp;
    }

    public ArrayList<String> getChanges() {
        return changes;
    }
}
