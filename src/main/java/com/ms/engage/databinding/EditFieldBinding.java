/*
 * Binds the edit-field layout, a RelativeLayout root holding ten named children: several text
 * views, a text input layout, an info icon and its container, and a switch. inflate creates the
 * tree from the layout resource and hands it to bind. bind looks up every child by id in
 * declaration order and builds the binding only if all are found; otherwise it throws naming the
 * first id that was absent. Callers reach the views only through the final fields, which never
 * change after construction.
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

public final class EditFieldBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addPronunciation;

  @NonNull
  public final TextView brandIcon;

  @NonNull
  public final TextView changeEmailId;

  /**
   * Typed as the Material TextInputLayout, so the view under edit_field must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout editField;

  @NonNull
  public final LinearLayout editFiledLayouts;

  /**
   * Typed as the app's TextAwesome widget; the lookup in bind is cast to that class.
   */
  @NonNull
  public final TextAwesome infoIcon;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Typed as SwitchCompat, so the layout's view with id isPrivate must be an AppCompat switch for
   * binding to succeed.
   */
  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelPronounce;

  /**
   * Only assigns the references; callers that build the binding directly skip the presence checks
   * done in bind.
   */
  public EditFieldBinding(@NonNull RelativeLayout rootView, @NonNull TextView addPronunciation,
      @NonNull TextView brandIcon, @NonNull TextView changeEmailId,
      @NonNull TextInputLayout editField, @NonNull LinearLayout editFiledLayouts,
      @NonNull TextAwesome infoIcon, @NonNull RelativeLayout infoLayout,
      @NonNull SwitchCompat isPrivate, @NonNull TextView label, @NonNull TextView labelPronounce) {
    this.rootView = rootView;
    this.addPronunciation = addPronunciation;
    this.brandIcon = brandIcon;
    this.changeEmailId = changeEmailId;
    this.editField = editField;
    this.editFiledLayouts = editFiledLayouts;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.isPrivate = isPrivate;
    this.label = label;
    this.labelPronounce = labelPronounce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.edit_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFieldBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.addPronunciation;
      TextView addPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (addPronunciation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.brandIcon;
      TextView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.changeEmailId;
      TextView changeEmailId = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailId == null) {
        break missingId;
      }

      // A failure here names edit_field, the resource id, not the field name editField.
      id = AppResources.ViewIds.edit_field;
      TextInputLayout editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editFiledLayouts;
      LinearLayout editFiledLayouts = ViewBindings.findChildViewById(rootView, id);
      if (editFiledLayouts == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoIcon;
      TextAwesome infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labelPronounce;
      TextView labelPronounce = ViewBindings.findChildViewById(rootView, id);
      if (labelPronounce == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a RelativeLayout for
      // this cast.
      return new EditFieldBinding((RelativeLayout) rootView, addPronunciation, brandIcon,
          changeEmailId, editField, editFiledLayouts, infoIcon, infoLayout, isPrivate, label,
          labelPronounce);
    }
    // With label and labelPronounce both missing, the label check breaks first, so id still holds
    // label and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
