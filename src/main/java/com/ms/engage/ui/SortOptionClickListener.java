package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;

/**
 * A sort option of the media gallery's more-options dialog: mode 0 sorts by recent update, 1 puts
 * pinned items first. A new choice is stored (the saved preference without a team, the team cache
 * with one) and the list reloads; the dialog closes either way.
 */
public final class SortOptionClickListener implements View.OnClickListener {
    public final MediaGalleryListActivity activity;
    /** The sort in effect when the dialog opened. */
    public final int sortTypeEdit;
    public final View dialogView;
    public final AlertDialog dialog;
    public final int mode;

    public SortOptionClickListener(MediaGalleryListActivity activity, int sortTypeEdit, View dialogView, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.sortTypeEdit = sortTypeEdit;
        this.dialogView = dialogView;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        int chosen = mode == 0 ? 0 : 1;
        if (chosen != sortTypeEdit) {
            activity.sortBy = chosen;
            if (activity.projectId == null)
                activity.prefs.edit().putInt("media_gallery_sort_by", chosen).apply();
            else
                Cache.teamMediaSortBy = chosen;
            activity.updateSortOptions(dialogView);
            activity.forceRefresh();
        }
        dialog.dismiss();
    }
}
