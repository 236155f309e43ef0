/*
 * Wraps the inflated layout whose root is a LinearLayout. It holds seven CardViews, seven TextView
 * labels and seven SwitchCompat switches, all required. Either inflate overload inflates the
 * layout and passes the root to bind; bind can also be called directly on an already inflated
 * root. bind resolves the 21 children one by one in a fixed order and then passes them to the
 * constructor in that same order. If any child is missing, bind throws and no binding is built.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class AlertDeliveryModeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewWebAndMobilePopup;

  @NonNull
  public final CardView cardviewDesktopPush;

  @NonNull
  public final CardView cardviewEmail;

  @NonNull
  public final CardView cardviewMbPopup;

  @NonNull
  public final CardView cardviewMbPush;

  @NonNull
  public final CardView cardviewTextSms;

  @NonNull
  public final CardView cardviewWebPopup;

  @NonNull
  public final TextView deskPushLabel;

  @NonNull
  public final SwitchCompat deskPushSwitch;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final TextView mbPopupLabel;

  @NonNull
  public final SwitchCompat mbPopupSwitch;

  @NonNull
  public final TextView mbPushLabel;

  @NonNull
  public final SwitchCompat mbPushSwitch;

  @NonNull
  public final TextView textMsgLabel;

  @NonNull
  public final SwitchCompat textMsgSwitch;

  @NonNull
  public final TextView webAndMobilePopupLabel;

  @NonNull
  public final SwitchCompat webMobileSwitch;

  @NonNull
  public final TextView webPopupLabel;

  @NonNull
  public final SwitchCompat webPopupSwitch;

  /**
   * Arguments must arrive in this exact order. Seven parameters share each of the CardView,
   * TextView and SwitchCompat types, so swapping two of the same type still compiles but wires the
   * wrong view to a field.
   */
  public AlertDeliveryModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewWebAndMobilePopup, @NonNull CardView cardviewDesktopPush,
      @NonNull CardView cardviewEmail, @NonNull CardView cardviewMbPopup,
      @NonNull CardView cardviewMbPush, @NonNull CardView cardviewTextSms,
      @NonNull CardView cardviewWebPopup, @NonNull TextView deskPushLabel,
      @NonNull SwitchCompat deskPushSwitch, @NonNull TextView emailLabel,
      @NonNull SwitchCompat emailSwitch, @NonNull TextView mbPopupLabel,
      @NonNull SwitchCompat mbPopupSwitch, @NonNull TextView mbPushLabel,
      @NonNull SwitchCompat mbPushSwitch, @NonNull TextView textMsgLabel,
      @NonNull SwitchCompat textMsgSwitch, @NonNull TextView webAndMobilePopupLabel,
      @NonNull SwitchCompat webMobileSwitch, @NonNull TextView webPopupLabel,
      @NonNull SwitchCompat webPopupSwitch) {
    this.rootView = rootView;
    this.cardViewWebAndMobilePopup = cardViewWebAndMobilePopup;
    this.cardviewDesktopPush = cardviewDesktopPush;
    this.cardviewEmail = cardviewEmail;
    this.cardviewMbPopup = cardviewMbPopup;
    this.cardviewMbPush = cardviewMbPush;
    this.cardviewTextSms = cardviewTextSms;
    this.cardviewWebPopup = cardviewWebPopup;
    this.deskPushLabel = deskPushLabel;
    this.deskPushSwitch = deskPushSwitch;
    this.emailLabel = emailLabel;
    this.emailSwitch = emailSwitch;
    this.mbPopupLabel = mbPopupLabel;
    this.mbPopupSwitch = mbPopupSwitch;
    this.mbPushLabel = mbPushLabel;
    this.mbPushSwitch = mbPushSwitch;
    this.textMsgLabel = textMsgLabel;
    this.textMsgSwitch = textMsgSwitch;
    this.webAndMobilePopupLabel = webAndMobilePopupLabel;
    this.webMobileSwitch = webMobileSwitch;
    this.webPopupLabel = webPopupLabel;
    this.webPopupSwitch = webPopupSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static AlertDeliveryModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout_* attributes on the layout's root are not
    // applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDeliveryModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent's type
    // without attaching. The explicit addView below then attaches only when asked, and bind sees
    // the same root in both cases.
    View root = inflater.inflate(AppResources.layout.alert_delivery_mode_fragment, parent, false);
    if (attachToParent) {
      // Only the attach step touches parent, so a caller asking to attach must supply a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDeliveryModeFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    // The block is left either by the return at its end, after all 21 lookups succeed, or by a
    // break at the first null. Only the break path reaches the throw below.
    missingId: {
      // Each step sets id before its lookup, so on a break, id identifies exactly the view that
      // was not found.
      id = AppResources.ViewIds.cardViewWebAndMobilePopup;
      CardView cardViewWebAndMobilePopup = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWebAndMobilePopup == null) {
        break missingId;
      }

      // Resource IDs in snake case map to camelCase locals and fields, so cardview_desktop_push
      // becomes cardviewDesktopPush; renaming an ID in the layout changes both this constant and
      // the field name.
      id = AppResources.ViewIds.cardview_desktop_push;
      CardView cardviewDesktopPush = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDesktopPush == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardview_email;
      CardView cardviewEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardviewEmail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardview_mb_popup;
      CardView cardviewMbPopup = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMbPopup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardview_mb_push;
      CardView cardviewMbPush = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMbPush == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardview_text_sms;
      CardView cardviewTextSms = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTextSms == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardview_web_popup;
      CardView cardviewWebPopup = ViewBindings.findChildViewById(rootView, id);
      if (cardviewWebPopup == null) {
        break missingId;
      }

      // Labels and switches are looked up alternately, label first, in the same order as the
      // constructor parameters. When several views are missing, this order decides which one the
      // error reports.
      id = AppResources.ViewIds.deskPushLabel;
      TextView deskPushLabel = ViewBindings.findChildViewById(rootView, id);
      if (deskPushLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deskPushSwitch;
      SwitchCompat deskPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deskPushSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailSwitch;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mbPopupLabel;
      TextView mbPopupLabel = ViewBindings.findChildViewById(rootView, id);
      if (mbPopupLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mbPopupSwitch;
      SwitchCompat mbPopupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mbPopupSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mbPushLabel;
      TextView mbPushLabel = ViewBindings.findChildViewById(rootView, id);
      if (mbPushLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mbPushSwitch;
      SwitchCompat mbPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mbPushSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textMsgLabel;
      TextView textMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMsgLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textMsgSwitch;
      SwitchCompat textMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textMsgSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webAndMobilePopupLabel;
      TextView webAndMobilePopupLabel = ViewBindings.findChildViewById(rootView, id);
      if (webAndMobilePopupLabel == null) {
        break missingId;
      }

      // The switch here uses the ID webMobileSwitch, while the label before it uses
      // webAndMobilePopupLabel; each field follows its own ID.
      id = AppResources.ViewIds.webMobileSwitch;
      SwitchCompat webMobileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (webMobileSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webPopupLabel;
      TextView webPopupLabel = ViewBindings.findChildViewById(rootView, id);
      if (webPopupLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webPopupSwitch;
      SwitchCompat webPopupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (webPopupSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new AlertDeliveryModeFragmentBinding((LinearLayout) rootView,
          cardViewWebAndMobilePopup, cardviewDesktopPush, cardviewEmail, cardviewMbPopup,
          cardviewMbPush, cardviewTextSms, cardviewWebPopup, deskPushLabel, deskPushSwitch,
          emailLabel, emailSwitch, mbPopupLabel, mbPopupSwitch, mbPushLabel, mbPushSwitch,
          textMsgLabel, textMsgSwitch, webAndMobilePopupLabel, webMobileSwitch, webPopupLabel,
          webPopupSwitch);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. For example, a
    // missing emailSwitch yields a message ending in the resource name for emailSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
