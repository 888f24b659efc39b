/*
 * Empty listener for mobile ads start-up; MainActivity queues it and ignores the completion
 * notice.
 */
package com.dalvelix.worldcup.Activity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCallback implements OnInitializationCompleteListener
{
    @Override
    public final void onInitializationComplete() {
    }
}
