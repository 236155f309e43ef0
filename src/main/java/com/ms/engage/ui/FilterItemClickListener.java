package com.ms.engage.ui;

import android.content.DialogInterface;

/**
 * The media gallery's filter dialog: a ticked or cleared media type is added to or removed from the
 * screen's selected filter indices.
 */
public final class FilterItemClickListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MediaGalleryListActivity activity;
    public final int mode;

    public FilterItemClickListener(MediaGalleryListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (isChecked) {
            if (!activity.selectedFilterIndices.contains(which)) {
                activity.selectedFilterIndices.add(which);
            }
        } else {
            activity.selectedFilterIndices.remove(Integer.valueOf(which));
        }
    }
}
