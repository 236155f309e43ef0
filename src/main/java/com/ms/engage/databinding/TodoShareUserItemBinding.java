/*
 * Binds a layout whose only view is a TextView, exposing it both as the root and as otherUser.
 * inflate parses the layout and bind wraps it; with no children to look up, bind never throws a
 * missing-view error.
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

public final class TodoShareUserItemBinding implements ViewBinding {
  public final TextView rootView;

  @NonNull
  public final TextView otherUser;

  public TodoShareUserItemBinding(@NonNull TextView rootView, @NonNull TextView otherUser) {
    this.rootView = rootView;
    this.otherUser = otherUser;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoShareUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the returned view is the TextView itself.
    View root = inflater.inflate(AppResources.layout.todo_share_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoShareUserItemBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check, and without it a null root would pass both
    // casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields; a root of another type throws ClassCastException.
    return new TodoShareUserItemBinding((TextView) rootView, (TextView) rootView);
  }
}
