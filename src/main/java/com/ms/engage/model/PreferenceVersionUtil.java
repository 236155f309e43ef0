package com.ms.engage.model;

import android.content.Context;

import com.ms.engage.utils.PulsePreferencesUtility;

/**
 * Compares a version stored in the app's preferences with a given one, part by part ("12.0" is
 * newer than "9.5"; a missing part counts as 0).
 */
public final class PreferenceVersionUtil {

	private PreferenceVersionUtil() {
	}

	/** Below zero when the stored version is older than {@code version}, 0 when equal, above when newer. */
	public static int compareStoredVersion(PulsePreferencesUtility preferences, Context context, String key,
			String defaultVersion, String version) {
		String stored = preferences.get(context).getString(key, defaultVersion);
		return compare(stored != null ? stored : defaultVersion, version);
	}

	private static int compare(String left, String right) {
		String[] a = left.trim().split("\\.");
		String[] b = right.trim().split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? part(a[i]) : 0;
			int y = i < b.length ? part(b[i]) : 0;
			if (x != y) {
				return Integer.compare(x, y);
			}
		}
		return 0;
	}

	private static int part(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
