package com.ms.engage.model;

/**
 * What a kept reference points to (see TextFormatter.resolve).
 */
public final class ReferenceHelper {

	private ReferenceHelper() {
	}

	public static Object resolve(Object holder) {
		return TextFormatter.resolve(holder);
	}
}
