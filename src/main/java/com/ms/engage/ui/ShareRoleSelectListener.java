/*
 * Dialog click handler for picking a share role. Positions 0 to 3 set the role label to owner,
 * editor, viewer or viewer without download, and the dialog is then dismissed.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import com.ms.engage.R;

public final class ShareRoleSelectListener implements DialogInterface.OnClickListener
 {
    public final TextView roleText;
    public final DocumentShareScreen securityScreen;

    public ShareRoleSelectListener(DocumentShareScreen securityScreen, TextView roleText) 
    {
        this.securityScreen = securityScreen;
        this.roleText = roleText;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) 
    {
        // Any other position leaves the label unchanged but still dismisses the dialog. The
        // position order must match the order of the items the dialog lists.
        if(position == 0)
        {
            roleText.setText(securityScreen.getString((R.string.str_owner)));
        }
        else if(position == 1)
        {
            roleText.setText(securityScreen.getString((R.string.str_editor)));
        }
        else if(position == 2)
        {
            roleText.setText(securityScreen.getString((R.string.str_viewer)));
        }
        else if(position == 3)
        {
            roleText.setText(securityScreen.getString((R.string.str_viewer_no_download)));
        }
        dialog.dismiss();
    }
}
