/*
 * Handles a tap on a message's download control in the message list. In selection mode the tap
 * toggles that message's selection. When Utility.canShowImage is false it shows a not-configured
 * alert. Otherwise it starts the adapter's download flow.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.R$string;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

public final class DownloadClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final EngageMMessage message;
    public final View itemView;

    public DownloadClickListener(MessageListAdapter msgListAdptr, EngageMMessage message, View view) {
        adapter = msgListAdptr;
        this.message = message;
        itemView = view;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.isSelectionMode) {
            MessageListAdapter.toggleSelection(adapter, message);
            adapter.notifyDataSetChanged();
        } else if (!Utility.canShowImage(adapter.context)) {
            UiUtility.showAlertDialog(adapter.activity, adapter.context.getString(R$string.str_not_logged_into_box), adapter.context.getString(R$string.str_not_configured));
        } else {
            // The download uses the message in the tapped view's tag. The constructor's message is
            // used only for selection.
            EngageMMessage message = (EngageMMessage) view.getTag();
            String contentType = message.mfile.contentType;
            // For bubble file type 2 with a known content type that is not audio, the audio play
            // button is hidden before the download starts.
            if (message.bubbleUIFileType == 2 && contentType != null && !contentType.contains("audio")) {
                itemView.findViewById(ViewIds.audio_play_btn).setVisibility(View.GONE);
            }
            adapter.handleDownloadFlow(view);
        }
    }
}
