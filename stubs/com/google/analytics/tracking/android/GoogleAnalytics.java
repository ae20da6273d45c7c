/*
 * Holds the app opt-out flag in one in-memory singleton and answers requests at once; getInstance
 * ignores its context argument.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in, not the analytics library (no registry serves it): it keeps the app's opt-out, not
 * opted out until setAppOptOut is called, and answers requests for it. It sends nothing.
 */
public final class GoogleAnalytics {
	/**
	 * The callback through which the library answers whether the user has opted out of analytics.
	 */
	public interface AppOptOutCallback {
		void reportAppOptOut(boolean optOut);
	}

	private static GoogleAnalytics instance;

	private boolean appOptOut;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public void setAppOptOut(boolean optOut) {
		appOptOut = optOut;
	}

	public void requestAppOptOut(AppOptOutCallback callback) {
		callback.reportAppOptOut(appOptOut);
	}
}
