/*
 * Holds typed references to the views of the message_setting_dialog layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind;
 * a caller that already has an inflated root calls bind directly. bind looks up each of the
 * fifteen child views by ID and calls the constructor only after all of them are found. All fields
 * are final and set once, so a binding always reflects the view tree it was built from. A layout
 * whose root is not a RelativeLayout, or that lacks any listed ID, fails in bind instead of
 * yielding a partial binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MessageSettingDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is the view whose descendants bind
   * searched.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkDoNotShow;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final LinearLayout lytDelete;

  @NonNull
  public final LinearLayout lytPreview;

  @NonNull
  public final LinearLayout lytSettings;

  @NonNull
  public final SwitchCompat toggleDelete;

  @NonNull
  public final SwitchCompat toggleReceipt;

  @NonNull
  public final TextView txtAutoDelete;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDialogHeader;

  @NonNull
  public final TextView txtGenerateReadReceipt;

  @NonNull
  public final TextView txtSeePreviewDelete;

  @NonNull
  public final TextView txtSeePreviewReceipt;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTapHere;

  /**
   * Stores the views as given and checks nothing. Only bind guarantees that each view was actually
   * found, so a direct caller must supply views from a matching tree.
   */
  public MessageSettingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkDoNotShow, @NonNull RelativeLayout holder,
      @NonNull LinearLayout lytDelete, @NonNull LinearLayout lytPreview,
      @NonNull LinearLayout lytSettings, @NonNull SwitchCompat toggleDelete,
      @NonNull SwitchCompat toggleReceipt, @NonNull TextView txtAutoDelete,
      @NonNull TextView txtCancel, @NonNull TextView txtDialogHeader,
      @NonNull TextView txtGenerateReadReceipt, @NonNull TextView txtSeePreviewDelete,
      @NonNull TextView txtSeePreviewReceipt, @NonNull TextView txtSend,
      @NonNull TextView txtTapHere) {
    this.rootView = rootView;
    this.checkDoNotShow = checkDoNotShow;
    this.holder = holder;
    this.lytDelete = lytDelete;
    this.lytPreview = lytPreview;
    this.lytSettings = lytSettings;
    this.toggleDelete = toggleDelete;
    this.toggleReceipt = toggleReceipt;
    this.txtAutoDelete = txtAutoDelete;
    this.txtCancel = txtCancel;
    this.txtDialogHeader = txtDialogHeader;
    this.txtGenerateReadReceipt = txtGenerateReadReceipt;
    this.txtSeePreviewDelete = txtSeePreviewDelete;
    this.txtSeePreviewReceipt = txtSeePreviewReceipt;
    this.txtSend = txtSend;
    this.txtTapHere = txtTapHere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static MessageSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params for parent
    // from the root's attributes without attaching. Attachment is done separately so that bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(AppResources.layout.message_setting_dialog, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first ID not found among the root's descendants. A root
   * of the wrong type throws ClassCastException at the final cast.
   */
  @NonNull
  public static MessageSettingDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if only txt_send is missing, the thirteen earlier lookups succeed, id equals
    // AppResources.id.txt_send, and txt_tap_here is never looked up.
    missingId: {
      id = AppResources.id.check_do_not_show;
      CheckBox checkDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (checkDoNotShow == null) {
        break missingId;
      }

      id = AppResources.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = AppResources.id.lyt_delete;
      LinearLayout lytDelete = ViewBindings.findChildViewById(rootView, id);
      if (lytDelete == null) {
        break missingId;
      }

      id = AppResources.id.lyt_preview;
      LinearLayout lytPreview = ViewBindings.findChildViewById(rootView, id);
      if (lytPreview == null) {
        break missingId;
      }

      id = AppResources.id.lyt_settings;
      LinearLayout lytSettings = ViewBindings.findChildViewById(rootView, id);
      if (lytSettings == null) {
        break missingId;
      }

      id = AppResources.id.toggle_delete;
      SwitchCompat toggleDelete = ViewBindings.findChildViewById(rootView, id);
      if (toggleDelete == null) {
        break missingId;
      }

      id = AppResources.id.toggle_receipt;
      SwitchCompat toggleReceipt = ViewBindings.findChildViewById(rootView, id);
      if (toggleReceipt == null) {
        break missingId;
      }

      id = AppResources.id.txt_auto_delete;
      TextView txtAutoDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoDelete == null) {
        break missingId;
      }

      id = AppResources.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = AppResources.id.txt_dialog_header;
      TextView txtDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogHeader == null) {
        break missingId;
      }

      id = AppResources.id.txt_generate_read_receipt;
      TextView txtGenerateReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateReadReceipt == null) {
        break missingId;
      }

      id = AppResources.id.txt_see_preview_delete;
      TextView txtSeePreviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtSeePreviewDelete == null) {
        break missingId;
      }

      id = AppResources.id.txt_see_preview_receipt;
      TextView txtSeePreviewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtSeePreviewReceipt == null) {
        break missingId;
      }

      id = AppResources.id.txt_send;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = AppResources.id.txt_tap_here;
      TextView txtTapHere = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHere == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout's top element
      // is a RelativeLayout.
      return new MessageSettingDialogBinding((RelativeLayout) rootView, checkDoNotShow, holder,
          lytDelete, lytPreview, lytSettings, toggleDelete, toggleReceipt, txtAutoDelete, txtCancel,
          txtDialogHeader, txtGenerateReadReceipt, txtSeePreviewDelete, txtSeePreviewReceipt,
          txtSend, txtTapHere);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view's ID by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
