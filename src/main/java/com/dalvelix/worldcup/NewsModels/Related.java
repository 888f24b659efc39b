/*
 * Groups a list of RelatedArticle entries with a list of Tag entries; both getters return the
 * stored lists themselves, not copies.
 */
package com.dalvelix.worldcup.NewsModels;

import java.util.ArrayList;

public class Related {
    public ArrayList<RelatedArticle> relatedArticles;
    public ArrayList<Tag> tags;

    public ArrayList<RelatedArticle> getRelatedArticles() {
        return relatedArticles;
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }
}
