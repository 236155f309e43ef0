/*
 * Carries out one pinned-header action on a PinnedHeaderExpandableListViewOld, chosen by mode.
 * Mode 0 performs a group click on the floating group, mode 1 shows the pressed state on the list
 * and floating view, and any other value clears that state and redraws. Arrow cases do not fall
 * through, so exactly one branch runs.
 */
package com.ms.engage.widget;

import android.view.View;
import android.widget.ExpandableListView;

public final class PinnedHeaderPressRunnable implements Runnable
{
	public final int mode;
	public final PinnedHeaderExpandableListViewOld listView;

	public PinnedHeaderPressRunnable(PinnedHeaderExpandableListViewOld lv, int mo)
	{
		mode = mo;
		listView = lv;
	}

	@Override
	public final void run()
	{
		switch (mode) {
			case 0 -> {
				PinnedHeaderExpandableListViewOld plv = listView;
				// A click listener that returns true has consumed the click, so the default expand
				// or collapse toggle is skipped.
				boolean shouldToggle = true;
				if (plv.onGroupClickListener != null)
					shouldToggle = !(plv.onGroupClickListener.onGroupClick(plv, plv.floatingGroupView, plv.floatingGroupPosition, plv.adapter.getGroupId(plv.floatingGroupPosition)));

				if (shouldToggle) {
					if (plv.adapter.isGroupExpanded(plv.floatingGroupPosition))
						plv.collapseGroup(plv.floatingGroupPosition);
					else
						plv.expandGroup(plv.floatingGroupPosition);
					// After toggling, the list's selection moves to the group that was toggled.
					plv.setSelectedGroup(plv.floatingGroupPosition);
				}
			}
			case 1 -> {
				int[] stateSet = PinnedHeaderExpandableListViewOld.STATE_SET;
				listView.updateSelectorPosition();
				listView.setPressed(true);
				if (listView.floatingGroupView != null)
					listView.floatingGroupView.setPressed(true);
			}
			default -> {
				listView.setPressed(false);
				if (listView.floatingGroupView != null)
					listView.floatingGroupView.setPressed(false);
				listView.invalidate();
			}
		}
	}
}
