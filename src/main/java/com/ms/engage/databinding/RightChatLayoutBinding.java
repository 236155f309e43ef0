/*
 * Gives typed, direct references to the views of the right_chat_layout layout, so callers reach
 * them without repeated ID searches. Either inflate method builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child by ID, wraps the
 * reaction_view_holder subtree in its own ChatMessageReactionLayoutBinding, and hands everything
 * to the constructor. bind stops at the first lookup that finds nothing and throws a
 * NullPointerException naming that ID, so a binding is either built with all its view fields
 * non-null or not built at all.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * View Binding class for right_chat_layout.xml
 * Provides type-safe access to all views in the inflated layout.
 */
public final class RightChatLayoutBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    public final LinearLayout rootlayout;

    // Layout views
    @NonNull
    public final LinearLayout rightBubbleMainLayout;
    /**
     * Set from the view with ID right_ack_visibility_layout; like every view field here, bind has
     * already checked it for null before the constructor runs, so holders of a binding can use it
     * without a null check.
     */
    @NonNull
    public final LinearLayout rightAckVisibilityLayout;

    // Text content
    @NonNull
    public final TextView rightMsgTxt;
    @NonNull
    public final TextView rightTxtBottom;
    @NonNull
    public final TextView rightTimeTxt;
    @NonNull
    public final TextView replayRightBtn;

    // Bottom row elements
    @NonNull
    public final LinearLayout rightLytAckNote;
    @NonNull
    public final LinearLayout rightChatImportantNotes;
    /**
     * Declared as TextAwesome, so if the view with ID right_chat_important_icon is of a class that
     * is neither TextAwesome nor a subclass of it, bind fails at that assignment with a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final TextAwesome rightChatImportantIcon;
    @NonNull
    public final TextView rightAckCountText;
    @NonNull
    public final TextView rightAckTime;
    @NonNull
    public final TextAwesome rightAcknowledge;

    // Right-side elements (failed state)
    @NonNull
    public final LinearLayout rightFailVisibilityLayout;
    @NonNull
    public final ImageView rightFailMsg;

    // Selection
    @NonNull
    public final CheckBox rightChatCheck;

    // Reactions
    @NonNull
    public final ChatMessageReactionLayoutBinding reactionViewHolder;

    // Ack Layout
    @NonNull
    public final LinearLayout rightAckLayout;

    // Separator
    @NonNull
    public final View separator;

    /**
     * Stores each argument in the field of the same name and checks none of them for null; that
     * check lives only in bind. After the root, the parameters come in the same order as bind's
     * lookups, not the field declaration order. There are seven LinearLayout and six TextView
     * parameters, so swapping two of one type still compiles but binds the wrong view.
     */
    public RightChatLayoutBinding(LinearLayout rootlayout,
                                  ChatMessageReactionLayoutBinding reactionViewHolder,
                                  TextView replayRightBtn,
                                  TextView rightAckCountText,
                                  LinearLayout rightAckLayout,
                                  TextView rightAckTime,
                                  LinearLayout rightAckVisibilityLayout,
                                  TextAwesome rightAcknowledge,
                                  LinearLayout rightBubbleMainLayout,
                                  CheckBox rightChatCheck,
                                  TextAwesome rightChatImportantIcon,
                                  LinearLayout rightChatImportantNotes,
                                  ImageView rightFailMsg,
                                  LinearLayout rightFailVisibilityLayout,
                                  LinearLayout rightLytAckNote,
                                  TextView rightMsgTxt,
                                  TextView rightTimeTxt,
                                  TextView rightTxtBottom,
                                  View separator) {
        this.rootlayout = rootlayout;
        this.reactionViewHolder = reactionViewHolder;
        this.replayRightBtn = replayRightBtn;
        this.rightAckCountText = rightAckCountText;
        this.rightAckLayout = rightAckLayout;
        this.rightAckTime = rightAckTime;
        this.rightAckVisibilityLayout = rightAckVisibilityLayout;
        this.rightAcknowledge = rightAcknowledge;
        this.rightBubbleMainLayout = rightBubbleMainLayout;
        this.rightChatCheck = rightChatCheck;
        this.rightChatImportantIcon = rightChatImportantIcon;
        this.rightChatImportantNotes = rightChatImportantNotes;
        this.rightFailMsg = rightFailMsg;
        this.rightFailVisibilityLayout = rightFailVisibilityLayout;
        this.rightLytAckNote = rightLytAckNote;
        this.rightMsgTxt = rightMsgTxt;
        this.rightTimeTxt = rightTimeTxt;
        this.rightTxtBottom = rightTxtBottom;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the object bind received as rootView, so after inflate with attachToParent true
        // this is the layout's root that was added to the parent, not the parent itself.
        return rootlayout;
    }

    @NonNull
    public static RightChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams for the root from, so the
        // root's layout_ attributes from XML are dropped until some container assigns params when
        // it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RightChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater make LayoutParams for the root
        // from parent while still returning the layout's own root; with attachToRoot true it would
        // return parent, and bind would be handed parent instead.
        View root = inflater.inflate(AppResources.layout.right_chat_layout, parent, false);
        if (attachToParent) {
            // Attaching is done here rather than by the inflater, so parent must be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static RightChatLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed, for the message at the end.
        int id;
        // Every failed check uses break missingId to jump past the return to the throw below; the
        // only other way out of the block without returning is when reaction_view_holder is
        // missing.
        missingId:{
        // Fetched as a plain View because it is wrapped in its own binding rather than stored
        // directly.
        id = AppResources.ViewIds.reaction_view_holder;
        View reactionViewHolderView = ViewBindings.findChildViewById(rootView, id);

        // No break here: if this view is missing, the whole if is skipped and control leaves the
        // block with id still equal to reaction_view_holder, giving the same exception as any
        // other missing view.
        if (reactionViewHolderView != null) {
            ChatMessageReactionLayoutBinding reactionViewHolderBinding =
                    ChatMessageReactionLayoutBinding.bind(reactionViewHolderView);

            // Each step assigns id before the lookup so the message names the right view; for
            // example, if right_ack_time is the first missing one, the break at its check leaves
            // id equal to right_ack_time and the lookups after it never run.
            id = AppResources.ViewIds.replay_right_btn;
            TextView replayRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (replayRightBtn == null) break missingId;

            // The order of these lookups only decides which ID is reported when several views are
            // missing at once.
            id = AppResources.ViewIds.right_ack_count_text;
            TextView rightAckCountText = ViewBindings.findChildViewById(rootView, id);
            if (rightAckCountText == null) break missingId;

            id = AppResources.ViewIds.right_ack_layout;
            LinearLayout rightAckLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightAckLayout == null) break missingId;

            id = AppResources.ViewIds.right_ack_time;
            TextView rightAckTime = ViewBindings.findChildViewById(rootView, id);
            if (rightAckTime == null) break missingId;

            id = AppResources.ViewIds.right_ack_visibility_layout;
            LinearLayout rightAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightAckVisibilityLayout == null) break missingId;

            id = AppResources.ViewIds.right_acknowledge;
            TextAwesome rightAcknowledge = ViewBindings.findChildViewById(rootView, id);
            if (rightAcknowledge == null) break missingId;

            id = AppResources.ViewIds.right_bubble_main_layout;
            LinearLayout rightBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightBubbleMainLayout == null) break missingId;

            id = AppResources.ViewIds.right_chat_check;
            CheckBox rightChatCheck = ViewBindings.findChildViewById(rootView, id);
            if (rightChatCheck == null) break missingId;

            id = AppResources.ViewIds.right_chat_important_icon;
            TextAwesome rightChatImportantIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightChatImportantIcon == null) break missingId;

            id = AppResources.ViewIds.right_chat_important_notes;
            LinearLayout rightChatImportantNotes = ViewBindings.findChildViewById(rootView, id);
            if (rightChatImportantNotes == null) break missingId;

            id = AppResources.ViewIds.right_fail_msg;
            ImageView rightFailMsg = ViewBindings.findChildViewById(rootView, id);
            if (rightFailMsg == null) break missingId;

            id = AppResources.ViewIds.right_fail_visibility_layout;
            LinearLayout rightFailVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightFailVisibilityLayout == null) break missingId;

            id = AppResources.ViewIds.right_lyt_ack_note;
            LinearLayout rightLytAckNote = ViewBindings.findChildViewById(rootView, id);
            if (rightLytAckNote == null) break missingId;

            id = AppResources.ViewIds.right_msg_txt;
            TextView rightMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (rightMsgTxt == null) break missingId;

            id = AppResources.ViewIds.right_time_txt;
            TextView rightTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (rightTimeTxt == null) break missingId;

            id = AppResources.ViewIds.right_txt_bottom;
            TextView rightTxtBottom = ViewBindings.findChildViewById(rootView, id);
            if (rightTxtBottom == null) break missingId;

            id = AppResources.ViewIds.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) break missingId;

            // The cast assumes the layout's root is a LinearLayout; if it is not, bind fails here
            // with a ClassCastException after every lookup has already succeeded.
            return new RightChatLayoutBinding(
                    (LinearLayout) rootView,
                    reactionViewHolderBinding,
                    replayRightBtn,
                    rightAckCountText,
                    rightAckLayout,
                    rightAckTime,
                    rightAckVisibilityLayout,
                    rightAcknowledge,
                    rightBubbleMainLayout,
                    rightChatCheck,
                    rightChatImportantIcon,
                    rightChatImportantNotes,
                    rightFailMsg,
                    rightFailVisibilityLayout,
                    rightLytAckNote,
                    rightMsgTxt,
                    rightTimeTxt,
                    rightTxtBottom,
                    separator
            );
        }
        }
        // getResourceName gives the ID as package:type/entry text, so the message shows the view's
        // ID name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and of both
        // inflate methods, which return its result directly.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
