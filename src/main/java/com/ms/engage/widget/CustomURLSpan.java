/*
 * A link span that, once clicked, draws with a dark gray background and white link color, and
 * otherwise uses its given link color with no background.
 */
package com.ms.engage.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public class CustomURLSpan extends URLSpan {

	public boolean clicked = false;
	public final int clickedBgColor;
	public final int linkColor;

	public CustomURLSpan(String url, int linkColor) {
		super(url);
		this.linkColor = linkColor;
		clickedBgColor = Color.DKGRAY;
	}

	@Override
	public void onClick(View widget) {
		super.onClick(widget);
		clicked = true;
		// Invalidating forces a redraw so updateDrawState picks up the clicked colors; nothing
		// here resets clicked, so the highlight persists.
		widget.invalidate();
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		if (clicked) {
			ds.bgColor = clickedBgColor;
			ds.linkColor = Color.WHITE;
		} else {
			ds.bgColor = 0;
			ds.linkColor = linkColor;
		}
		// The colors are set first because the superclass draws the text with ds.linkColor.
		super.updateDrawState(ds);
	}
}
