/*
 * Wraps a single EmbedBlock reference, returned unchanged by getEmbedBlock and null until
 * assigned.
 */
package com.dalvelix.worldcup.NewsModels;

public class Preview {
    public EmbedBlock embedBlock;

    public EmbedBlock getEmbedBlock() {
        return embedBlock;
    }
}
