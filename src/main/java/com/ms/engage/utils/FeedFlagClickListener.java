/*
 * Click handler for a dialog that flags a feed. It closes the dialog, shows a progress dialog,
 * reads the typed reason and the chosen radio option, and sends a flag request for the feed,
 * passing the cache listener along with it. Every input is captured at construction and read only
 * when the click arrives, so the text and radio choice are taken as they stand at that moment.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.ProgressDialogHandler;

import ms.imfusion.comm.ICacheModifiedListener;

public final class FeedFlagClickListener implements View.OnClickListener {
    public final AppCompatDialog dialog;
    public final Context context;
    public final String progressMessage;
    public final String feedId;
    public final ICacheModifiedListener cacheListener;
    public final AppCompatEditText reasonInput;
    public final RadioGroup reasonGroup;

    public FeedFlagClickListener(AppCompatDialog dialog, Context context, String progressMessage, String feedId, ICacheModifiedListener cacheListener, AppCompatEditText reasonInput, RadioGroup reasonGroup) {
        this.dialog = dialog;
        this.context = context;
        this.progressMessage = progressMessage;
        this.feedId = feedId;
        this.cacheListener = cacheListener;
        this.reasonInput = reasonInput;
        this.reasonGroup = reasonGroup;
    }

    @Override
    public final void onClick(View v) {
        AppCompatDialog dialog = this.dialog;
        Context context = this.context;
        String progressMessage = this.progressMessage;
        String feedId = this.feedId;
        ICacheModifiedListener cacheListener = this.cacheListener;
        AppCompatEditText reasonInput = this.reasonInput;
        RadioGroup reasonGroup = this.reasonGroup;

        // Only the dialog is checked for null; it is dismissed before the progress dialog appears.
        if (dialog != null) {
            dialog.dismiss();
        }

        // The cast means the context must be a BaseActivity, or a ClassCastException is thrown.
        ProgressDialogHandler.show((BaseActivity) context, context.getString(R.string.processing_str), true, false, progressMessage);

        String reason = reasonInput.getText().toString();
        // Only the inappropriate button sends IC; any other checked button, or none checked (-1),
        // sends ACP.
        String flagType = reasonGroup.getCheckedRadioButtonId() == AppResources.ViewIds.inappropriate
                ? "IC"
                : "ACP";

        RequestUtility.sendFeedFlagRequest(feedId, cacheListener, reason, flagType);
    }
}
