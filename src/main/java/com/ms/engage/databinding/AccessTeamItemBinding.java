/*
 * Holds typed, non-null references to a layout with four container rows, each paired with a text
 * view, plus a name text view. The inflate overloads create the tree and pass its root to bind.
 * bind searches for all nine children in field order and builds the immutable instance. Searching
 * stops at the first absent child, and bind then throws a NullPointerException carrying that
 * child's resource name.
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

import com.ms.engage.AppResources;

@SuppressWarnings("NullableProblems")
public final class AccessTeamItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; every other field is found below it.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admin;

  @NonNull
  public final TextView adminPermission;

  @NonNull
  public final RelativeLayout guest;

  @NonNull
  public final TextView guestPermission;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout network;

  @NonNull
  public final TextView networkPermission;

  @NonNull
  public final RelativeLayout non;

  @NonNull
  public final TextView nonPermission;

  public AccessTeamItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout admin,
      @NonNull TextView adminPermission, @NonNull RelativeLayout guest,
      @NonNull TextView guestPermission, @NonNull TextView name, @NonNull RelativeLayout network,
      @NonNull TextView networkPermission, @NonNull RelativeLayout non,
      @NonNull TextView nonPermission) {
    this.rootView = rootView;
    this.admin = admin;
    this.adminPermission = adminPermission;
    this.guest = guest;
    this.guestPermission = guestPermission;
    this.name = name;
    this.network = network;
    this.networkPermission = networkPermission;
    this.non = non;
    this.nonPermission = nonPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // explicit addView below attaches it only when attachToParent is true, and then parent must be
    // non-null. Either way, bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.access_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessTeamItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its search, so after a break id names the first absent child
    // and later ones go unchecked. For example, if admin, adminPermission and guest are found but
    // guestPermission is not, the error names guestPermission and the last five searches never
    // run.
    missingId: {
      id = AppResources.ViewIds.admin;
      RelativeLayout admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.adminPermission;
      TextView adminPermission = ViewBindings.findChildViewById(rootView, id);
      if (adminPermission == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guest;
      RelativeLayout guest = ViewBindings.findChildViewById(rootView, id);
      if (guest == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guestPermission;
      TextView guestPermission = ViewBindings.findChildViewById(rootView, id);
      if (guestPermission == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.network;
      RelativeLayout network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = AppResources.ViewIds.networkPermission;
      TextView networkPermission = ViewBindings.findChildViewById(rootView, id);
      if (networkPermission == null) {
        break missingId;
      }

      id = AppResources.ViewIds.non;
      RelativeLayout non = ViewBindings.findChildViewById(rootView, id);
      if (non == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nonPermission;
      TextView nonPermission = ViewBindings.findChildViewById(rootView, id);
      if (nonPermission == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AccessTeamItemBinding((RelativeLayout) rootView, admin, adminPermission, guest,
          guestPermission, name, network, networkPermission, non, nonPermission);
    }
    // getResourceName turns the numeric id saved above into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
