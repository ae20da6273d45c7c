package com.google.analytics.tracking.android;

/**
 * Stand-in, not the analytics library (no registry serves it): the callback through which the
 * library answers whether the user has opted out of analytics.
 */
public interface as {
	void a(boolean optedOut);
}
