/*
 * Binds the views of the dialog_special_message_preview layout, whose root is a LinearLayout, to
 * twenty-four typed final fields plus the root. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up every child id in a fixed order and constructs the binding only
 * if all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. No view is optional, so every variant of the layout must declare all
 * twenty-four ids with matching classes.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DialogSpecialMessagePreviewBinding implements ViewBinding {
  /**
   * The root LinearLayout, the same object bind was given, exposed through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike its Rr counterpart, which is a LinearLayout, this view is typed as a CardView, so the
   * two ids must be declared with those different classes in the layout.
   */
  @NonNull
  public final CardView ackBubbleMainLayout;

  @NonNull
  public final LinearLayout ackBubbleMainLayoutRr;

  /**
   * Each field ending in Rr is bound from its own id, separate from the similarly named field
   * without the suffix, and both are required.
   */
  @NonNull
  public final LinearLayout ackLayout;

  @NonNull
  public final LinearLayout ackLayoutRr;

  @NonNull
  public final RelativeLayout ackMessageLayout;

  @NonNull
  public final RelativeLayout ackMessageLayoutRr;

  @NonNull
  public final TextView ackTimeTxt;

  @NonNull
  public final TextView ackTimeTxtRr;

  @NonNull
  public final TextView ackTxtBottom;

  @NonNull
  public final TextView ackTxtBottomRr;

  /**
   * dialogCloseBtn and dialogRemoveBtn are TextViews, not Buttons, so the layout may declare them
   * as any TextView subclass.
   */
  @NonNull
  public final TextView dialogCloseBtn;

  @NonNull
  public final TextView dialogRemoveBtn;

  @NonNull
  public final LinearLayout importantMsgPreviewLayout;

  @NonNull
  public final LinearLayout lytAckNote;

  @NonNull
  public final LinearLayout lytAckNoteRr;

  @NonNull
  public final LinearLayout readRecieptMsgPreviewLayout;

  @NonNull
  public final LinearLayout rightAckLayout;

  @NonNull
  public final LinearLayout rightBubbleMainLayout;

  @NonNull
  public final LinearLayout rightChatImportantNotes;

  @NonNull
  public final TextView rightMsgTxt;

  @NonNull
  public final TextView rightTimeTxt;

  @NonNull
  public final LinearLayout selfDestructMsgPreviewLayout;

  @NonNull
  public final TextView txtTapHere;

  @NonNull
  public final TextView txtTapHereRr;

  /**
   * A plain field copy with no checks; bind is the path in this class that guarantees each
   * argument is non-null.
   */
  public DialogSpecialMessagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView ackBubbleMainLayout, @NonNull LinearLayout ackBubbleMainLayoutRr,
      @NonNull LinearLayout ackLayout, @NonNull LinearLayout ackLayoutRr,
      @NonNull RelativeLayout ackMessageLayout, @NonNull RelativeLayout ackMessageLayoutRr,
      @NonNull TextView ackTimeTxt, @NonNull TextView ackTimeTxtRr, @NonNull TextView ackTxtBottom,
      @NonNull TextView ackTxtBottomRr, @NonNull TextView dialogCloseBtn,
      @NonNull TextView dialogRemoveBtn, @NonNull LinearLayout importantMsgPreviewLayout,
      @NonNull LinearLayout lytAckNote, @NonNull LinearLayout lytAckNoteRr,
      @NonNull LinearLayout readRecieptMsgPreviewLayout, @NonNull LinearLayout rightAckLayout,
      @NonNull LinearLayout rightBubbleMainLayout, @NonNull LinearLayout rightChatImportantNotes,
      @NonNull TextView rightMsgTxt, @NonNull TextView rightTimeTxt,
      @NonNull LinearLayout selfDestructMsgPreviewLayout, @NonNull TextView txtTapHere,
      @NonNull TextView txtTapHereRr) {
    this.rootView = rootView;
    this.ackBubbleMainLayout = ackBubbleMainLayout;
    this.ackBubbleMainLayoutRr = ackBubbleMainLayoutRr;
    this.ackLayout = ackLayout;
    this.ackLayoutRr = ackLayoutRr;
    this.ackMessageLayout = ackMessageLayout;
    this.ackMessageLayoutRr = ackMessageLayoutRr;
    this.ackTimeTxt = ackTimeTxt;
    this.ackTimeTxtRr = ackTimeTxtRr;
    this.ackTxtBottom = ackTxtBottom;
    this.ackTxtBottomRr = ackTxtBottomRr;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogRemoveBtn = dialogRemoveBtn;
    this.importantMsgPreviewLayout = importantMsgPreviewLayout;
    this.lytAckNote = lytAckNote;
    this.lytAckNoteRr = lytAckNoteRr;
    this.readRecieptMsgPreviewLayout = readRecieptMsgPreviewLayout;
    this.rightAckLayout = rightAckLayout;
    this.rightBubbleMainLayout = rightBubbleMainLayout;
    this.rightChatImportantNotes = rightChatImportantNotes;
    this.rightMsgTxt = rightMsgTxt;
    this.rightTimeTxt = rightTimeTxt;
    this.selfDestructMsgPreviewLayout = selfDestructMsgPreviewLayout;
    this.txtTapHere = txtTapHere;
    this.txtTapHereRr = txtTapHereRr;
  }

  /**
   * Returns the root with its LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are dropped and nothing is attached; the caller
   * places getRoot() itself.
   */
  @NonNull
  public static DialogSpecialMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogSpecialMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than parent,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(AppResources.layout.dialog_special_message_preview, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so binding sees the view already in its parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast in the return throws ClassCastException otherwise,
   * after all lookups have passed.
   */
  @NonNull
  public static DialogSpecialMessagePreviewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Falling out of this block happens only through a break, and then id holds the last id
    // assigned, which is the one whose lookup failed.
    missingId: {
      // The order of these steps fixes which id the error reports; e.g. with ack_time_txt and
      // txt_tap_here both missing, the break at ack_time_txt ends the search, and txt_tap_here is
      // never looked up.
      id = AppResources.ViewIds.ack_bubble_main_layout;
      // Assigning the generic result to a CardView local casts it, so a view of another class
      // under this id throws ClassCastException here, not the missing-view error.
      CardView ackBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_bubble_main_layout_rr;
      LinearLayout ackBubbleMainLayoutRr = ViewBindings.findChildViewById(rootView, id);
      if (ackBubbleMainLayoutRr == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_layout;
      LinearLayout ackLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_layout_rr;
      LinearLayout ackLayoutRr = ViewBindings.findChildViewById(rootView, id);
      if (ackLayoutRr == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_message_layout;
      RelativeLayout ackMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackMessageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_message_layout_rr;
      RelativeLayout ackMessageLayoutRr = ViewBindings.findChildViewById(rootView, id);
      if (ackMessageLayoutRr == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_time_txt;
      TextView ackTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ackTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_time_txt_rr;
      TextView ackTimeTxtRr = ViewBindings.findChildViewById(rootView, id);
      if (ackTimeTxtRr == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_txt_bottom;
      TextView ackTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (ackTxtBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_txt_bottom_rr;
      TextView ackTxtBottomRr = ViewBindings.findChildViewById(rootView, id);
      if (ackTxtBottomRr == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dialog_close_btn;
      TextView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dialog_remove_btn;
      TextView dialogRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.important_msg_preview_layout;
      LinearLayout importantMsgPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantMsgPreviewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_ack_note;
      LinearLayout lytAckNote = ViewBindings.findChildViewById(rootView, id);
      if (lytAckNote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_ack_note_rr;
      LinearLayout lytAckNoteRr = ViewBindings.findChildViewById(rootView, id);
      if (lytAckNoteRr == null) {
        break missingId;
      }

      // The field and its id are spelled exactly as declared in the layout resource, so renaming
      // one without the other breaks the lookup.
      id = AppResources.ViewIds.read_reciept_msg_preview_layout;
      LinearLayout readRecieptMsgPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (readRecieptMsgPreviewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_ack_layout;
      LinearLayout rightAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_bubble_main_layout;
      LinearLayout rightBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_chat_important_notes;
      LinearLayout rightChatImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (rightChatImportantNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_msg_txt;
      TextView rightMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_time_txt;
      TextView rightTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.self_destruct_msg_preview_layout;
      LinearLayout selfDestructMsgPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfDestructMsgPreviewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_tap_here;
      TextView txtTapHere = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHere == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_tap_here_rr;
      TextView txtTapHereRr = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHereRr == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null, so the constructor receives
      // no nulls.
      return new DialogSpecialMessagePreviewBinding((LinearLayout) rootView, ackBubbleMainLayout,
          ackBubbleMainLayoutRr, ackLayout, ackLayoutRr, ackMessageLayout, ackMessageLayoutRr,
          ackTimeTxt, ackTimeTxtRr, ackTxtBottom, ackTxtBottomRr, dialogCloseBtn, dialogRemoveBtn,
          importantMsgPreviewLayout, lytAckNote, lytAckNoteRr, readRecieptMsgPreviewLayout,
          rightAckLayout, rightBubbleMainLayout, rightChatImportantNotes, rightMsgTxt, rightTimeTxt,
          selfDestructMsgPreviewLayout, txtTapHere, txtTapHereRr);
    }
    // Converts the failed numeric id into its package:type/name resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, e.g. naming the missing right_msg_txt
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
