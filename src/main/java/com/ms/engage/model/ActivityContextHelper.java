package com.ms.engage.model;

/**
 * The context a screen or its kept reference stands for (see TextFormatter.contextOf).
 */
public final class ActivityContextHelper {

	private ActivityContextHelper() {
	}

	public static Object getContext(Object holder) {
		return TextFormatter.contextOf(holder);
	}
}
