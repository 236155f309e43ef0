/*
 * Update listener that writes each animated int into a view's height or width. It builds new
 * LinearLayout params that keep the other dimension from the current params. Mode 0 or 2 sets
 * height, and 1, 3 or any other value sets width.
 */
package com.ms.engage.widget.reactions;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

public final class SizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

	public final int mode;
	public final View view;
	public static final int ANIMATE_HEIGHT = 0;
	public static final int ANIMATE_WIDTH = 1;

	public SizeAnimatorListener(View view, int mode){
		this.mode = mode;
		this.view = view;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {

		switch (mode) {
			case ANIMATE_HEIGHT:
			case 2:
					// The cast needs an int animator, such as the ones ValueAnimator.ofInt gives
					// in ReactionView.
					view.setLayoutParams(new LinearLayout.LayoutParams(view.getLayoutParams().width, (int) animation.getAnimatedValue()));
			break;
			case ANIMATE_WIDTH:
			case 3:
			default:
				view.setLayoutParams(new LinearLayout.LayoutParams((int) animation.getAnimatedValue(), view.getLayoutParams().height));
				break;
		}
	}
}
