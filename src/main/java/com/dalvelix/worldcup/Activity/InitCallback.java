package com.dalvelix.worldcup.Activity;

import c3.b_2;

/**
 * Completion callback handed to the mobile ads initialization in MainActivity. Completion is
 * ignored.
 */
public final class InitCallback implements b_2
{
    @Override
    public final void a() {
    }
}
