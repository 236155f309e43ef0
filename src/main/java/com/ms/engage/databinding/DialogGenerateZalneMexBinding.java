/*
 * Binds the dialog_generate_feed_setting layout, a LinearLayout root with an alert-modes card,
 * delivery-modes and description text, cancel and invite TextViews, a feed switch, an edit layout
 * and a title. bind looks up all eight children by ID in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. Both inflate methods produce the root
 * and pass it to bind, so a returned binding always has all nine fields set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

public final class DialogGenerateZalneMexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardAlertModes;

  @NonNull
  public final TextView deliveryModes;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogInviteBtn;

  @NonNull
  public final SwitchCompat generateFeedSwitch;

  @NonNull
  public final LinearLayout llAlertEditLayout;

  @NonNull
  public final TextView title;

  public DialogGenerateZalneMexBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardAlertModes, @NonNull TextView deliveryModes,
      @NonNull TextView descriptionText, @NonNull TextView dialogCancelBtn,
      @NonNull TextView dialogInviteBtn, @NonNull SwitchCompat generateFeedSwitch,
      @NonNull LinearLayout llAlertEditLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardAlertModes = cardAlertModes;
    this.deliveryModes = deliveryModes;
    this.descriptionText = descriptionText;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogInviteBtn = dialogInviteBtn;
    this.generateFeedSwitch = generateFeedSwitch;
    this.llAlertEditLayout = llAlertEditLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateZalneMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateZalneMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name; renaming the layout or its IDs needs
    // matching changes here and in bind. attachToRoot is false, so the parent only supplies layout
    // params.
    View root = inflater.inflate(AppResources.layout.dialog_generate_feed_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateZalneMexBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the first missing view; for
    // example, if descriptionText is absent, the button, switch, edit layout and title lookups are
    // skipped.
    missingId: {
      id = AppResources.id.cardAlertModes;
      MaterialCardView cardAlertModes = ViewBindings.findChildViewById(rootView, id);
      if (cardAlertModes == null) {
        break missingId;
      }

      id = AppResources.id.deliveryModes;
      TextView deliveryModes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModes == null) {
        break missingId;
      }

      id = AppResources.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = AppResources.id.dialog_invite_btn;
      TextView dialogInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteBtn == null) {
        break missingId;
      }

      id = AppResources.id.generate_feed_switch;
      // The result is assigned to SwitchCompat, so a view of another type under this ID throws
      // ClassCastException here rather than returning null.
      SwitchCompat generateFeedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (generateFeedSwitch == null) {
        break missingId;
      }

      id = AppResources.id.llAlertEditLayout;
      LinearLayout llAlertEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAlertEditLayout == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      return new DialogGenerateZalneMexBinding((LinearLayout) rootView, cardAlertModes,
          deliveryModes, descriptionText, dialogCancelBtn, dialogInviteBtn, generateFeedSwitch,
          llAlertEditLayout, title);
    }
    // The exception carries the resource name, so the message identifies which of the eight IDs
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
