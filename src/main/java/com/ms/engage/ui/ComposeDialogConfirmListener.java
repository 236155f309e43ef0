/*
 * Positive-button handler for a confirmation dialog in MAComposeScreen. It replays a pending
 * request by passing the saved type, text, item list and flag back to proceedWithRequest, then
 * dismisses the dialog.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class ComposeDialogConfirmListener implements DialogInterface.OnClickListener {
    public final MAComposeScreen composeScreen;
    public final int requestType;
    public final String requestText;
    public final ArrayList requestItems;
    public final boolean requestFlag;

    public ComposeDialogConfirmListener(MAComposeScreen composeScreen, int requestType, String requestText, ArrayList requestItems, boolean requestFlag) {
        this.composeScreen = composeScreen;
        this.requestType = requestType;
        this.requestText = requestText;
        this.requestItems = requestItems;
        this.requestFlag = requestFlag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int previewResultCode = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
        // The request runs only when this button is pressed, with the values captured when the
        // listener was built; the dialog is dismissed after the request has been handed over.
        this.composeScreen.proceedWithRequest(this.requestType, this.requestText, this.requestItems, this.requestFlag);
        dialog.dismiss();
    }
}
