/*
 * Holds typed references to a layout's two text views under a RelativeLayout root. The inflate
 * overloads create the tree and pass it to bind. bind finds both views and fails with a
 * NullPointerException naming the first one absent.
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
public final class AccessMemberItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView permission;

  public AccessMemberItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView permission) {
    this.rootView = rootView;
    this.name = name;
    this.permission = permission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated without attaching, then added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.access_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched when a break happens; if name is absent, permission is never
    // searched and the error names name.
    missingId: {
      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AccessMemberItemBinding((RelativeLayout) rootView, name, permission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
