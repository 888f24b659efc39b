/*
 * Plain data holder for page-level metadata: text fields, three boolean flags and a nested
 * SchemeData, each returned as stored by its getter.
 */
package com.dalvelix.worldcup.NewsModels;

public class Meta {
    /**
     * The boolean flags have no initializer, so they read false unless assigned; the is-prefixed
     * getters return them as they are.
     */
    public boolean articleSchema;
    public String canonical;
    public String description;
    public String footer;
    public String h1;
    public String h2;
    public String largeOgImage;
    public String logoAlt;
    public boolean noFollow;
    public boolean noIndex;
    public String primary_note;
    /**
     * The field is named schemaData while its type is SchemeData; getSchemaData returns this same
     * reference, or null if it was never set.
     */
    public SchemeData schemaData;
    public String title;

    public String getCanonical() {
        return canonical;
    }

    public String getDescription() {
        return description;
    }

    public String getFooter() {
        return footer;
    }

    public String getH1() {
        return h1;
    }

    public String getH2() {
        return h2;
    }

    public String getLargeOgImage() {
        return largeOgImage;
    }

    public String getLogoAlt() {
        return logoAlt;
    }

    public String getPrimary_note() {
        return primary_note;
    }

    public SchemeData getSchemaData() {
        return schemaData;
    }

    public String getTitle() {
        return title;
    }

    public boolean isArticleSchema() {
        return articleSchema;
    }

    public boolean isNoFollow() {
        return noFollow;
    }

    public boolean isNoIndex() {
        return noIndex;
    }
}
