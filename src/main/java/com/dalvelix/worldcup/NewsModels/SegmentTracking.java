/*
 * Groups a MetaData and a NewsParams with two screen strings; getters return the nested objects
 * themselves, so getMetaData().getArticleId() throws NullPointerException while metaData is unset.
 */
package com.dalvelix.worldcup.NewsModels;

public class SegmentTracking {
    public MetaData metaData;
    public NewsParams newsParams;
    public String screenClass;
    public String screenName;

    public MetaData getMetaData() {
        return metaData;
    }

    public NewsParams getNewsParams() {
        return newsParams;
    }

    public String getScreenClass() {
        return screenClass;
    }

    public String getScreenName() {
        return screenName;
    }
}
