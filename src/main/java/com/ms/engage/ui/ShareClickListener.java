/*
 * Shows, on a click, the names of the users a to-do section (label) is shared with, in a themed
 * alert dialog. The adapter's activity supplies the strings, the dialog style and the host. The
 * section supplies shareUsersList. The title counts the users in mode 0 and says "specific" in any
 * other mode.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.R$string;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;

/**
 * The share icon of a to-do section shared with users: lists who sees the section. Mode 0 is a
 * section shared with its users (share type 2), mode 1 one shared with specific users (type 3).
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ToDoRecyclerAdapterNew adapter;
    public final ToDoItem.Priority label;
    public final int mode;

    public ShareClickListener(ToDoRecyclerAdapterNew adapter, ToDoItem.Priority label, int mode) {
        this.adapter = adapter;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // A null list is treated as empty, so the dialog opens with no names and a count of 0
        // instead of failing.
        ArrayList<EngageUser> users = label.shareUsersList == null ? new ArrayList<>() : label.shareUsersList;
        String[] names = new String[users.size()];
        for (int i = 0; i < users.size(); i++)
            names[i] = users.get(i).name;
        // Example: with three users in mode 0, the format's argument is "3". Any other mode fills
        // the same format with the str_specific string.
        String title = mode == 0
                ? String.format(adapter.mActivity.getString(R$string.str_visible_to_users), String.valueOf(users.size()))
                : String.format(adapter.mActivity.getString(R$string.str_visible_to_users), adapter.mActivity.getString(R$string.str_specific));
        // No item listener is set, so the names are only displayed, and the OK button closes the
        // dialog without any other action.
        AlertDialog dialog = new AlertDialog.Builder(adapter.mActivity, AppResources.style.AppCompatAlertDialogStyle)
                .setItems(names, null)
                .setPositiveButton(adapter.mActivity.getString(R$string.ok), null)
                .create();
        UiUtility.showThemeAlertDialog(dialog, adapter.mActivity, title);
    }
}
