/*
 * Routes taps on a chat message row to MessageListRecyclerView, using an action number chosen at
 * construction. Actions 0 to 4 cover GIF and image opening, link launching, and selection or pick
 * handling. Actions 5 onward open a reaction list by type for the stored message id. Link
 * launching adds the session token only when the link's host matches the app's own domain, sets a
 * Cache flag, then starts an external VIEW intent. If no app can open the link, a toast is shown.
 */
package com.ms.engage.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.widget.Toast;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

// Shared click handler for a chat message; action selects which part of the message was tapped.
public final class MessageActionClickListener2 implements View.OnClickListener {
    /**
     * Branch selector for onClick; any value above 10 shows the sad reaction list.
     */
    public final int action;
    /**
     * The message bound when the listener was created; some branches use the clicked view's tag
     * instead.
     */
    public final EngageMMessage message;

    public MessageActionClickListener2(MessageListRecyclerView messageListRecyclerView, EngageMMessage engageMMessage, int action) {
        this.action = action;
        this.listView = messageListRecyclerView;
        this.message = engageMMessage;
    }

    public final MessageListRecyclerView listView;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MessageListRecyclerView messageListRecyclerView = listView;
                // Actions 0 and 3 open with the flag true, while the tag-based branches pass
                // false.
                messageListRecyclerView.openGifImage(messageListRecyclerView.context, message, true);
                return;
            case 1:
                String decodeTags;
                MessageListRecyclerView messageListRecyclerView2 = listView;
                messageListRecyclerView2.getClass();
                // The link is the message's string form with tags decoded.
                String decodeTags2 = Utility.decodeTags(message.toString());
                StringBuilder builder = new StringBuilder().append(decodeTags2);
                // The host is parsed from the trimmed text, but the untrimmed text is what gets
                // launched.
                String host = Uri.parse(decodeTags2.trim()).getHost();
                if (host != null && host.equalsIgnoreCase(Engage.domain + "." + Engage.url)) {
                    if (decodeTags2.contains("?")) {
                        decodeTags = "&";
                    } else {
                        decodeTags = "?";
                    }
                    builder.append(decodeTags);
                    builder.append("request_token=");
                    builder.append(Engage.sessionId);
                }
                Uri parse = Uri.parse(builder.toString());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // The flag is set before launching, so it stays true even when the launch fails
                // below.
                Cache.isMentionClickedFromChat = true;
                try {
                    messageListRecyclerView2.context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Context context = messageListRecyclerView2.context;
                    MAToast.makeText(context, context.getString(R$string.url_app_not_available), Toast.LENGTH_SHORT);
                    return;
                }
            case 2:
                MessageListRecyclerView messageListRecyclerView3 = listView;
                messageListRecyclerView3.getClass();
                // The message comes from the clicked view's tag, so the row must have set it.
                EngageMMessage engageMMessage = (EngageMMessage) view.getTag();
                // Selection mode comes first: a tap toggles the tagged message and refreshes only
                // its row.
                if (messageListRecyclerView3.isSelectionMode) {
                    messageListRecyclerView3.toggleSelection(engageMMessage);
                    messageListRecyclerView3.notifyListItemChanged(engageMMessage);
                    return;
                } else if (messageListRecyclerView3.isPickMode) {
                    // Pick mode passes the message bound at construction, not the tagged one.
                    messageListRecyclerView3.pickMessage(message);
                    return;
                } else {
                    messageListRecyclerView3.openGifImage(messageListRecyclerView3.context, engageMMessage, false);
                    return;
                }
            case 3:
                MessageListRecyclerView messageListRecyclerView22 = listView;
                messageListRecyclerView22.openGifImage(messageListRecyclerView22.context, message, true);
                return;
            case 4:
                MessageListRecyclerView messageListRecyclerView4 = listView;
                messageListRecyclerView4.getClass();
                EngageMMessage engageMMessage2 = (EngageMMessage) view.getTag();
                if (messageListRecyclerView4.isSelectionMode) {
                    messageListRecyclerView4.toggleSelection(engageMMessage2);
                    messageListRecyclerView4.notifyListItemChanged(engageMMessage2);
                    return;
                } else if (messageListRecyclerView4.isPickMode) {
                    messageListRecyclerView4.pickMessage(message);
                    return;
                } else {
                    messageListRecyclerView4.openGifImage(messageListRecyclerView4.context, engageMMessage2, false);
                    return;
                }
            case 5:
                MessageListRecyclerView messageListRecyclerView5 = listView;
                messageListRecyclerView5.getClass();
                // Actions 5 and 6 both open the "liked_list".
                messageListRecyclerView5.showReactionList("liked_list", message.id);
                return;
            case 6:
                MessageListRecyclerView messageListRecyclerView6 = listView;
                messageListRecyclerView6.getClass();
                messageListRecyclerView6.showReactionList("liked_list", message.id);
                return;
            case 7:
                MessageListRecyclerView messageListRecyclerView7 = listView;
                messageListRecyclerView7.getClass();
                // Each later action maps to one list key: 7 superlike, 8 haha, 9 yay, 10 wow.
                messageListRecyclerView7.showReactionList("superlike_list", message.id);
                return;
            case 8:
                MessageListRecyclerView messageListRecyclerView8 = listView;
                messageListRecyclerView8.getClass();
                messageListRecyclerView8.showReactionList("haha_list", message.id);
                return;
            case 9:
                MessageListRecyclerView messageListRecyclerView9 = listView;
                messageListRecyclerView9.getClass();
                messageListRecyclerView9.showReactionList("yay_list", message.id);
                return;
            case 10:
                MessageListRecyclerView messageListRecyclerView10 = listView;
                messageListRecyclerView10.getClass();
                messageListRecyclerView10.showReactionList("wow_list", message.id);
                return;
            default:
                MessageListRecyclerView messageListRecyclerView11 = listView;
                messageListRecyclerView11.getClass();
                messageListRecyclerView11.showReactionList("sad_list", message.id);
                return;
        }
    }
}
