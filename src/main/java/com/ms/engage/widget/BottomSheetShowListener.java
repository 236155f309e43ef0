/*
 * When the dialog appears, finds the Material bottom-sheet container inside it and sets its
 * behavior to expanded. It then shows the menu's progress bar if the menu is flagged as in
 * progress and the bar exists.
 */
package com.ms.engage.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Triggers bottom sheet display and progress visibility.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetMenu menu;
    public final Dialog dialog;

    public BottomSheetShowListener(BottomSheetMenu menu, Dialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The lookup uses the stored dialog rather than the parameter; the sheet container is only
        // present once the dialog content is set up, which is why this runs on show.
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The progress bar can still be null at this point, so the flag alone is not enough.
        if (menu.inProgress && menu.progressBar != null) {
            menu.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
