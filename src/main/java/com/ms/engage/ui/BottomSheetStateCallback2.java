/*
 * Keeps the compose screen's layout in step with its talk bottom sheet. When the sheet expands,
 * the content gets extra bottom padding, the edit area is hidden and the screen is locked to
 * portrait. When the sheet is hidden, those changes are reversed and the screen is told through
 * onTalkSheetHidden.
 */
package com.ms.engage.ui;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.utils.UiUtility;

public final class BottomSheetStateCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    public final MAComposeScreen screen;
    public BottomSheetStateCallback2(MAComposeScreen screen) {
		 this.screen = screen;
	}
	@Override
	public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
		
	}
	@Override
	public final void onStateChanged(@NonNull View bottomSheet, int newState) {
		// States other than hidden and expanded, such as dragging, settling or collapsed, leave
		// the layout as it is.
		switch (newState) {
		case BottomSheetBehavior.STATE_HIDDEN:
			screen.findViewById(ViewIds.edit_layout).setVisibility(View.VISIBLE);
			if(screen.contentLayout != null) {
				// 80dp is the bottom padding kept while the sheet is hidden. Converting through
				// dpToPx keeps the same physical size at any screen density.
				screen.contentLayout.setPadding(0, 0,0 , UiUtility.dpToPx(screen._instance.get(),80f));
			}
			screen.onTalkSheetHidden();
			// Releases the portrait lock that was set when the sheet expanded.
			screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			screen.findViewById(ViewIds.oc_overlap_for_talk).setVisibility(View.GONE);
			break;
		case BottomSheetBehavior.STATE_EXPANDED:
			if(screen.contentLayout != null) {
				// 320dp leaves room under the content for the expanded sheet.
				screen.contentLayout.setPadding(0, 0,0 , UiUtility.dpToPx(screen._instance.get(),320f));
				screen.contentLayout.invalidate();
			}
			// INVISIBLE rather than GONE keeps the edit layout's space while the sheet covers it.
			screen.findViewById(ViewIds.edit_layout).setVisibility(View.INVISIBLE);
			screen.findViewById(ViewIds.divider_view).setVisibility(View.GONE);

			screen.talkSheetView.findViewById(ViewIds.add_talk_layout).setBackgroundResource(AppResources.drawable.talk_anchor_layout);
			screen.talkSheetView.findViewById(ViewIds.talk_divider_view).setVisibility(View.VISIBLE);
			screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			screen.findViewById(ViewIds.oc_overlap_for_talk).setVisibility(View.VISIBLE);

			break;
		}
	}
}
