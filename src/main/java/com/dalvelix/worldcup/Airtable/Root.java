/*
 * Top-level holder; getRecords hands out the list itself, so callers share it.
 */
package com.dalvelix.worldcup.Airtable;

import java.util.ArrayList;

public class Root {

    public ArrayList<Record> getRecords() {
        return records;
    }

    public ArrayList<Record> records;

}
