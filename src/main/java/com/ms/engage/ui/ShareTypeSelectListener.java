/*
 * Dialog click handler for choosing whether the document share screen shares with colleagues or
 * with teams. Picking one sets the label, clears that type's earlier selection and its ids,
 * empties the share-with field and changes its hint. It also shows or hides the permission
 * controls. Any other position only dismisses the dialog.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ms.engage.R;

public final class ShareTypeSelectListener implements DialogInterface.OnClickListener 
{
    public final TextView roleText;
    public final DocumentShareScreen securityScreen;

    public ShareTypeSelectListener(DocumentShareScreen securityScreen, TextView roleText) 
    {
        this.securityScreen = securityScreen;
        this.roleText = roleText;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) 
    {
        // Colleague sharing shows the permission row, its label and both dividers. Only the
        // colleague lists are cleared here, so any earlier team selection stays in teamSelection.
        if(position == 0)
        {
            roleText.setText(securityScreen.getString((R.string.str_colleagues)));
            securityScreen.colleagueSelection.clear();
			securityScreen.colleagueSelectionIds.clear();
            securityScreen.shareWithField.setHint(R.string.select_colleagues_share);
			securityScreen.shareWithField.setText("");
			securityScreen.findViewById(R.id.permission).setVisibility(View.VISIBLE);
			securityScreen.findViewById(R.id.permission_txt_view).setVisibility(View.VISIBLE);
			securityScreen.findViewById(R.id.divider).setVisibility(View.VISIBLE);
			securityScreen.findViewById(R.id.divider1).setVisibility(View.VISIBLE);
        }
        else if(position == 1)
        {
            // Team sharing hides the permission controls with GONE, so they take no layout space.
            // The colleague lists are left untouched.
            roleText.setText(securityScreen.getString((R.string.team_txt)));
			securityScreen.shareWithField.setHint(R.string.select_teams_share);
            securityScreen.teamSelection.clear();
			securityScreen.teamSelectionIds.clear();
			securityScreen.shareWithField.setText("");
			securityScreen.findViewById(R.id.permission).setVisibility(View.GONE);
			securityScreen.findViewById(R.id.permission_txt_view).setVisibility(View.GONE);
			securityScreen.findViewById(R.id.divider).setVisibility(View.GONE);
			securityScreen.findViewById(R.id.divider1).setVisibility(View.GONE);
        }

        // Runs for every position, including ones with no branch, so the dialog always closes.
        dialog.dismiss();
    }
}
