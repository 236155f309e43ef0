/*
 * Gives typed, direct references to the views of the right_file_layout layout. inflate builds the
 * tree from that layout, optionally adds it to a parent, and passes the root to bind. bind looks
 * up each required child by ID, wraps reaction_view_holder in a ChatMessageReactionLayoutBinding,
 * and passes everything to the constructor to be stored in final fields. The root itself is never
 * looked up: bind casts it to LinearLayout and hands it in twice, so rootlayout and
 * rightChatBubble are the same object. The first missing ID ends bind with a NullPointerException
 * that names it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.TextAwesome;

/**
 * View Binding class for right_file_layout.xml
 * Provides type-safe access to all views in the inflated layout.
 */
public final class RightFileLayoutBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    public final LinearLayout rootlayout;

    // Layout containers
    @NonNull
    public final LinearLayout rightInnerLayout;
    /**
     * Not found by ID: bind stores the root view here, so this is the very object getRoot returns,
     * and changing its background, padding or visibility changes the whole inflated layout.
     */
    @NonNull
    public final LinearLayout rightChatBubble;
    /**
     * Unlike rightChatBubble, this one is located by ID among the root's descendants
     * (right_file_bubble_main_layout), so the two are distinct views.
     */
    @NonNull
    public final LinearLayout rightFileBubbleMainLayout;
    @NonNull
    public final LinearLayout rightFileFailVisibilityLayout;
    @NonNull
    public final LinearLayout rightFileAckVisibilityLayout;
    @NonNull
    public final LinearLayout rightFileInnerLayout;
    @NonNull
    public final LinearLayout rightFileMsgTxtLayout;
    @NonNull
    public final LinearLayout rightFileAckLayout;

    // Text content
    @NonNull
    public final TextView rightFileNameTxt;
    @NonNull
    public final TextView rightFileSizeTxt;
    @NonNull
    public final TextView rightFileMsgTxt;
    @NonNull
    public final TextView rightFileTxtBottom;
    @NonNull
    public final TextView rightFileTimeTxt;
    @NonNull
    public final TextView rightFileAckCountText;
    @NonNull
    public final TextView rightFileAckTime;

    // Icons and buttons
    @NonNull
    public final TextAwesome rightFilePreviewIcon;
    /**
     * Declared as ImageView, so bind accepts any ImageView subclass under right_file_fail_msg; a
     * view of an unrelated class fails with a ClassCastException at the assignment in bind, not
     * with the missing-view exception.
     */
    @NonNull
    public final ImageView rightFileFailMsg;
    @NonNull
    public final TextAwesome rightFileImportantIcon;
    @NonNull
    public final LinearLayout rightFileImportantNotes;
    @NonNull
    public final TextAwesome rightFileAcknowledge;
    @NonNull
    public final ImageView rightFileCancelBtn;

    // Attachment download
    @NonNull
    public final LinearLayout downloadAttachment;

    // Preview image
    @NonNull
    public final CustomImageView rightFilePreview;

    // Progress
    @NonNull
    public final LinearLayout rightFileAttachmentProgress;
    /**
     * progressBarUnit and progressBar are among the four views bind checks before
     * reaction_view_holder; if one of them and the reaction view are both missing, the reported ID
     * is the progress view's.
     */
    @NonNull
    public final TextView progressBarUnit;
    @NonNull
    public final ProgressBar progressBar;

    // Selection
    @NonNull
    public final CheckBox rightFileCheck;

    // Reactions
    @NonNull
    public final ChatMessageReactionLayoutBinding reactionViewHolder;

    // File Layout
    @NonNull
    public final LinearLayout fileLayout;

    // Separator
    @NonNull
    public final View rightFileSeparator;

    /**
     * Stores each argument in its field without any null check, which is left to bind. After the
     * root, parameters come in the same order as bind's lookups, not the field declaration order.
     * There are thirteen LinearLayout and eight TextView parameters, so swapping two of one type
     * compiles but binds the wrong views.
     */
    public RightFileLayoutBinding(LinearLayout rootlayout,
                                  LinearLayout downloadAttachment,
                                  LinearLayout fileLayout,
                                  ProgressBar progressBar,
                                  TextView progressBarUnit,
                                  ChatMessageReactionLayoutBinding reactionViewHolder,
                                  LinearLayout rightChatBubble,
                                  TextView rightFileAckCountText,
                                  LinearLayout rightFileAckLayout,
                                  TextView rightFileAckTime,
                                  LinearLayout rightFileAckVisibilityLayout,
                                  TextAwesome rightFileAcknowledge,
                                  LinearLayout rightFileAttachmentProgress,
                                  LinearLayout rightFileBubbleMainLayout,
                                  ImageView rightFileCancelBtn,
                                  CheckBox rightFileCheck,
                                  ImageView rightFileFailMsg,
                                  LinearLayout rightFileFailVisibilityLayout,
                                  TextAwesome rightFileImportantIcon,
                                  LinearLayout rightFileImportantNotes,
                                  LinearLayout rightFileInnerLayout,
                                  TextView rightFileMsgTxt,
                                  LinearLayout rightFileMsgTxtLayout,
                                  TextView rightFileNameTxt,
                                  CustomImageView rightFilePreview,
                                  TextAwesome rightFilePreviewIcon,
                                  View rightFileSeparator,
                                  TextView rightFileSizeTxt,
                                  TextView rightFileTimeTxt,
                                  TextView rightFileTxtBottom,
                                  LinearLayout rightInnerLayout) {
        this.rootlayout = rootlayout;
        this.downloadAttachment = downloadAttachment;
        this.fileLayout = fileLayout;
        this.progressBar = progressBar;
        this.progressBarUnit = progressBarUnit;
        this.reactionViewHolder = reactionViewHolder;
        // When built through bind this receives the same object as rootlayout, so the two fields
        // alias one view.
        this.rightChatBubble = rightChatBubble;
        this.rightFileAckCountText = rightFileAckCountText;
        this.rightFileAckLayout = rightFileAckLayout;
        this.rightFileAckTime = rightFileAckTime;
        this.rightFileAckVisibilityLayout = rightFileAckVisibilityLayout;
        this.rightFileAcknowledge = rightFileAcknowledge;
        this.rightFileAttachmentProgress = rightFileAttachmentProgress;
        this.rightFileBubbleMainLayout = rightFileBubbleMainLayout;
        this.rightFileCancelBtn = rightFileCancelBtn;
        this.rightFileCheck = rightFileCheck;
        this.rightFileFailMsg = rightFileFailMsg;
        this.rightFileFailVisibilityLayout = rightFileFailVisibilityLayout;
        this.rightFileImportantIcon = rightFileImportantIcon;
        this.rightFileImportantNotes = rightFileImportantNotes;
        this.rightFileInnerLayout = rightFileInnerLayout;
        this.rightFileMsgTxt = rightFileMsgTxt;
        this.rightFileMsgTxtLayout = rightFileMsgTxtLayout;
        this.rightFileNameTxt = rightFileNameTxt;
        this.rightFilePreview = rightFilePreview;
        this.rightFilePreviewIcon = rightFilePreviewIcon;
        this.rightFileSeparator = rightFileSeparator;
        this.rightFileSizeTxt = rightFileSizeTxt;
        this.rightFileTimeTxt = rightFileTimeTxt;
        this.rightFileTxtBottom = rightFileTxtBottom;
        this.rightInnerLayout = rightInnerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as received by bind, never the parent given to inflate.
        return rootlayout;
    }

    @NonNull
    public static RightFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes into
        // LayoutParams; the container assigns params when the view is later added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RightFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, with LayoutParams made
        // from parent when it is non-null, instead of returning parent; bind needs that root as
        // its starting view.
        View root = inflater.inflate(AppResources.layout.right_file_layout, parent, false);
        // Attaching here rather than through the inflater requires parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static RightFileLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the ID whose lookup
        // failed, which the throw at the end turns into a name.
        int id;
        // A failed check anywhere inside, including within the nested if, jumps with break
        // missingId straight to the throw; the block is also left without a return when
        // reaction_view_holder is missing.
        missingId:{
        // These four lookups happen before the reaction check and outside its if, unlike all the
        // later ones.
        id = AppResources.ViewIds.download_attachment;
        LinearLayout downloadAttachment = ViewBindings.findChildViewById(rootView, id);
        if (downloadAttachment == null) break missingId;

        id = AppResources.ViewIds.file_layout;
        LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
        if (fileLayout == null) break missingId;

        id = AppResources.ViewIds.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) break missingId;

        id = AppResources.ViewIds.progress_bar_unit;
        TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
        if (progressBarUnit == null) break missingId;

        // Fetched as a plain View since it is wrapped in its own binding rather than stored.
        id = AppResources.ViewIds.reaction_view_holder;
        View reactionViewHolderView = ViewBindings.findChildViewById(rootView, id);

        // No break for this view: when it is absent the if is skipped, the block ends, and id
        // still equals reaction_view_holder, so the same exception names it.
        if (reactionViewHolderView != null) {
            // The nested binding is built before the remaining lookups, so an exception from it
            // propagates before any later missing ID can be reported.
            ChatMessageReactionLayoutBinding reactionViewHolderBinding =
                    ChatMessageReactionLayoutBinding.bind(reactionViewHolderView);
            // The root view itself serves as the chat bubble
            LinearLayout rightChatBubble = (LinearLayout) rootView;

            // The root cast just above has no ID lookup and no null check; a root that is not a
            // LinearLayout fails there with a ClassCastException rather than the missing-view
            // exception.
            id = AppResources.ViewIds.right_file_ack_count_text;
            TextView rightFileAckCountText = ViewBindings.findChildViewById(rootView, id);
            if (rightFileAckCountText == null) break missingId;

            id = AppResources.ViewIds.right_file_ack_layout;
            LinearLayout rightFileAckLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightFileAckLayout == null) break missingId;

            // As at every step, id is assigned before the lookup: if right_file_ack_time is the
            // first missing view, the break leaves id equal to right_file_ack_time and the lookups
            // after it never run.
            id = AppResources.ViewIds.right_file_ack_time;
            TextView rightFileAckTime = ViewBindings.findChildViewById(rootView, id);
            if (rightFileAckTime == null) break missingId;

            id = AppResources.ViewIds.right_file_ack_visibility_layout;
            LinearLayout rightFileAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightFileAckVisibilityLayout == null) break missingId;

            id = AppResources.ViewIds.right_file_acknowledge;
            TextAwesome rightFileAcknowledge = ViewBindings.findChildViewById(rootView, id);
            if (rightFileAcknowledge == null) break missingId;

            id = AppResources.ViewIds.right_file_attachment_progress;
            LinearLayout rightFileAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
            if (rightFileAttachmentProgress == null) break missingId;

            id = AppResources.ViewIds.right_file_bubble_main_layout;
            LinearLayout rightFileBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightFileBubbleMainLayout == null) break missingId;

            id = AppResources.ViewIds.right_file_cancel_btn;
            ImageView rightFileCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightFileCancelBtn == null) break missingId;

            id = AppResources.ViewIds.right_file_check;
            CheckBox rightFileCheck = ViewBindings.findChildViewById(rootView, id);
            if (rightFileCheck == null) break missingId;

            id = AppResources.ViewIds.right_file_fail_msg;
            ImageView rightFileFailMsg = ViewBindings.findChildViewById(rootView, id);
            if (rightFileFailMsg == null) break missingId;

            id = AppResources.ViewIds.right_file_fail_visibility_layout;
            LinearLayout rightFileFailVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightFileFailVisibilityLayout == null) break missingId;

            id = AppResources.ViewIds.right_file_important_icon;
            TextAwesome rightFileImportantIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightFileImportantIcon == null) break missingId;

            id = AppResources.ViewIds.right_file_important_notes;
            LinearLayout rightFileImportantNotes = ViewBindings.findChildViewById(rootView, id);
            if (rightFileImportantNotes == null) break missingId;

            id = AppResources.ViewIds.right_file_inner_layout;
            LinearLayout rightFileInnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightFileInnerLayout == null) break missingId;

            id = AppResources.ViewIds.right_file_msg_txt;
            TextView rightFileMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (rightFileMsgTxt == null) break missingId;

            id = AppResources.ViewIds.right_file_msg_txt_layout;
            LinearLayout rightFileMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightFileMsgTxtLayout == null) break missingId;

            id = AppResources.ViewIds.right_file_name_txt;
            TextView rightFileNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (rightFileNameTxt == null) break missingId;

            // CustomImageView is the declared type, so if the view with this ID is a plain
            // ImageView or another class, the assignment from the generic lookup throws a
            // ClassCastException instead of reaching the null check.
            id = AppResources.ViewIds.right_file_preview;
            CustomImageView rightFilePreview = ViewBindings.findChildViewById(rootView, id);
            if (rightFilePreview == null) break missingId;

            id = AppResources.ViewIds.right_file_preview_icon;
            TextAwesome rightFilePreviewIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightFilePreviewIcon == null) break missingId;

            id = AppResources.ViewIds.right_file_separator;
            // Declared as View, so a view of any class is accepted for right_file_separator.
            View rightFileSeparator = ViewBindings.findChildViewById(rootView, id);
            if (rightFileSeparator == null) break missingId;

            id = AppResources.ViewIds.right_file_size_txt;
            TextView rightFileSizeTxt = ViewBindings.findChildViewById(rootView, id);
            if (rightFileSizeTxt == null) break missingId;

            id = AppResources.ViewIds.right_file_time_txt;
            TextView rightFileTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (rightFileTimeTxt == null) break missingId;

            id = AppResources.ViewIds.right_file_txt_bottom;
            TextView rightFileTxtBottom = ViewBindings.findChildViewById(rootView, id);
            if (rightFileTxtBottom == null) break missingId;

            // The last lookup; reaching the return means every required child was found, and the
            // order of the lookups only affects which ID is reported when several are missing.
            id = AppResources.ViewIds.right_inner_layout;
            LinearLayout rightInnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightInnerLayout == null) break missingId;

            // rightChatBubble is passed first for rootlayout and again seventh for its own field,
            // which makes the two fields one object; the other arguments follow the constructor's
            // parameter order exactly.
            return new RightFileLayoutBinding(
                    rightChatBubble,
                    downloadAttachment,
                    fileLayout,
                    progressBar,
                    progressBarUnit,
                    reactionViewHolderBinding,
                    rightChatBubble,
                    rightFileAckCountText,
                    rightFileAckLayout,
                    rightFileAckTime,
                    rightFileAckVisibilityLayout,
                    rightFileAcknowledge,
                    rightFileAttachmentProgress,
                    rightFileBubbleMainLayout,
                    rightFileCancelBtn,
                    rightFileCheck,
                    rightFileFailMsg,
                    rightFileFailVisibilityLayout,
                    rightFileImportantIcon,
                    rightFileImportantNotes,
                    rightFileInnerLayout,
                    rightFileMsgTxt,
                    rightFileMsgTxtLayout,
                    rightFileNameTxt,
                    rightFilePreview,
                    rightFilePreviewIcon,
                    rightFileSeparator,
                    rightFileSizeTxt,
                    rightFileTimeTxt,
                    rightFileTxtBottom,
                    rightInnerLayout
            );
        }
        }
        // getResourceName gives the ID as package:type/entry text, so the message names the view
        // instead of printing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise of bind and of both inflate methods, which return
        // its result directly.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
