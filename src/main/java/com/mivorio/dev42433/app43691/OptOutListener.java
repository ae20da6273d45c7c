/*
 * Mirrors the analytics app opt-out status into AnalyticsPrefs: opting out stores disabled, and
 * opting back in stores enabled.
 */
package com.mivorio.dev42433.app43691;

import com.google.analytics.tracking.android.GoogleAnalytics;

final class OptOutListener implements GoogleAnalytics.AppOptOutCallback {
	OptOutListener(AnalyticsSettings owner) {
		this.owner = owner;
	}

	final AnalyticsSettings owner;

	@Override
	public final void reportAppOptOut(boolean newStatus) {
		AnalyticsPrefs.setEnabled(owner.context, !newStatus);
	}
}
