/*
 * Holds one image: its URL and alt text, current and original sizes, and fallback data, as ints
 * and a flag with getters only.
 */
package com.dalvelix.worldcup.NewsModels;

public class Image {

    public String url;
    public String alt;
    public int width;
    public int height;
    /**
     * originalWidth and originalHeight are not derived from width and height; each pair is stored
     * as given and reads 0 if unset.
     */
    public int originalWidth;
    public int originalHeight;

    /**
     * isFallback and the fallback sizes are independent fields; nothing here clears the sizes when
     * isFallback is false.
     */
    public boolean isFallback;
    public int fallbackWidth;
    public int fallbackHeight;

    public String getAlt() {
        return alt;
    }

    public int getFallbackHeight() {
        return fallbackHeight;
    }

    public int getFallbackWidth() {
        return fallbackWidth;
    }

    public int getHeight() {
        return height;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFallback() {
        return isFallback;
    }
}
