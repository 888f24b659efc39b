/*
 * Holds a layout context: an active header id, a list of hidden ads, an article-page flag and a
 * nested Meta, with getters only.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

public class LayoutContext {

    public String activeHeaderId;
    /**
     * hiddenAds holds plain Objects and starts as null; its getter returns this same list.
     */
    @SuppressWarnings("CanBeFinal")
    public ArrayList<Object> hiddenAds;
    public boolean isArticleContentPage;
    public Meta meta;

    public String getActiveHeaderId() {
        return activeHeaderId;
    }

    public ArrayList<Object> getHiddenAds() {
        return hiddenAds;
    }

    public boolean isArticleContentPage() {
        return isArticleContentPage;
    }

    public Meta getMeta() {
        return meta;
    }

}
