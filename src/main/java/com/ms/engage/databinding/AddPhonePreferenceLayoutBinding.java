/*
 * Binds the add_phone_preference_layout resource to typed view references. The inflate methods
 * build the view tree from the layout and hand its root to bind. bind looks up nine required
 * descendants by id and passes them, with the root, to the constructor. The object holds only
 * final references, so callers read the public fields once inflate or bind returns. A layout whose
 * root is not a LinearLayout, or that lacks any of the nine ids, cannot produce a binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class AddPhonePreferenceLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; every other field is a descendant
   * found under it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextInputLayout countryCode;

  @NonNull
  public final LinearLayout eventRsvpBtnLayout;

  @NonNull
  public final TextAwesome infoIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final TextInputLayout number;

  @NonNull
  public final RelativeLayout titleLayout;

  public AddPhonePreferenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave,
      @NonNull TextInputLayout countryCode, @NonNull LinearLayout eventRsvpBtnLayout,
      @NonNull TextAwesome infoIcon, @NonNull LinearLayout infoLayout,
      @NonNull SwitchCompat isPrivate, @NonNull TextInputLayout number,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.countryCode = countryCode;
    this.eventRsvpBtnLayout = eventRsvpBtnLayout;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.isPrivate = isPrivate;
    this.number = number;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhonePreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhonePreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // is always refused here and done below instead, so bind gets the detached root either way.
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The one-argument inflate passes null with false, so it never reaches that call.
    View root = inflater.inflate(AppResources.layout.add_phone_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhonePreferenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id for the error message. The lookups run in a fixed
    // order: if country_code and number are both absent, the search stops at country_code and only
    // that name is reported.
    missingId: {
      id = AppResources.ViewIds.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = AppResources.ViewIds.country_code;
      TextInputLayout countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.event_rsvp_btn_layout;
      LinearLayout eventRsvpBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventRsvpBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoIcon;
      TextAwesome infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.number;
      TextInputLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AddPhonePreferenceLayoutBinding((LinearLayout) rootView, btnCancel, btnSave,
          countryCode, eventRsvpBtnLayout, infoIcon, infoLayout, isPrivate, number, titleLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
