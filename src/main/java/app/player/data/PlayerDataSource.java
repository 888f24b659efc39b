/*
 * Declares a named player data source exposing an i_2 of strings and a refresh operation.
 */
package app.player.data;

import v4.i_2;

public interface PlayerDataSource {

    String getName();

    i_2<String> getValues();

    void refresh();
}
