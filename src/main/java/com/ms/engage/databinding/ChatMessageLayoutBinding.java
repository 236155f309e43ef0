/*
 * Binds the chat message compose layout to typed fields: inflate turns the layout resource into a
 * view tree and hands its root to bind, which looks up each required child by id and builds one
 * holder from them. Callers either inflate a fresh tree or call bind on a tree they already have,
 * and both paths end in the same checks. The holder keeps no other state, and its fields are
 * final, so it points at the views that were found when bind ran.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.ChatCustomEditText;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;
import com.ms.engage.widget.TextAwesome;

/**
 * Holds direct references to the root LinearLayout and nine named children, so callers avoid
 * repeated id lookups; all of them are non-null once bind has returned.
 */
public final class ChatMessageLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MentionMultiAutoCompleteTextView composeMessageEditText;

    @NonNull
    public final TextView fullScreen;

    @NonNull
    public final ImageView imgAck;

    @NonNull
    public final ChatCustomEditText messageEditText;

    @NonNull
    public final LinearLayout sendBtnLyt;

    @NonNull
    public final TextView sendTxt;

    @NonNull
    public final View separatorView;

    @NonNull
    public final View separatorView3;

    @NonNull
    public final TextAwesome speechToText;

    /**
     * Stores the given views as they are, without checking them; bind is the path that verifies
     * each one was found, so a direct caller takes on that guarantee itself.
     */
    public ChatMessageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MentionMultiAutoCompleteTextView composeMessageEditText, @NonNull TextView fullScreen,
            @NonNull ImageView imgAck, @NonNull ChatCustomEditText messageEditText,
            @NonNull LinearLayout sendBtnLyt, @NonNull TextView sendTxt, @NonNull View separatorView,
            @NonNull View separatorView3, @NonNull TextAwesome speechToText) {
        this.rootView = rootView;
        this.composeMessageEditText = composeMessageEditText;
        this.fullScreen = fullScreen;
        this.imgAck = imgAck;
        this.messageEditText = messageEditText;
        this.sendBtnLyt = sendBtnLyt;
        this.sendTxt = sendTxt;
        this.separatorView = separatorView;
        this.separatorView3 = separatorView3;
        this.speechToText = speechToText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no layout parameters to apply to the root, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it can supply layout parameters for the
        // root while attaching stays under this method's control; when attachToParent is true the
        // parent has to be non-null, since addView is called on it.
        View root = inflater.inflate(AppResources.layout.chat_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so when a lookup fails and the block is left,
        // the exception can name exactly that id.
        int id;
        // Each lookup runs in order, and the first one that returns null breaks out of the labeled
        // block; later views are not looked up, so only the first absent id is reported. For
        // example, if both img_ack and send_txt are absent, the error names img_ack.
        missingId: {
            id = AppResources.ViewIds.compose_message_edit_text;
            MentionMultiAutoCompleteTextView composeMessageEditText = ViewBindings.findChildViewById(rootView, id);
            if (composeMessageEditText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.fullScreen;
            TextView fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }

            id = AppResources.ViewIds.img_ack;
            ImageView imgAck = ViewBindings.findChildViewById(rootView, id);
            if (imgAck == null) {
                break missingId;
            }

            id = AppResources.ViewIds.message_edit_text;
            ChatCustomEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.send_btn_lyt;
            LinearLayout sendBtnLyt = ViewBindings.findChildViewById(rootView, id);
            if (sendBtnLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.send_txt;
            TextView sendTxt = ViewBindings.findChildViewById(rootView, id);
            if (sendTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator_view3;
            View separatorView3 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView3 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.speechToText;
            TextAwesome speechToText = ViewBindings.findChildViewById(rootView, id);
            if (speechToText == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type raises
            // ClassCastException here even when every child was found.
            return new ChatMessageLayoutBinding((LinearLayout) rootView, composeMessageEditText,
                    fullScreen, imgAck, messageEditText, sendBtnLyt, sendTxt, separatorView,
                    separatorView3, speechToText);
        }
        // Reached only by a break; getResourceName turns the numeric id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
