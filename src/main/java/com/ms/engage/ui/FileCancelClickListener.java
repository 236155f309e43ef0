/*
 * A click listener that passes a message row's file-cancel button to
 * MessageListAdapter.handleDownloadCancelFlow.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.AppResources;

public final class FileCancelClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final View fileView;

    public FileCancelClickListener(MessageListAdapter adapter, View fileView) {
        this.adapter = adapter;
        this.fileView = fileView;
    }

    @Override
    public final void onClick(View v) {
        // The button is looked up in the file view captured at construction, not in the clicked
        // view v.
        View cancelFeedAttachmentImage = fileView.findViewById(AppResources.ViewIds.file_cancel_btn);

        adapter.handleDownloadCancelFlow(cancelFeedAttachmentImage);
    }
}
