/*
 * Binds the views of the left_video_layout resource into one object with a typed, non-null field
 * for each required child, so callers never search the hierarchy themselves. Callers get an
 * instance either from inflate, which inflates the layout and passes the new root to bind, or by
 * calling bind on a view that is already inflated. bind casts the root to LinearLayout and fetches
 * every required child by id in a fixed order. It stops at the first child it cannot find and
 * throws with that id's resource name; otherwise it passes all the views to the constructor. The
 * reaction area is held as its own ChatMessageReactionLayoutBinding, built from the child view
 * found for it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.TextAwesome;

/**
 * Each instance only holds the references bind found; nothing is looked up again, and because
 * every field is final, the fields keep pointing at those same view objects for the life of the
 * binding.
 */
public final class LeftVideoLayoutBinding implements ViewBinding {
    /**
     * Not found by a child lookup: bind passes the root LinearLayout for this field too, so
     * leftChatBubble and root are the same object.
     */
    @NonNull
    public final LinearLayout leftChatBubble;

    @NonNull
    public final ImageView leftPlayImage;

    @NonNull
    public final ProgressBar leftProgressBar;

    @NonNull
    public final TextView leftVideoAckCountText;

    @NonNull
    public final LinearLayout leftVideoAckLayout;

    @NonNull
    public final ProgressBar leftVideoAckProgressBar;

    @NonNull
    public final LinearLayout leftVideoAckVisibilityLayout;

    @NonNull
    public final CustomImageView leftVideoAttachmentPreview;

    @NonNull
    public final LinearLayout leftVideoBubbleMainLayout;

    @NonNull
    public final CheckBox leftVideoCheck;

    @NonNull
    public final LinearLayout leftVideoConversionTxtView;

    @NonNull
    public final ImageView leftVideoDecisionIcon;

    @NonNull
    public final LinearLayout leftVideoDecisionLayout;

    @NonNull
    public final TextAwesome leftVideoImportantIcon;

    @NonNull
    public final LinearLayout leftVideoImportantNotes;

    @NonNull
    public final CardView leftVideoInnerLayout;

    @NonNull
    public final TextView leftVideoMsgTxt;

    @NonNull
    public final LinearLayout leftVideoMsgTxtLayout;

    @NonNull
    public final PlayerView leftVideoPlayer;

    @NonNull
    public final SimpleDraweeView leftVideoPreviewSimpleDraweeViewImage;

    @NonNull
    public final SimpleDraweeView leftVideoProfileImage;

    @NonNull
    public final RelativeLayout leftVideoProfileImageLayout;

    @NonNull
    public final TextView leftVideoSenderNameTxt;

    @NonNull
    public final View leftVideoSeparator;

    @NonNull
    public final TextView leftVideoTimeTxt;

    @NonNull
    public final TextView leftVideoTxtBottom;

    /**
     * A nested binding, not a view. bind builds it from the child with id reaction_view_holder, so
     * its own fields come from that subtree only.
     */
    @NonNull
    public final ChatMessageReactionLayoutBinding reactionViewHolder;

    @NonNull
    public final LinearLayout videoMarkAsRead;

