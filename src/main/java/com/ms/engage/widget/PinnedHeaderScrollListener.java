/*
 * Keeps a copy of the current group's header pinned to the top of the expandable list while
 * scrolling. On each scroll it restores rows that were hidden earlier and hides the real header
 * once it slides under the top padding. It then builds a fresh header view from the adapter,
 * measures it against the list's width spec and lays it out at the top. When the next group's
 * header reaches it, the pinned copy is shifted up. Scroll events are always forwarded to the
 * list's own scroll listener first, even when pinning is off.
 */
package com.ms.engage.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.ms.engage.R;

public final class PinnedHeaderScrollListener implements AbsListView.OnScrollListener
{
	public final PinnedHeaderExpandableListViewOld listView;
	
	public PinnedHeaderScrollListener(PinnedHeaderExpandableListViewOld listV)
	{
		listView = listV;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		if (listView.onScrollListener != null)
			listView.onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

		if(listView.floatingGroupEnabled)
		{
			// The list's adapter must be a PinnedHeaderExpandableListAdapter, otherwise this cast
			// throws.
			PinnedHeaderExpandableListAdapter adapter = (PinnedHeaderExpandableListAdapter) listView.adapter;
			if(adapter != null)
			{
				int groupCount = adapter.getGroupCount();

				if(groupCount > 0 && visibleItemCount > 0)
				{
					// Because the view is cleared here, getGroupView below always receives null as
					// the view to reuse.
					listView.floatingGroupView = null;
					
					// Getting top visible item position
					long pos;
					int flatPos;
					int groupPos;

					// The group part of the packed position tells which group owns the top row,
					// whether that row is the group header or one of its children.
					pos = listView.getExpandableListPosition(firstVisibleItem);
					groupPos = ExpandableListView.getPackedPositionGroup(pos);
					listView.floatingGroupPosition = groupPos;
					flatPos = 0;
					
					// Changing views of every visible item to default
					for (int i = 0; i < listView.getChildCount(); i++)
					{
						View v = listView.getChildAt(i);
						// Only rows that this listener hid carry the tag, so rows the adapter made
						// invisible are left alone.
						Object tag = v.getTag(R.id.fgelv_tag_changed_visibility);
						if (tag instanceof Boolean && (Boolean) tag)
						{
							v.setVisibility(View.VISIBLE);
							v.setTag(R.id.fgelv_tag_changed_visibility, null);
						}
					}

					if (listView.floatingGroupEnabled)
					{
						View topView = null;
						// This converts the group header's flat position to a child index. For
						// example, a header at flat position 10 with firstVisibleItem 12 gives -2,
						// meaning the real header is above the screen and there is nothing to
						// hide.
						flatPos = listView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPos)) - firstVisibleItem;
						if (flatPos >= 0 && flatPos < listView.getChildCount()) // ensure visibility
						{
							topView = listView.getChildAt(flatPos);
							if (topView.getTop() >= listView.getPaddingTop()) // group header still fully shown, nothing to pin
								return;

							// hide view when scroll out of screen
							if (topView.getTop()<listView.getPaddingTop() && topView.getVisibility() == View.VISIBLE)
							{
								// The real header is hidden while the pinned copy is drawn over
								// it, and the tag lets the next scroll pass restore it.
								topView.setVisibility(View.INVISIBLE);
								topView.setTag(R.id.fgelv_tag_changed_visibility, Boolean.TRUE);
							}
						}

						// groupPos is -1 when the first visible row belongs to no group, such as a
						// list header view, and then no floating view is built.
						if (groupPos >= 0)
						{
							listView.floatingGroupView = adapter.getGroupView(groupPos, adapter.isGroupExpanded(groupPos), listView.floatingGroupView, listView);

							// A clickable group view handles its own clicks. Otherwise the list
							// installs its own click listener and records that it handles
							// floating-group clicks.
							if (listView.floatingGroupView.isClickable())
								listView.handlesFloatingGroupClick = false;
							else
							{
								listView.handlesFloatingGroupClick = true;
								listView.floatingGroupView.setOnClickListener(new PinnedHeaderClickListener(listView));
							}

							// Finding attachInfo object
							if (listView.attachInfo == null)
								listView.attachInfo = ReflectionUtils.getFieldValue(View.class, "mAttachInfo", listView);

							listView.applyAttachInfo(listView.floatingGroupView);
						}

						if (listView.floatingGroupView != null)
						{
							AbsListView.LayoutParams lp = (AbsListView.LayoutParams) listView.floatingGroupView.getLayoutParams();
							if (lp == null)
							{
								lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
										AbsListView.LayoutParams.WRAP_CONTENT, 0);
								listView.floatingGroupView.setLayoutParams(lp);
							}
							// Width comes from the list's own width spec minus its horizontal
							// padding. A positive height is used exactly, while WRAP_CONTENT or
							// MATCH_PARENT heights are measured unspecified so the view takes its
							// natural height.
							int ws = ViewGroup.getChildMeasureSpec(listView.widthMeasureSpec,
									listView.getPaddingLeft() + listView.getPaddingRight(), lp.width);
							int hs = 0;
							if (lp.height > 0)
								hs = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
							else
								hs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
							listView.floatingGroupView.measure(ws, hs);
							int offset = 0;
							// The next group's header is checked so that it can push the pinned
							// copy upward.
							flatPos = listView
									.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPos + 1));
							// When the next group has no flat position, the offset stays 0.
							if (flatPos != AdapterView.INVALID_POSITION)
							{
								flatPos -= firstVisibleItem;
								if (flatPos >= 0 && flatPos < listView.getChildCount())
								{
									topView = listView.getChildAt(flatPos);
									if (topView != null)
									{
										// Example: with top padding 0, a header 50 high and a
										// divider of 2, a next header whose top is 30 gives an
										// offset of 30 - 52 = -22, so the pinned copy is drawn 22
										// pixels above the top.
										if (topView.getTop()
												< listView.getPaddingTop() + listView.floatingGroupView.getMeasuredHeight() + listView.getDividerHeight())
										{
											offset = topView.getTop()
													- (listView.getPaddingTop() + listView.floatingGroupView.getMeasuredHeight()
															+ listView.getDividerHeight());
										}
									}
								}
							}
							int l = listView.getPaddingLeft();
							int t = listView.getPaddingTop() + offset;
							int r = l + listView.floatingGroupView.getMeasuredWidth();
							int b = t + listView.floatingGroupView.getMeasuredHeight();
							listView.floatingGroupView.layout(l, t, r, b);
							// The offset passed here is either 0 or negative.
							if (listView.onScrollFloatingGroupListener != null)
								listView.onScrollFloatingGroupListener.onScrollFloatingGroupListener(listView.floatingGroupView, offset);
						}
					} // End of if(floatingGroupEnabled)
				} // >0
			} // != null
		} // End of scroll
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (listView.onScrollListener != null)
			listView.onScrollListener.onScrollStateChanged(view, scrollState);
	}
}
