/*
 * Holds one record's name, url and visibility as plain strings, each readable through a getter or
 * set through the public fields.
 */
package com.dalvelix.worldcup.Airtable;

public class Field {
    public String getName() {
        return Name;
    }



    public String getUrl() {
        return url;
    }

    public String getVisibility() {
        return visibility;
    }


    public String visibility;
    public String Name;
    public String url;




}
