/*
 * On a click of the pinned floating group header, posts the list view's floatingGroupClickAction
 * to run after the platform's pressed-state duration instead of running it at once.
 */
package com.ms.engage.widget;

import android.view.View;
import android.view.ViewConfiguration;

public final class PinnedHeaderClickListener implements View.OnClickListener {
	public final PinnedHeaderExpandableListViewOld listView;

	public PinnedHeaderClickListener(PinnedHeaderExpandableListViewOld lv) {
		listView = lv;
	}

	@Override
	public final void onClick(View v) {
		listView.postDelayed(
				listView.floatingGroupClickAction,
				ViewConfiguration.getPressedStateDuration());
	}
}
