/*
 * Handles taps on a chat message in MessageListAdapter. In selection mode the tap toggles that
 * message's selection. Otherwise it shows an alert when images can't be shown, or starts the
 * adapter's download flow. The tapped view's tag must be the EngageMMessage it displays.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.R$string;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final View view;

    public MessageClickListener(MessageListAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View vi) {
        if (adapter.isSelectionMode) {
            MessageListAdapter.toggleSelection(adapter, (EngageMMessage) vi
                    .getTag());
            // The whole list is rebound after a toggle so every row reflects the new selection.
            adapter.notifyDataSetChanged();
        } else {
            if (!Utility
                    .canShowImage(adapter.context)) {
                UiUtility.showAlertDialog(adapter.activity, adapter.context.getString(R$string.str_not_logged_into_box),
                        adapter.context.getString(R$string.str_not_configured));
            } else {
                EngageMMessage chatMessage = (EngageMMessage) vi.getTag();

                String mediaType = chatMessage.mfile.contentType;
                // For bubble file type 2, a known content type that isn't audio hides the play
                // button on the row held by this listener before the download starts; a null
                // content type leaves it alone.
                if (chatMessage.bubbleUIFileType == 2) {
                    if (mediaType != null && !mediaType.contains("audio")) {
                        view.findViewById(AppResources.ViewIds.audio_play_btn).setVisibility(View.GONE);
                    }
                }

                adapter.handleDownloadFlow(vi);
            }
        }
    }
}
