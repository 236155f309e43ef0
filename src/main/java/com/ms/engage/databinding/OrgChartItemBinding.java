/*
 * Binds the views of the org_chart_item layout into typed fields so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id, throws at the first one that is absent, and otherwise builds the binding. The
 * constructor only stores what bind found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

public final class OrgChartItemBinding implements ViewBinding {
  public final MaterialCardView rootView;

  /**
   * This is the same object as rootView: bind takes it from the cast root, not from an id lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SimpleDraweeView companyIcon;

  @NonNull
  public final RelativeLayout companyIconLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView name;

  @NonNull
  public final SimpleDraweeView profilePic;

  @NonNull
  public final TextView reportee;

  public OrgChartItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull SimpleDraweeView companyIcon,
      @NonNull RelativeLayout companyIconLayout, @NonNull RelativeLayout container,
      @NonNull TextView designation, @NonNull TextView name,
      @NonNull SimpleDraweeView profilePic, @NonNull TextView reportee) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.companyIcon = companyIcon;
    this.companyIconLayout = companyIconLayout;
    this.container = container;
    this.designation = designation;
    this.name = name;
    this.profilePic = profilePic;
    this.reportee = reportee;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the add happens separately below. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(AppResources.layout.org_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgChartItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the first absent view
    // in this order. Example: if designation and name were both missing, only designation is
    // reported.
    missingId: {
      // The root itself is the card. If the inflated root is another type, this cast throws
      // ClassCastException instead of the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = AppResources.ViewIds.companyIcon;
      SimpleDraweeView companyIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.companyIconLayout;
      RelativeLayout companyIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyIconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profilePic;
      SimpleDraweeView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reportee;
      TextView reportee = ViewBindings.findChildViewById(rootView, id);
      if (reportee == null) {
        break missingId;
      }

      return new OrgChartItemBinding((MaterialCardView) rootView, cardView, companyIcon,
          companyIconLayout, container, designation, name, profilePic, reportee);
    }
    // Reached only through a break; converts the numeric id into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
