/*
 * Holds eight private static tracker slots, one per tracker type, along with static id counters,
 * dispatch counters and flags. syncTrackers, reloadTrackers, releaseTrackers and flushTrackers
 * share one shape: each tests the slots in the same fixed order and reads any non-null slot into a
 * local. None of them calls a method on a tracker or writes a field, so the order in which they
 * are called does not change the class's state.
 */
package com.mivorio.dev42433.app43691;

public final class TrackerRegistry {
	/**
	 * The slots are visited in this order: analytics, screen, event, exception, timing, app,
	 * campaign, debug. A null slot is skipped.
	 */
	static void syncTrackers() {
		if (analyticsTracker != null) {
			AnalyticsTracker tracker = analyticsTracker;
		}
		if (screenTracker != null) {
			ThemeTwo tracker = screenTracker;
		}
		if (eventTracker != null) {
			ThemeThree tracker = eventTracker;
		}
		if (exceptionTracker != null) {
			ExceptionTracker tracker = exceptionTracker;
		}
		if (timingTracker != null) {
			ThemeOne tracker = timingTracker;
		}
		if (appTracker != null) {
			AppTracker tracker = appTracker;
		}
		if (campaignTracker != null) {
			CampaignTracker tracker = campaignTracker;
		}
		if (debugTracker != null) {
			DebugTracker tracker = debugTracker;
		}
	}

	/**
	 * Uses the same slot order and null checks as syncTrackers.
	 */
	static void reloadTrackers() {
		if (analyticsTracker != null) {
			AnalyticsTracker tracker = analyticsTracker;
		}
		if (screenTracker != null) {
			ThemeTwo tracker = screenTracker;
		}
		if (eventTracker != null) {
			ThemeThree tracker = eventTracker;
		}
		if (exceptionTracker != null) {
			ExceptionTracker tracker = exceptionTracker;
		}
		if (timingTracker != null) {
			ThemeOne tracker = timingTracker;
		}
		if (appTracker != null) {
			AppTracker tracker = appTracker;
		}
		if (campaignTracker != null) {
			CampaignTracker tracker = campaignTracker;
		}
		if (debugTracker != null) {
			DebugTracker tracker = debugTracker;
		}
	}

	/**
	 * Uses the same slot order and null checks as syncTrackers.
	 */
	static void releaseTrackers() {
		if (analyticsTracker != null) {
			AnalyticsTracker tracker = analyticsTracker;
		}
		if (screenTracker != null) {
			ThemeTwo tracker = screenTracker;
		}
		if (eventTracker != null) {
			ThemeThree tracker = eventTracker;
		}
		if (exceptionTracker != null) {
			ExceptionTracker tracker = exceptionTracker;
		}
		if (timingTracker != null) {
			ThemeOne tracker = timingTracker;
		}
		if (appTracker != null) {
			AppTracker tracker = appTracker;
		}
		if (campaignTracker != null) {
			CampaignTracker tracker = campaignTracker;
		}
		if (debugTracker != null) {
			DebugTracker tracker = debugTracker;
		}
	}

	/**
	 * Uses the same slot order and null checks as syncTrackers.
	 */
	static void flushTrackers() {
		if (analyticsTracker != null) {
			AnalyticsTracker tracker = analyticsTracker;
		}
		if (screenTracker != null) {
			ThemeTwo tracker = screenTracker;
		}
		if (eventTracker != null) {
			ThemeThree tracker = eventTracker;
		}
		if (exceptionTracker != null) {
			ExceptionTracker tracker = exceptionTracker;
		}
		if (timingTracker != null) {
			ThemeOne tracker = timingTracker;
		}
		if (appTracker != null) {
			AppTracker tracker = appTracker;
		}
		if (campaignTracker != null) {
			CampaignTracker tracker = campaignTracker;
		}
		if (debugTracker != null) {
			DebugTracker tracker = debugTracker;
		}
	}

	private static final boolean debugEnabled = false;
	private static final boolean dryRun = false;

	/**
	 * The declaration order of the slots matches the order in which each method checks them.
	 */
	private static AnalyticsTracker analyticsTracker;
	private static ThemeTwo screenTracker;
	private static ThemeThree eventTracker;
	private static ExceptionTracker exceptionTracker;
	private static ThemeOne timingTracker;
	private static AppTracker appTracker;
	private static CampaignTracker campaignTracker;
	private static DebugTracker debugTracker;

	private static int sessionId = -1;
	private static int screenId = -1;
	private static int eventId = -1;
	private static int timingId = -1;

	/**
	 * dispatchState starts at 0, while every other counter in this group starts at -1.
	 */
	private static int dispatchState = 0;
	private static int pendingDispatch = -1;
	private static int pendingRetry = -1;
	private static int lastSent = -1;
	private static int lastAcked = -1;
	private static int lastError = -1;
	private static int lastWarning = -1;
	private static int lastInfo = -1;
	private static int lastDebug = -1;
	private static int lastVerbose = -1;
	private static int lastTrace = -1;
	private static int lastNotice = -1;

	private static boolean started = false;

	/**
	 * With debugEnabled false, Math.max(0, 7) gives 7. With it true, Math.max(1, 7) would also
	 * give 7.
	 */
	private static final int MIN_API_LEVEL = Math.max(debugEnabled ? 1
			: 0, 7);
}
