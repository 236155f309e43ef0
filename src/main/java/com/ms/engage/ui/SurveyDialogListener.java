/*
 * Routes a survey dialog button click to SurveyActivity. Action 0 calls onPrimaryDialogClick and
 * any other value calls onSecondaryDialogClick, whichever button index was pressed.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

public final class SurveyDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SurveyActivity activity;

    public SurveyDialogListener(SurveyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        SurveyActivity activity2 = this.activity;
        switch (this.action) {
            case 0:
                activity2.onPrimaryDialogClick();
                return;
            default:
                activity2.onSecondaryDialogClick();
                return;
        }
    }
}
