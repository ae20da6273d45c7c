/*
 * Keeps the application context and asks the analytics library for the app's opt-out state. The
 * OptOutListener built here receives this object so it can store the answer.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;

import com.google.analytics.tracking.android.GoogleAnalytics;

/**
 * Asks the analytics library whether the user has opted out; {@link OptOutListener} stores the
 * answer.
 */
final class AnalyticsSettings {
	private AnalyticsSettings() {
	}

	/* package */AnalyticsSettings(byte b) {
		this();
	}

	/* package */Context context;

	/**
	 * Called when a launcher screen starts.
	 */
	/* package */final void start(Context ctx) {
		// The application context rather than the screen, so the field keeps no activity alive.
		context = ctx.getApplicationContext();
		GoogleAnalytics.getInstance(context).requestAppOptOut(new OptOutListener(this));
	}
}
