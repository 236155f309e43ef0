/*
 * Confirms before deleting a custom status from the adapter's items. The clicked view's tag holds
 * the item's position. The item is hidden at once, and a yes answer removes it by that position
 * and refreshes the list. A no answer goes to DialogClickListener mode 3.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.CustomStatusModel;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.UiUtility;

public final class CustomStatusDeleteClickListener implements View.OnClickListener{
    public final CustomStatusListAdapter adapter;

    public CustomStatusDeleteClickListener(CustomStatusListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        CustomStatusListAdapter adapter = this.adapter;

        // The tag must be an Integer, or unboxing fails.
        final int pos= (int) view.getTag();
        final CustomStatusModel obj=(CustomStatusModel) adapter.items.get(pos);
        // Runs before the dialog appears, so the item is hidden whichever answer is given.
        obj.setVisible(false);
        if(pos!=-1) {
            AlertDialog.Builder build = new AlertDialog.Builder(adapter.activity, AppResources.style.AppCompatAlertDialogStyle);
            build.setTitle("");
            build.setCancelable(false);
            build.setMessage(adapter.context.getString(R$string.delete_alert_are_you_sure_you) + " " + adapter.context.getString(R$string.str_custom_status));
            build.setPositiveButton(adapter.activity.getResources().getString(R$string.yes_txt), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogParent, int which) {
                    dialogParent.dismiss();

                    // Removes by the index captured when delete was tapped.
                    adapter.items.remove(pos);

                    adapter.notifyDataSetChanged();

                }
            });
            // The no button shares this adapter through DialogClickListener mode 3.
            build.setNegativeButton(adapter.activity.getResources().getString(R$string.no_txt), new DialogClickListener(adapter, 3));

            // The dialog is shown through the theme helper, with the adapter activity's parent
            // passed along.
            UiUtility.showThemeAlertDialog(build.create(), adapter.activity.getParent(), null);

        }
       }
   }
