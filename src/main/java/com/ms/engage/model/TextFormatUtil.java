package com.ms.engage.model;

import android.widget.TextView;

/**
 * Shows a resource pattern filled with arguments (see TextFormatter.setFormattedText).
 */
public final class TextFormatUtil {

	private TextFormatUtil() {
	}

	public static void setFormattedText(Object[] args, int count, String pattern, String message, TextView view) {
		TextFormatter.setFormattedText(args, count, pattern, message, view);
	}
}
