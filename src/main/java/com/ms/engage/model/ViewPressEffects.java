package com.ms.engage.model;

import android.view.View;

/**
 * Press feedback on a touched view: it fades to the first value from the second (see
 * TextFormatter.animateAlpha).
 */
public final class ViewPressEffects {

	private ViewPressEffects() {
	}

	public static void animatePress(float to, float from, View view) {
		TextFormatter.animateAlpha(to, from, view);
	}

	public static int animatePressAndGetId(float to, Float from, View view) {
		return TextFormatter.animateAlphaAndGetId(to, from, view);
	}
}
