/*
 * Checks that starting a launcher screen writes the inverse of the analytics library's opt-out
 * into the app's preferences.
 */
package com.mivorio.dev42433.app43691;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.analytics.tracking.android.GoogleAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	@After
	public void optBackIn() {
		// The library instance is a process-wide singleton, so the opt-out set below is cleared
		// for later tests.
		GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).setAppOptOut(false);
	}

	@Test
	public void aLauncherScreenStoresTheLibrarysOptOutInverted() {
		final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
				AnalyticsPrefs.PREFS, Context.MODE_PRIVATE);
		Robolectric.buildActivity(Gallery12154.class).setup();
		// The default is the opposite of the expected value, so a missing key fails the check.
		assertTrue(prefs.getBoolean(AnalyticsPrefs.ENABLED, false));

		GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).setAppOptOut(true);
		Robolectric.buildActivity(About1404.class).setup();
		assertFalse(prefs.getBoolean(AnalyticsPrefs.ENABLED, true));
	}
}
