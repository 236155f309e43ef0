/*
 * Holds typed, non-null references to the views of the left_file_layout resource so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from that
 * resource and pass its root to bind. bind finds each required child by id, wraps the nested
 * reaction area in its own ChatMessageReactionLayoutBinding, and passes everything to the
 * constructor. bind either returns a fully populated instance or throws an exception naming the
 * first id it could not find, so an instance it returns holds no null view. Every field is final
 * and set once, so an instance describes one inflated tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.TextAwesome;

/**
 * bind is the path that checks the views; the public constructor checks nothing and only stores
 * what it is given.
 */
public final class LeftFileLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the tree, returned by getRoot; bind stores the same object here and in
   * leftChatBubble, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileMarkAsRead;

  @NonNull
  public final LinearLayout leftChatBubble;

  @NonNull
  public final TextView leftFileAckCountText;

  @NonNull
  public final LinearLayout leftFileAckLayout;

  @NonNull
  public final ProgressBar leftFileAckProgressBar;

  @NonNull
  public final LinearLayout leftFileAckVisibilityLayout;

  @NonNull
  public final LinearLayout leftFileAttachmentProgress;

  @NonNull
  public final LinearLayout leftFileBubbleMainLayout;

  @NonNull
  public final ImageView leftFileCancelBtn;

  @NonNull
  public final CheckBox leftFileCheck;

  @NonNull
  public final ImageView leftFileDecisionIcon;

  @NonNull
  public final LinearLayout leftFileDecisionLayout;

  @NonNull
  public final TextAwesome leftFileImportantIcon;

  @NonNull
  public final LinearLayout leftFileImportantNotes;

  @NonNull
  public final LinearLayout leftFileInnerLayout;

  @NonNull
  public final LinearLayout leftFileLayout;

  @NonNull
  public final TextView leftFileMsgTxt;

  @NonNull
  public final LinearLayout leftFileMsgTxtLayout;

  @NonNull
  public final TextView leftFileNameTxt;

  @NonNull
  public final CustomImageView leftFilePreview;

  @NonNull
  public final TextAwesome leftFilePreviewIcon;

  @NonNull
  public final SimpleDraweeView leftFileProfileImage;

  @NonNull
  public final RelativeLayout leftFileProfileImageLayout;

  @NonNull
  public final TextView leftFileSenderNameTxt;

  @NonNull
  public final View leftFileSeparator;

  @NonNull
  public final TextView leftFileSizeTxt;

  @NonNull
  public final TextView leftFileTimeTxt;

  @NonNull
  public final TextView leftFileTxtBottom;

  @NonNull
  public final LinearLayout leftInnerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  /**
   * A nested binding rather than a view: bind finds the reaction_view_holder view and hands it to
   * ChatMessageReactionLayoutBinding.bind, so the reaction views are reached through this object.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  /**
   * Arguments are positional and follow the field order. Many share a type (LinearLayout,
   * TextView), so swapping two in a call still compiles but silently binds the wrong views.
   */
  public LeftFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileMarkAsRead, @NonNull LinearLayout leftChatBubble,
      @NonNull TextView leftFileAckCountText, @NonNull LinearLayout leftFileAckLayout,
      @NonNull ProgressBar leftFileAckProgressBar,
      @NonNull LinearLayout leftFileAckVisibilityLayout,
      @NonNull LinearLayout leftFileAttachmentProgress,
      @NonNull LinearLayout leftFileBubbleMainLayout, @NonNull ImageView leftFileCancelBtn,
      @NonNull CheckBox leftFileCheck, @NonNull ImageView leftFileDecisionIcon,
      @NonNull LinearLayout leftFileDecisionLayout, @NonNull TextAwesome leftFileImportantIcon,
      @NonNull LinearLayout leftFileImportantNotes, @NonNull LinearLayout leftFileInnerLayout,
      @NonNull LinearLayout leftFileLayout, @NonNull TextView leftFileMsgTxt,
      @NonNull LinearLayout leftFileMsgTxtLayout, @NonNull TextView leftFileNameTxt,
      @NonNull CustomImageView leftFilePreview, @NonNull TextAwesome leftFilePreviewIcon,
      @NonNull SimpleDraweeView leftFileProfileImage,
      @NonNull RelativeLayout leftFileProfileImageLayout,
      @NonNull TextView leftFileSenderNameTxt, @NonNull View leftFileSeparator,
      @NonNull TextView leftFileSizeTxt, @NonNull TextView leftFileTimeTxt,
      @NonNull TextView leftFileTxtBottom, @NonNull LinearLayout leftInnerLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarUnit,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder) {
    this.rootView = rootView;
    this.fileMarkAsRead = fileMarkAsRead;
    this.leftChatBubble = leftChatBubble;
    this.leftFileAckCountText = leftFileAckCountText;
    this.leftFileAckLayout = leftFileAckLayout;
    this.leftFileAckProgressBar = leftFileAckProgressBar;
    this.leftFileAckVisibilityLayout = leftFileAckVisibilityLayout;
    this.leftFileAttachmentProgress = leftFileAttachmentProgress;
    this.leftFileBubbleMainLayout = leftFileBubbleMainLayout;
    this.leftFileCancelBtn = leftFileCancelBtn;
    this.leftFileCheck = leftFileCheck;
    this.leftFileDecisionIcon = leftFileDecisionIcon;
    this.leftFileDecisionLayout = leftFileDecisionLayout;
    this.leftFileImportantIcon = leftFileImportantIcon;
    this.leftFileImportantNotes = leftFileImportantNotes;
    this.leftFileInnerLayout = leftFileInnerLayout;
    this.leftFileLayout = leftFileLayout;
    this.leftFileMsgTxt = leftFileMsgTxt;
    this.leftFileMsgTxtLayout = leftFileMsgTxtLayout;
    this.leftFileNameTxt = leftFileNameTxt;
    this.leftFilePreview = leftFilePreview;
    this.leftFilePreviewIcon = leftFilePreviewIcon;
    this.leftFileProfileImage = leftFileProfileImage;
    this.leftFileProfileImageLayout = leftFileProfileImageLayout;
    this.leftFileSenderNameTxt = leftFileSenderNameTxt;
    this.leftFileSeparator = leftFileSeparator;
    this.leftFileSizeTxt = leftFileSizeTxt;
    this.leftFileTimeTxt = leftFileTimeTxt;
    this.leftFileTxtBottom = leftFileTxtBottom;
    this.leftInnerLayout = leftInnerLayout;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.reactionViewHolder = reactionViewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters. This keeps the
    // return value the layout's own root rather than the parent, which is what bind needs for its
    // LinearLayout cast; attaching then happens explicitly below.
    View root = inflater.inflate(AppResources.layout.left_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftFileLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and
    // identifies which lookup failed.
    int id;
    // Every failed lookup leaves this block by break and falls through to the throw below; success
    // returns from inside the block.
    missingId: {
      id = AppResources.ViewIds.file_mark_as_read;
      LinearLayout fileMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (fileMarkAsRead == null) {
        break missingId;
      }

      // The root itself serves as the chat bubble. It is taken by cast because findChildViewById
      // searches only below the view it starts from and would not match the root.
      LinearLayout leftChatBubble = (LinearLayout) rootView;

      // id is set before each lookup so the error message stays accurate; a lookup added without
      // updating id would report the previous id.
      id = AppResources.ViewIds.left_file_ack_count_text;
      TextView leftFileAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftFileAckCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_ack_layout;
      LinearLayout leftFileAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFileAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_ack_progress_bar;
      ProgressBar leftFileAckProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leftFileAckProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_ack_visibility_layout;
      LinearLayout leftFileAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFileAckVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_attachment_progress;
      LinearLayout leftFileAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (leftFileAttachmentProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_bubble_main_layout;
      LinearLayout leftFileBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFileBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_cancel_btn;
      ImageView leftFileCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftFileCancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_check;
      CheckBox leftFileCheck = ViewBindings.findChildViewById(rootView, id);
      if (leftFileCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_decision_icon;
      ImageView leftFileDecisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftFileDecisionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_decision_layout;
      LinearLayout leftFileDecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFileDecisionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_important_icon;
      TextAwesome leftFileImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftFileImportantIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_important_notes;
      LinearLayout leftFileImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (leftFileImportantNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_inner_layout;
      LinearLayout leftFileInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFileInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_layout;
      LinearLayout leftFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_msg_txt;
      TextView leftFileMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftFileMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_msg_txt_layout;
      LinearLayout leftFileMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFileMsgTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_name_txt;
      TextView leftFileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftFileNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_preview;
      CustomImageView leftFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (leftFilePreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_preview_icon;
      TextAwesome leftFilePreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftFilePreviewIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_profile_image;
      SimpleDraweeView leftFileProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (leftFileProfileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_profile_image_layout;
      RelativeLayout leftFileProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFileProfileImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_sender_name_txt;
      TextView leftFileSenderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftFileSenderNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_separator;
      View leftFileSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leftFileSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_size_txt;
      TextView leftFileSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftFileSizeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_time_txt;
      TextView leftFileTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftFileTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_file_txt_bottom;
      TextView leftFileTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftFileTxtBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_inner_layout;
      LinearLayout leftInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_view_holder;
      // Kept as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested binding.
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // Binds the included reaction layout with its own binding class, so its children are looked
      // up under this view rather than under the whole file bubble.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      // The root is cast again here; it is the same object already held in leftChatBubble.
      return new LeftFileLayoutBinding((LinearLayout) rootView, fileMarkAsRead, leftChatBubble,
          leftFileAckCountText, leftFileAckLayout, leftFileAckProgressBar,
          leftFileAckVisibilityLayout, leftFileAttachmentProgress, leftFileBubbleMainLayout,
          leftFileCancelBtn, leftFileCheck, leftFileDecisionIcon, leftFileDecisionLayout,
          leftFileImportantIcon, leftFileImportantNotes, leftFileInnerLayout, leftFileLayout,
          leftFileMsgTxt, leftFileMsgTxtLayout, leftFileNameTxt, leftFilePreview,
          leftFilePreviewIcon, leftFileProfileImage, leftFileProfileImageLayout,
          leftFileSenderNameTxt, leftFileSeparator, leftFileSizeTxt, leftFileTimeTxt,
          leftFileTxtBottom, leftInnerLayout, progressBar, progressBarUnit,
          binding_reactionViewHolder);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
