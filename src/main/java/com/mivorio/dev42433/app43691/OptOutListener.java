package com.mivorio.dev42433.app43691;

/**
 * Listener attached through the analytics library's callback interface; it keeps a reference to
 * the settings owner.
 */
final class OptOutListener implements com.google.analytics.tracking.android.as {
	OptOutListener(AnalyticsSettings owner) {
		this.owner = owner;
	}

	final AnalyticsSettings owner;

	@Override
	public final void a(boolean newStatus) {
		// The flag is stored inverted, so true is saved as setEnabled(false).
		AnalyticsPrefs.setEnabled(owner.context, !newStatus);
	}
}
