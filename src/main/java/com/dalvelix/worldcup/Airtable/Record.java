/*
 * Plain holder for one record: its id, its creation time as a string, and a single Field object
 * with its values.
 */
package com.dalvelix.worldcup.Airtable;

public class Record {
    public String getCreatedTime() {
        return createdTime;
    }

    public Field getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }


    public String createdTime;
    public Field fields;
    public String id;



}
