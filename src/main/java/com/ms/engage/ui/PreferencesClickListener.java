/*
 * A click listener for the clear-cache dialog of a PreferencesFragment. In mode 0 it empties the
 * in-memory post lists, deletes the stored post records, restores the root wiki, closes the dialog
 * and builds a "cleared" toast.
 */
package com.ms.engage.ui;

import android.view.View;

import android.widget.Toast;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R$string;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.PostTable;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

public final class PreferencesClickListener implements View.OnClickListener {
    public final PreferencesFragment fragment;
    public final int mode;

    public PreferencesClickListener(PreferencesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // mode 0 clears the cached wikis, other modes just close the dialog
        switch (mode) {
            case 0: {
                // The in-memory lists are cleared before the database, so they are empty even if
                // the database delete fails.
                Cache.masterPostList.clear();
                Cache.masterPostListProject.clear();
                // Any failure in the database delete is ignored, so the steps after it still run.
                try {
                    DBManager dbManager = new DBManager(fragment.getParentActivity().getApplicationContext());
                    PostTable.deleteRecord(dbManager.getWritableDatabase());
                } catch (Exception ignored) {
                }
                Utility.restoreRootWiki(fragment.getParentActivity());
                fragment.clearCacheDialog.dismiss();
                MAToast.makeText(fragment.activityContext, fragment.getString(R$string.str_cleared_cached_wikis), Toast.LENGTH_SHORT);
            }
            break;
            default: {
                fragment.clearCacheDialog.dismiss();
            }
        }
    }
}
