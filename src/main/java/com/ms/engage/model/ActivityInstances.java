package com.ms.engage.model;

/**
 * Reaches the screen instances that screens' companions keep (see TextFormatter).
 */
public final class ActivityInstances {

	private ActivityInstances() {
	}

	/** The calendar screen its companion keeps a reference to. */
	public static Object calendarActivity(Object companion) {
		return TextFormatter.getCalendarActivity(companion);
	}
}
