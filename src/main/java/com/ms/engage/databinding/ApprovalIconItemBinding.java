/*
 * Binds the approval_icon_item layout, whose root is itself a TextView and the only view it
 * references. bind does no child lookup; it casts the given view, so rootView and
 * approvalUserProfile always hold the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ApprovalIconItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView approvalUserProfile;

  public ApprovalIconItemBinding(@NonNull TextView rootView,
      @NonNull TextView approvalUserProfile) {
    this.rootView = rootView;
    this.approvalUserProfile = approvalUserProfile;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the TextView itself for bind to cast.
    // Attaching, when requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.approval_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalIconItemBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null argument would yield a binding
    // whose fields are null; here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any class other than TextView.
    TextView approvalUserProfile = (TextView) rootView;

    return new ApprovalIconItemBinding((TextView) rootView, approvalUserProfile);
  }
}
