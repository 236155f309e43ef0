/*
 * A seek bar that exposes its thumb drawable and re-runs size-change handling whenever the thumb
 * is replaced.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {

	public CustomSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomSeekBar(Context context) {
		super(context);
	}

	public Drawable getSeekBarThumb(){
		return super.getThumb();
	}

	@Override
	public void setThumb(Drawable thumb) {
		super.setThumb(thumb);
		// Passing the current size as both new and old size re-applies the superclass's
		// size-dependent setup to the new thumb without an actual resize.
		super.onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
	}
}
