/*
 * Holds the payload of a body block: a placeholder name, a Preview, a change id, two type strings
 * and the content string, with getters only.
 */
package com.dalvelix.worldcup.NewsModels;

public class Data {

    public String placeholderName;
    public Preview preview;
    public String changeId;
    public String type;
    /**
     * embed_type and type are separate fields; nothing here makes one depend on the other.
     */
    public String embed_type;
    public String content;

    public String getPlaceholderName() {
        return placeholderName;
    }

    public Preview getPreview() {
        return preview;
    }

    public String getChangeId() {
        return changeId;
    }

    public String getType() {
        return type;
    }

    public String getEmbed_type() {
        return embed_type;
    }

    public String getContent() {
        return content;
    }
}
