/*
 * Holds one standings table: its id, type, name, timestamp, Tournament, TieBreakingRule and list
 * of Row, all returned as stored.
 */
package com.dalvelix.worldcup.Models;

import java.util.ArrayList;

public class Standing {
    public int id;
    public TieBreakingRule tieBreakingRule;
    public String type;
    public String name;
    public int updatedAtTimestamp;
    public Tournament tournament;
    public ArrayList<Object> descriptions;
    /**
     * getRows returns this same mutable ArrayList, so sorting or editing the returned list changes
     * this Standing.
     */
    public ArrayList<Row> rows;

    public ArrayList<Object> getDescriptions() {
        return descriptions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Row> getRows() {
        return rows;
    }

    public TieBreakingRule getTieBreakingRule() {
        return tieBreakingRule;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public String getType() {
        return type;
    }

    public int getUpdatedAtTimestamp() {
        return updatedAtTimestamp;
    }
}
