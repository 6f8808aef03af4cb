/*
 * Stand-in for the ads SDK's banner view (the ad service is not rebuilt here): a plain view
 * that the layouts size and colour as a banner placeholder; loadAd fetches nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
    }
}
