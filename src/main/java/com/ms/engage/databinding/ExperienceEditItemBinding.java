/*
 * Binds the experience_edit_item layout, a CardView root with input fields, their labels and
 * removal controls, to typed fields. inflate builds the tree and optionally adds it to a parent,
 * then bind walks eleven child ids in a fixed order. It builds the binding only if every one is
 * found. Five TextInputLayouts (comp_desc, employer, position, start_year, end_year) sit beside
 * three TextView labels. The removal group is an ImageView, an AppCompatButton and an inner
 * CardView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class ExperienceEditItemBinding implements ViewBinding {
  /**
   * Outer CardView of the item; removeAddress is a separate CardView found beneath it, not this
   * one.
   */
  public final CardView rootView;

  @NonNull
  public final TextInputLayout compDesc;

  @NonNull
  public final TextView compDescLabel;

  @NonNull
  public final TextInputLayout employer;

  @NonNull
  public final TextView employerLabel;

  @NonNull
  public final TextInputLayout endYear;

  @NonNull
  public final TextInputLayout position;

  @NonNull
  public final TextView positionLabel;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final CardView removeAddress;

  @NonNull
  public final AppCompatButton removeBtn;

  @NonNull
  public final TextInputLayout startYear;

  /**
   * Takes views that were already found, so a caller can build a binding without going through the
   * lookups in bind.
   */
  public ExperienceEditItemBinding(@NonNull CardView rootView,
      @NonNull TextInputLayout compDesc, @NonNull TextView compDescLabel,
      @NonNull TextInputLayout employer, @NonNull TextView employerLabel,
      @NonNull TextInputLayout endYear, @NonNull TextInputLayout position,
      @NonNull TextView positionLabel, @NonNull ImageView remove,
      @NonNull CardView removeAddress, @NonNull AppCompatButton removeBtn,
      @NonNull TextInputLayout startYear) {
    this.rootView = rootView;
    this.compDesc = compDesc;
    this.compDescLabel = compDescLabel;
    this.employer = employer;
    this.employerLabel = employerLabel;
    this.endYear = endYear;
    this.position = position;
    this.positionLabel = positionLabel;
    this.remove = remove;
    this.removeAddress = removeAddress;
    this.removeBtn = removeBtn;
    this.startYear = startYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own CardView root, which bind casts;
    // attaching here would make it return parent instead.
    View root = inflater.inflate(AppResources.layout.experience_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceEditItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view's id, so only the first missing view is reported even if several are absent.
    missingId: {
      id = AppResources.ViewIds.comp_desc;
      TextInputLayout compDesc = ViewBindings.findChildViewById(rootView, id);
      if (compDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.compDescLabel;
      TextView compDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (compDescLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.employer;
      TextInputLayout employer = ViewBindings.findChildViewById(rootView, id);
      if (employer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.employerLabel;
      TextView employerLabel = ViewBindings.findChildViewById(rootView, id);
      if (employerLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.end_year;
      TextInputLayout endYear = ViewBindings.findChildViewById(rootView, id);
      if (endYear == null) {
        break missingId;
      }

      id = AppResources.ViewIds.position;
      TextInputLayout position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = AppResources.ViewIds.positionLabel;
      TextView positionLabel = ViewBindings.findChildViewById(rootView, id);
      if (positionLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeAddress;
      CardView removeAddress = ViewBindings.findChildViewById(rootView, id);
      if (removeAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeBtn;
      AppCompatButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // Last required child; passing this check means all eleven lookups succeeded.
      id = AppResources.ViewIds.start_year;
      TextInputLayout startYear = ViewBindings.findChildViewById(rootView, id);
      if (startYear == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView; any other type throws
      // ClassCastException here.
      return new ExperienceEditItemBinding((CardView) rootView, compDesc, compDescLabel, employer,
          employerLabel, endYear, position, positionLabel, remove, removeAddress, removeBtn,
          startYear);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing end_year
    // yields a message ending in id/end_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
