/*
 * Holds a single shared AnalyticsSettings, built with the byte constructor at class load.
 */
package com.mivorio.dev42433.app43691;

final class SettingsHolder {
	public static final AnalyticsSettings DEFAULT = new AnalyticsSettings((byte) 0);
}
