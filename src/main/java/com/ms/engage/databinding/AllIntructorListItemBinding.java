/*
 * Wraps the all_intructor_list_item layout, whose single required child is a SimpleDraweeView
 * under a LinearLayout root. inflate creates the view, and bind must find profileImg by id before
 * it builds the binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public final class AllIntructorListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView profileImg;

  public AllIntructorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView profileImg) {
    this.rootView = rootView;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllIntructorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllIntructorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so the binding
    // is built the same way in both cases.
    View root = inflater.inflate(R.layout.all_intructor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllIntructorListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profileImg;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      return new AllIntructorListItemBinding((LinearLayout) rootView, profileImg);
    }
    // Reached only when profileImg is absent; the exception message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
