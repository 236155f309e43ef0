/*
 * Periodic view update, chosen by mode, where target must be the matching view type or the cast
 * throws. Mode 0 advances a DottedProgressBar's active dot and reschedules itself. Mode 1 detects
 * when an MAScrollView has stopped scrolling. Any other mode repeatedly invalidates a
 * StickyScrollView's sticking-view area every 16 ms.
 */
package com.ms.engage.widget;

import android.view.View;

public final class ViewUpdateRunnable implements Runnable {
	public final int mode;
	public final View target;

	public ViewUpdateRunnable(View target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run()
	{
		switch (mode) {
			case 0 -> {
				DottedProgressBar dpb = (DottedProgressBar) target;
				// The index wraps, so with 3 dots, index 2 becomes 3 % 3 = 0. A dot count of zero
				// skips the step, which avoids division by zero.
				if (dpb.dotCount != 0)
					dpb.activeDotIndex = ++dpb.activeDotIndex % dpb.dotCount;
				dpb.invalidate();
				dpb.handler.postDelayed(dpb.animationRunnable, dpb.animationDelay);
			}
			case 1 -> {
				MAScrollView vi = (MAScrollView) target;
				// An unchanged scroll position since the last check means scrolling has ended.
				// Otherwise the new position is stored and checked again after 10000 ms.
				if (vi.lastScrollY == vi.getScrollY()) {
					if (vi.scrollDirectionListener != null) vi.scrollDirectionListener.onScrollCompleted();
				} else {
					vi.lastScrollY = vi.getScrollY();
					vi.postDelayed(vi.scrollCheckRunnable, 10000);
				}
			}
			default -> {
				StickyScrollView svi = (StickyScrollView) target;
				View currentlyStickingView = svi.currentlyStickingView;
				if (currentlyStickingView != null) {
					// Bottom and right are turned into coordinates within the scroll view's single
					// child by adding each ancestor's top or left offset, up to that child.
					int left = svi.getRelativeLeft(currentlyStickingView);
					int bottom = currentlyStickingView.getBottom();
					View child2 = currentlyStickingView;

					// walk up the view tree till the child is in direct
					// descendent of the scrollView
					while (child2.getParent() != svi.getChildAt(0)) {
						child2 = (View) child2.getParent();
						bottom += child2.getTop();
					}

					int right = currentlyStickingView.getRight();
					child2 = currentlyStickingView;

					while (child2.getParent() != svi.getChildAt(0)) {
						child2 = (View) child2.getParent();
						right += child2.getLeft();
					}

					float scrollY = svi.getScrollY();
					svi.invalidate(left, bottom, right, (int) (svi.currentlyStickingView.getHeight() + svi.stickyViewOffset + scrollY));
				}
				// This reposts itself unconditionally, so it keeps running until it is removed
				// from the view's message queue.
				svi.postDelayed(this, 16); // run at 60hz (i.e. every 16ms)

			}
		}
	}
}
