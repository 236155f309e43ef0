/*
 * Binds a layout holding an autocomplete text field, a chip group, a divider and several text
 * views so callers reach each through a typed field. inflate parses the layout without attaching
 * it, optionally adds it to parent by hand, and hands the root to bind. bind looks up seven
 * required children in a fixed order, stops at the first missing one and reports its resource
 * name. When all seven are present it casts the root to LinearLayout and stores every reference.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;

public final class TofieldLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * Only existence is checked, so any view type with this id passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ChipGroup inputChipGroup;

  @NonNull
  public final TextView plusIcon;

  @NonNull
  public final TextView settingsIcon;

  /**
   * Typed as TextView, so callers get only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView toEditText;

  @NonNull
  public final TextView toTextView;

  public TofieldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull View divider,
      @NonNull ChipGroup inputChipGroup, @NonNull TextView plusIcon, @NonNull TextView settingsIcon,
      @NonNull TextView toEditText, @NonNull TextView toTextView) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.divider = divider;
    this.inputChipGroup = inputChipGroup;
    this.plusIcon = plusIcon;
    this.settingsIcon = settingsIcon;
    this.toEditText = toEditText;
    this.toTextView = toTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TofieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TofieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attach false the inflater returns the layout root
    // itself.
    View root = inflater.inflate(AppResources.layout.tofield_layout, parent, false);
    // Adding happens here instead of in the inflater; true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TofieldLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id on the lookup that failed; for example, a missing plus_icon after three
    // successful finds puts plus_icon's full resource name in the exception.
    missingId: {
      id = AppResources.ViewIds.autoCompleteTextView;
      // findChildViewById searches rootView's descendants and yields null when nothing matches,
      // which is what triggers each break.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inputChipGroup;
      ChipGroup inputChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputChipGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.plus_icon;
      TextView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settings_icon;
      TextView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_edit_text;
      TextView toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_text_view;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      return new TofieldLayoutBinding((LinearLayout) rootView, autoCompleteTextView, divider,
          inputChipGroup, plusIcon, settingsIcon, toEditText, toTextView);
    }
    // The name lookup runs only on failure, so a successful bind never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
