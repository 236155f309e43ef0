package com.ms.engage.ui;

import android.content.DialogInterface;

import com.ms.engage.Cache.Cache;

import java.util.Collections;

/**
 * The media gallery's filter dialog buttons: mode 0 applies the ticked media types, mode 1 resets
 * them. The choice is stored as the index string the screen reads back ("media_gallery_filters" for
 * the gallery, the team cache for a team's gallery), and the list is fetched again.
 */
public final class FilterDialogClickListener implements DialogInterface.OnClickListener {
    public final MediaGalleryListActivity activity;
    public final int mode;

    public FilterDialogClickListener(MediaGalleryListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 1) {
            activity.selectedFilterIndices.clear();
        }
        Collections.sort(activity.selectedFilterIndices);
        StringBuilder indices = new StringBuilder();
        for (Object index : activity.selectedFilterIndices) {
            if (indices.length() > 0) {
                indices.append(',');
            }
            indices.append(index);
        }
        activity.defaultValues = indices.toString();
        if (activity.projectId == null) {
            activity.prefs.edit().putString("media_gallery_filters", activity.defaultValues).apply();
        } else {
            Cache.teamMediaFilter = activity.defaultValues;
        }
        dialog.dismiss();
        activity.updateFilterButtonColor();
        activity.forceRefresh();
    }
}
