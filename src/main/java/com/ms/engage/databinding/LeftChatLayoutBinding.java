/*
 * Holds typed references to the views of the left_chat_layout resource, so a message row can be
 * filled in through fields without further lookups. The inflate methods create the view tree and
 * hand its root to bind. bind resolves each required ID in a fixed order, aborts on the first one
 * it cannot find, and otherwise passes every view to the constructor. The reaction area comes back
 * as a nested ChatMessageReactionLayoutBinding, and all fields are final, fixed to the tree they
 * were found in.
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
import com.ms.engage.widget.TextAwesome;

/**
 * As a ViewBinding, this class exposes its root through getRoot to code that handles bindings
 * generically.
 */
public final class LeftChatLayoutBinding implements ViewBinding {
  /**
   * The inflated root; leftChatBubble holds this very object as well, because bind casts the root
   * instead of looking it up.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMarkAsRead;

  @NonNull
  public final TextView leftAckCountText;

  @NonNull
  public final LinearLayout leftAckLayout;

  @NonNull
  public final TextView leftAckTime;

  @NonNull
  public final LinearLayout leftAckVisibilityLayout;

  @NonNull
  public final LinearLayout leftBubbleInnerLayout;

  @NonNull
  public final ProgressBar leftChatAckProgressBar;

  /**
   * Not found by ID: bind assigns the cast root here, so this field and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout leftChatBubble;

  @NonNull
  public final CheckBox leftChatCheck;

  @NonNull
  public final TextAwesome leftChatImportantIcon;

  @NonNull
  public final LinearLayout leftChatImportantNotes;

  @NonNull
  public final ImageView leftDecisionIcon;

  @NonNull
  public final LinearLayout leftDecisionLayout;

  @NonNull
  public final TextView leftImportantAckCountText;

  @NonNull
  public final LinearLayout leftLytAckNote;

  @NonNull
  public final TextView leftMsgTxt;

  @NonNull
  public final SimpleDraweeView leftProfileImage;

  @NonNull
  public final RelativeLayout leftProfileImageLayout;

  @NonNull
  public final TextView leftSenderNameTxt;

  @NonNull
  public final TextView leftTimeTxt;

  @NonNull
  public final TextView leftTxtBottom;

  /**
   * A binding for the included reaction layout; reach its inner views through this object's
   * fields.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  @NonNull
  public final TextView replayBtnSplMsg;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final View separator;

  public LeftChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMarkAsRead, @NonNull TextView leftAckCountText,
      @NonNull LinearLayout leftAckLayout, @NonNull TextView leftAckTime,
      @NonNull LinearLayout leftAckVisibilityLayout, @NonNull LinearLayout leftBubbleInnerLayout,
      @NonNull ProgressBar leftChatAckProgressBar, @NonNull LinearLayout leftChatBubble,
      @NonNull CheckBox leftChatCheck, @NonNull TextAwesome leftChatImportantIcon,
      @NonNull LinearLayout leftChatImportantNotes, @NonNull ImageView leftDecisionIcon,
      @NonNull LinearLayout leftDecisionLayout, @NonNull TextView leftImportantAckCountText,
      @NonNull LinearLayout leftLytAckNote, @NonNull TextView leftMsgTxt,
      @NonNull SimpleDraweeView leftProfileImage, @NonNull RelativeLayout leftProfileImageLayout,
      @NonNull TextView leftSenderNameTxt, @NonNull TextView leftTimeTxt,
      @NonNull TextView leftTxtBottom, @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
      @NonNull TextView replayBtnSplMsg, @NonNull LinearLayout replayLayout,
      @NonNull View separator) {
    this.rootView = rootView;
    this.chatMarkAsRead = chatMarkAsRead;
    this.leftAckCountText = leftAckCountText;
    this.leftAckLayout = leftAckLayout;
    this.leftAckTime = leftAckTime;
    this.leftAckVisibilityLayout = leftAckVisibilityLayout;
    this.leftBubbleInnerLayout = leftBubbleInnerLayout;
    this.leftChatAckProgressBar = leftChatAckProgressBar;
    this.leftChatBubble = leftChatBubble;
    this.leftChatCheck = leftChatCheck;
    this.leftChatImportantIcon = leftChatImportantIcon;
    this.leftChatImportantNotes = leftChatImportantNotes;
    this.leftDecisionIcon = leftDecisionIcon;
    this.leftDecisionLayout = leftDecisionLayout;
    this.leftImportantAckCountText = leftImportantAckCountText;
    this.leftLytAckNote = leftLytAckNote;
    this.leftMsgTxt = leftMsgTxt;
    this.leftProfileImage = leftProfileImage;
    this.leftProfileImageLayout = leftProfileImageLayout;
    this.leftSenderNameTxt = leftSenderNameTxt;
    this.leftTimeTxt = leftTimeTxt;
    this.leftTxtBottom = leftTxtBottom;
    this.reactionViewHolder = reactionViewHolder;
    this.replayBtnSplMsg = replayBtnSplMsg;
    this.replayLayout = replayLayout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object is also exposed as leftChatBubble.
    return rootView;
  }

  @NonNull
  public static LeftChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no container-specific layout
    // parameters at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually keeps the return value as the layout's own root, which
    // bind needs. Passing parent still generates layout parameters for that container.
    View root = inflater.inflate(AppResources.layout.left_chat_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftChatLayoutBinding bind(@NonNull View rootView) {
    // Set before each search, so when a lookup fails this variable still identifies the missing
    // view for the error path.
    int id;
    // Every failed lookup breaks out of this block to the exception below; the binding is returned
    // only from inside it. Because lookups run top to bottom, the first absent ID in this order is
    // the one reported, even if later ones are also missing.
    missingId: {
      id = AppResources.ViewIds.chat_mark_as_read;
      // Searches below rootView and returns null if the ID is absent. The result is cast to the
      // declared type, so a view of a different class under this ID throws ClassCastException.
      LinearLayout chatMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (chatMarkAsRead == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_ack_count_text;
      TextView leftAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftAckCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_ack_layout;
      LinearLayout leftAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_ack_time;
      TextView leftAckTime = ViewBindings.findChildViewById(rootView, id);
      if (leftAckTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_ack_visibility_layout;
      LinearLayout leftAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAckVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_bubble_inner_layout;
      LinearLayout leftBubbleInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBubbleInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_chat_ack_progress_bar;
      ProgressBar leftChatAckProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leftChatAckProgressBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of any other class throws
      // ClassCastException before the remaining lookups run.
      LinearLayout leftChatBubble = (LinearLayout) rootView;

      id = AppResources.ViewIds.left_chat_check;
      CheckBox leftChatCheck = ViewBindings.findChildViewById(rootView, id);
      if (leftChatCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_chat_important_icon;
      // The important-marker view is a TextAwesome, so the element under this ID must be that
      // class or the implicit cast fails.
      TextAwesome leftChatImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftChatImportantIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_chat_important_notes;
      LinearLayout leftChatImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (leftChatImportantNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_decision_icon;
      ImageView leftDecisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftDecisionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_decision_layout;
      LinearLayout leftDecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftDecisionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_important_ack_count_text;
      TextView leftImportantAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftImportantAckCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_lyt_ack_note;
      LinearLayout leftLytAckNote = ViewBindings.findChildViewById(rootView, id);
      if (leftLytAckNote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_msg_txt;
      TextView leftMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_profile_image;
      SimpleDraweeView leftProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (leftProfileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_profile_image_layout;
      RelativeLayout leftProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftProfileImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_sender_name_txt;
      TextView leftSenderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftSenderNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_time_txt;
      TextView leftTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_txt_bottom;
      TextView leftTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftTxtBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_view_holder;
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // Binding the included reaction layout happens here, so any exception from that nested bind
      // escapes before replay_btn_spl_msg, replay_layout and separator are checked.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      id = AppResources.ViewIds.replay_btn_spl_msg;
      TextView replayBtnSplMsg = ViewBindings.findChildViewById(rootView, id);
      if (replayBtnSplMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.replay_layout;
      // replay_layout is required like every other ID here; a layout lacking it stops binding with
      // the missing-view error.
      LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root appears twice in the argument list, as
      // rootView and as leftChatBubble.
      return new LeftChatLayoutBinding((LinearLayout) rootView, chatMarkAsRead, leftAckCountText,
          leftAckLayout, leftAckTime, leftAckVisibilityLayout, leftBubbleInnerLayout,
          leftChatAckProgressBar, leftChatBubble, leftChatCheck, leftChatImportantIcon,
          leftChatImportantNotes, leftDecisionIcon, leftDecisionLayout, leftImportantAckCountText,
          leftLytAckNote, leftMsgTxt, leftProfileImage, leftProfileImageLayout, leftSenderNameTxt,
          leftTimeTxt, leftTxtBottom, binding_reactionViewHolder, replayBtnSplMsg, replayLayout,
          separator);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the error identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view is signalled as a NullPointerException naming that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
