/*
 * Animator listener that ReactionView attaches to each enlarge animation. When the grow ends, it
 * hides every label except the one at the chosen index, then shows that label with the title
 * background of the matching emoticon. A cancel, which shrinkEmoticon triggers, hides all labels.
 */
package com.ms.engage.widget.reactions;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

public final class ReactionAnimatorListener implements Animator.AnimatorListener {

	public final ReactionView reactionView;
	public final int selectedIndex;

	public ReactionAnimatorListener(ReactionView reactionView, int selectedIndex) {
		this.reactionView = reactionView;
		this.selectedIndex = selectedIndex;
	}

	@Override
    public final void onAnimationCancel(Animator animation) {
		for (TextView label : reactionView.labelViews) {
			label.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		for (TextView label : reactionView.labelViews) {
			// indexOf gives the label's position in the list, so every position other than the
			// selected one is hidden.
			if (reactionView.labelViews.indexOf(label) != selectedIndex) {
				label.setVisibility(View.GONE);
			}
		}
		reactionView.labelViews.get(selectedIndex).setVisibility(View.VISIBLE);
		// The same index selects both the label and its emoticon, because both lists are filled in
		// the same order.
		reactionView.labelViews.get(selectedIndex).setBackgroundResource(reactionView.emoticons.get(selectedIndex).getTitleBackground());
	}

	@Override
	public final void onAnimationRepeat(Animator animation) {

	}

	@Override
	public final void onAnimationStart(Animator animation) {

	}
}
