/*
 * Stand-in for the Google Mobile Ads SDK's AdView, which is not served here: a plain view that
 * layouts inflate and that shows a grey "Advertisement" placeholder once loadAd is called.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// The real AdView requests an ad here.
		setText("Advertisement");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.GRAY);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