    public LeftVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftChatBubble,
                                   @NonNull ImageView leftPlayImage, @NonNull ProgressBar leftProgressBar,
                                   @NonNull TextView leftVideoAckCountText, @NonNull LinearLayout leftVideoAckLayout,
                                   @NonNull ProgressBar leftVideoAckProgressBar, @NonNull LinearLayout leftVideoAckVisibilityLayout,
                                   @NonNull CustomImageView leftVideoAttachmentPreview, @NonNull LinearLayout leftVideoBubbleMainLayout,
                                   @NonNull CheckBox leftVideoCheck, @NonNull LinearLayout leftVideoConversionTxtView,
                                   @NonNull ImageView leftVideoDecisionIcon, @NonNull LinearLayout leftVideoDecisionLayout,
                                   @NonNull TextAwesome leftVideoImportantIcon, @NonNull LinearLayout leftVideoImportantNotes,
                                   @NonNull CardView leftVideoInnerLayout, @NonNull TextView leftVideoMsgTxt,
                                   @NonNull LinearLayout leftVideoMsgTxtLayout, @NonNull PlayerView leftVideoPlayer,
                                   @NonNull SimpleDraweeView leftVideoPreviewSimpleDraweeViewImage, @NonNull SimpleDraweeView leftVideoProfileImage,
                                   @NonNull RelativeLayout leftVideoProfileImageLayout, @NonNull TextView leftVideoSenderNameTxt,
                                   @NonNull View leftVideoSeparator, @NonNull TextView leftVideoTimeTxt,
                                   @NonNull TextView leftVideoTxtBottom, @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
                                   @NonNull LinearLayout videoMarkAsRead) {
        // root is declared at the end of the class, but field position has no effect on this
        // assignment or on getRoot.
        this.root = rootView;
        this.leftChatBubble = leftChatBubble;
        this.leftPlayImage = leftPlayImage;
        this.leftProgressBar = leftProgressBar;
        this.leftVideoAckCountText = leftVideoAckCountText;
        this.leftVideoAckLayout = leftVideoAckLayout;
        this.leftVideoAckProgressBar = leftVideoAckProgressBar;
        this.leftVideoAckVisibilityLayout = leftVideoAckVisibilityLayout;
        this.leftVideoAttachmentPreview = leftVideoAttachmentPreview;
        this.leftVideoBubbleMainLayout = leftVideoBubbleMainLayout;
        this.leftVideoCheck = leftVideoCheck;
        this.leftVideoConversionTxtView = leftVideoConversionTxtView;
        this.leftVideoDecisionIcon = leftVideoDecisionIcon;
        this.leftVideoDecisionLayout = leftVideoDecisionLayout;
        this.leftVideoImportantIcon = leftVideoImportantIcon;
        this.leftVideoImportantNotes = leftVideoImportantNotes;
        this.leftVideoInnerLayout = leftVideoInnerLayout;
        this.leftVideoMsgTxt = leftVideoMsgTxt;
        this.leftVideoMsgTxtLayout = leftVideoMsgTxtLayout;
        this.leftVideoPlayer = leftVideoPlayer;
        this.leftVideoPreviewSimpleDraweeViewImage = leftVideoPreviewSimpleDraweeViewImage;
        this.leftVideoProfileImage = leftVideoProfileImage;
        this.leftVideoProfileImageLayout = leftVideoProfileImageLayout;
        this.leftVideoSenderNameTxt = leftVideoSenderNameTxt;
        this.leftVideoSeparator = leftVideoSeparator;
        this.leftVideoTimeTxt = leftVideoTimeTxt;
        this.leftVideoTxtBottom = leftVideoTxtBottom;
        this.reactionViewHolder = reactionViewHolder;
        this.videoMarkAsRead = videoMarkAsRead;
    }

    /**
     * Expects a view inflated from left_video_layout. Failures come in two kinds: a root of the
     * wrong type throws ClassCastException, and a missing child throws NullPointerException naming
     * that child's id.
     */
    @NonNull
    public static LeftVideoLayoutBinding bind(@NonNull View rootView) {
        // The cast happens before any child is searched, so a root of the wrong type fails here
        // first. This same reference is later passed twice to the constructor, once as root and
        // once as leftChatBubble.
        LinearLayout rootView1 = (LinearLayout) rootView;
        // id always holds the id currently being searched. When a lookup returns null, break
        // leaves the labelled block with id still set to the missing id, and the throw below turns
        // it into a name. For example, if left_play_image is found but left_progress_bar is not,
        // the second check breaks with id equal to left_progress_bar, and the message names that
        // resource.
        int id = AppResources.ViewIds.left_play_image;
        // Leaving this block means the view with the current id is missing.
        id: {
        // findChildViewById is generic, so its result is assigned straight to the widget type
        // needed. If a view of another type has this id, the assignment fails with
        // ClassCastException rather than with the missing-view message.
        ImageView leftPlayImage = ViewBindings.findChildViewById(rootView, id);
        if (leftPlayImage == null) {
            break id;
        }
        id = AppResources.ViewIds.left_progress_bar;
        ProgressBar leftProgressBar1 = ViewBindings.findChildViewById(rootView, id);
        if (leftProgressBar1 == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_ack_count_text;
        TextView leftVideoAckCountText = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoAckCountText == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_ack_layout;
        LinearLayout leftVideoAckLayout = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoAckLayout == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_ack_progress_bar;
        ProgressBar leftVideoAckProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoAckProgressBar == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_ack_visibility_layout;
        LinearLayout leftVideoAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoAckVisibilityLayout == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_attachment_preview;
        CustomImageView leftVideoAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoAttachmentPreview == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_bubble_main_layout;
        LinearLayout leftVideoBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoBubbleMainLayout == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_check;
        CheckBox leftVideoCheck = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoCheck == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_conversion_txt_view;
        LinearLayout leftVideoConversionTxtView = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoConversionTxtView == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_decision_icon;
        ImageView leftVideoDecisionIcon = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoDecisionIcon == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_decision_layout;
        LinearLayout leftVideoDecisionLayout = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoDecisionLayout == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_important_icon;
        TextAwesome leftVideoImportantIcon = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoImportantIcon == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_important_notes;
        LinearLayout leftVideoImportantNotes = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoImportantNotes == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_inner_layout;
        CardView leftVideoInnerLayout = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoInnerLayout == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_msg_txt;
        TextView leftVideoMsgTxt = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoMsgTxt == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_msg_txt_layout;
        LinearLayout leftVideoMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoMsgTxtLayout == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_player;
        PlayerView leftVideoPlayer = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoPlayer == null) {
            break id;
        }
        id = AppResources.ViewIds.leftVideoPreviewSimpleDraweeViewImage;
        SimpleDraweeView leftVideoPreviewSimpleDraweeViewImage = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoPreviewSimpleDraweeViewImage == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_profile_image;
        SimpleDraweeView leftVideoProfileImage = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoProfileImage == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_profile_image_layout;
        RelativeLayout leftVideoProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoProfileImageLayout == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_sender_name_txt;
        TextView leftVideoSenderNameTxt = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoSenderNameTxt == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_separator;
        // Looked up as a plain View, so any widget type with this id is accepted.
        View leftVideoSeparator = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoSeparator == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_time_txt;
        TextView leftVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoTimeTxt == null) {
            break id;
        }
        id = AppResources.ViewIds.left_video_txt_bottom;
        TextView leftVideoTxtBottom = ViewBindings.findChildViewById(rootView, id);
        if (leftVideoTxtBottom == null) {
            break id;
        }
        id = AppResources.ViewIds.reaction_view_holder;
        // Held as a plain View only long enough to build the nested binding from it; only that
        // binding is stored.
        View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
        if (reactionViewHolder == null) {
            break id;
        }
        // Built right after its holder is found and before video_mark_as_read is looked up. Any
        // exception thrown by the nested bind therefore surfaces ahead of a missing mark-as-read
        // view, and it does not go through the id message below.
        ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);
        id = AppResources.ViewIds.video_mark_as_read;
        LinearLayout videoMarkAsRead = ViewBindings.findChildViewById(rootView, id);
        if (videoMarkAsRead == null) {
            break id;
        }
        // Reached only when every lookup has succeeded. rootView1 is passed twice because the root
        // fills both the root slot and the leftChatBubble slot. Arguments must stay in the
        // constructor's parameter order exactly: many neighbouring parameters share a type, so a
        // swap would still compile and bind the wrong view.
        return new LeftVideoLayoutBinding(
                rootView1,
                rootView1,
                leftPlayImage,
                leftProgressBar1,
                leftVideoAckCountText,
                leftVideoAckLayout,
                leftVideoAckProgressBar,
                leftVideoAckVisibilityLayout,
                leftVideoAttachmentPreview,
                leftVideoBubbleMainLayout,
                leftVideoCheck,
                leftVideoConversionTxtView,
                leftVideoDecisionIcon,
                leftVideoDecisionLayout,
                leftVideoImportantIcon,
                leftVideoImportantNotes,
                leftVideoInnerLayout,
                leftVideoMsgTxt,
                leftVideoMsgTxtLayout,
                leftVideoPlayer,
                leftVideoPreviewSimpleDraweeViewImage,
                leftVideoProfileImage,
                leftVideoProfileImageLayout,
                leftVideoSenderNameTxt,
                leftVideoSeparator,
                leftVideoTimeTxt,
                leftVideoTxtBottom,
                binding_reactionViewHolder,
                videoMarkAsRead
        );
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form, so the message tells a maintainer which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from any container.
     */
    @NonNull
    public static LeftVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params for the root;
        // attachToRoot is always false here, and attaching, when asked for, is done by addView
        // below. If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(AppResources.layout.left_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh tree is checked by the same bind path as any other view. If the layout lacks a
        // required id, this throws after the root may already have been added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast and passed in; it is the same object as
        // leftChatBubble.
        return root;
    }
    @NonNull
    public final LinearLayout root;
}
