/*
 * Stores the analytics flag as a boolean in a private preferences file. commit writes
 * synchronously, so the value is saved when setEnabled returns.
 */
package com.mivorio.dev42433.app43691;

import android.content.Context;

/**
 * The analytics flag in the app's preferences.
 */
final class AnalyticsPrefs {
	/* package */static final String PREFS = "analytics";
	/* package */static final String ENABLED = "enabled";

	static void setEnabled(Context context, boolean enabled) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(ENABLED, enabled).commit();
	}
}
