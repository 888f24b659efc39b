/*
 * Holds an embed block as a type string and its content string, with getters only.
 */
package com.dalvelix.worldcup.NewsModels;

public class EmbedBlock {

    public String type;
    public String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
