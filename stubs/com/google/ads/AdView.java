/*
 * Stand-in for the ad SDK's banner view, which no registry here serves. Ads are not rebuilt: it
 * shows nothing and takes no room, and holds only what this app calls.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain empty frame in this stub, whereas the SDK's AdView fetches and draws a banner; loadAd
 * ignores its request here, where the SDK loads an ad with it.
 */
public class AdView extends FrameLayout {

	/** Used when a layout inflates {@code <com.google.ads.AdView>}. */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad is fetched. */
	public void loadAd(AdRequest request) {
	}
}
