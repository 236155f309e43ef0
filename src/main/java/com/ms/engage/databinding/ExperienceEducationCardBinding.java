/*
 * Binds the experience_education_card layout to typed fields. Its LinearLayout root holds a
 * CardView, an inner LinearLayout, four divider Views, three TextAwesome views, a SwitchCompat and
 * twelve label and value TextViews. Both inflate overloads produce the view tree and pass its root
 * to bind. bind looks up twenty-two child ids in a fixed order and returns a binding only when all
 * are present. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id, and no partial binding is returned.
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
import com.ms.engage.widget.TextAwesome;

public final class ExperienceEducationCardBinding implements ViewBinding {
  /**
   * Top-level LinearLayout returned by getRoot; mainLayout is a different LinearLayout found
   * beneath it, so the two are not interchangeable.
   */
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The four dividers are typed as plain View, so bind accepts any view class under those ids
   * without a failing cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextAwesome edit;

  @NonNull
  public final TextView employerLabel;

  @NonNull
  public final TextView employerValue;

  @NonNull
  public final TextView endYearLabel;

  @NonNull
  public final TextView endtYear;

  @NonNull
  public final TextAwesome headerEdit;

  @NonNull
  public final TextView headerLabel;

  /**
   * A SwitchCompat, so callers can read or set its checked state directly; a view of another class
   * under this id would fail the implicit cast at the lookup in bind.
   */
  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView roles;

  @NonNull
  public final TextView rolesLabel;

  @NonNull
  public final TextView startYear;

  @NonNull
  public final TextView startYearLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleValue;

  @NonNull
  public final TextAwesome visibilityIcon;

  /**
   * Takes the root and all twenty-two children in the same order bind finds them; callers building
   * one by hand must keep that order, since many parameters share the TextView type and a swap
   * would still compile.
   */
  public ExperienceEducationCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull TextAwesome edit,
      @NonNull TextView employerLabel, @NonNull TextView employerValue,
      @NonNull TextView endYearLabel, @NonNull TextView endtYear,
      @NonNull TextAwesome headerEdit, @NonNull TextView headerLabel,
      @NonNull SwitchCompat isPrivate, @NonNull TextView label,
      @NonNull LinearLayout mainLayout, @NonNull TextView roles, @NonNull TextView rolesLabel,
      @NonNull TextView startYear, @NonNull TextView startYearLabel,
      @NonNull TextView titleLabel, @NonNull TextView titleValue,
      @NonNull TextAwesome visibilityIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.edit = edit;
    this.employerLabel = employerLabel;
    this.employerValue = employerValue;
    this.endYearLabel = endYearLabel;
    this.endtYear = endtYear;
    this.headerEdit = headerEdit;
    this.headerLabel = headerLabel;
    this.isPrivate = isPrivate;
    this.label = label;
    this.mainLayout = mainLayout;
    this.roles = roles;
    this.rolesLabel = rolesLabel;
    this.startYear = startYear;
    this.startYearLabel = startYearLabel;
    this.titleLabel = titleLabel;
    this.titleValue = titleValue;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceEducationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceEducationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card's own LinearLayout root rather than the
    // parent, which is what bind casts; adding to parent happens next and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.experience_education_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceEducationCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, then looks it up, and a null result breaks out of the
    // labelled block with id naming that view. For example, if divider3 is absent, the cardView,
    // divider1 and divider2 lookups pass and the error names divider3, the fourth id tried.
    missingId: {
      id = AppResources.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The TextAwesome, TextView and other lookups follow the same pattern, and their order
      // decides which missing view is reported when several are absent.
      id = AppResources.ViewIds.edit;
      TextAwesome edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.employerLabel;
      TextView employerLabel = ViewBindings.findChildViewById(rootView, id);
      if (employerLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.employerValue;
      TextView employerValue = ViewBindings.findChildViewById(rootView, id);
      if (employerValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.endYearLabel;
      TextView endYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (endYearLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.endtYear;
      TextView endtYear = ViewBindings.findChildViewById(rootView, id);
      if (endtYear == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerEdit;
      TextAwesome headerEdit = ViewBindings.findChildViewById(rootView, id);
      if (headerEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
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

      id = AppResources.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.roles;
      TextView roles = ViewBindings.findChildViewById(rootView, id);
      if (roles == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rolesLabel;
      TextView rolesLabel = ViewBindings.findChildViewById(rootView, id);
      if (rolesLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startYear;
      TextView startYear = ViewBindings.findChildViewById(rootView, id);
      if (startYear == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startYearLabel;
      TextView startYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (startYearLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleValue;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means none of the twenty-two children was null.
      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose top element is another
      // type throws ClassCastException here rather than the missing-view error.
      return new ExperienceEducationCardBinding((LinearLayout) rootView, cardView, divider1,
          divider2, divider3, divider4, edit, employerLabel, employerValue, endYearLabel, endtYear,
          headerEdit, headerLabel, isPrivate, label, mainLayout, roles, rolesLabel, startYear,
          startYearLabel, titleLabel, titleValue, visibilityIcon);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message, so
    // a missing visibilityIcon shows as id/visibilityIcon after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
