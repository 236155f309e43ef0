/*
 * Binds the chatview_header_layout, which consists of a single TextView, so the root and headerTxt
 * are one view. bind checks for null, casts the view, and stores it under both names.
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

public final class ChatviewHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView headerTxt;

  /**
   * The constructor does not check that its two arguments are the same view; bind always passes
   * the same one.
   */
  public ChatviewHeaderLayoutBinding(@NonNull TextView rootView, @NonNull TextView headerTxt) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chatview_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatviewHeaderLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" instead of a
    // failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the header text, so it is cast rather than looked up by id; a root of
    // another type throws ClassCastException.
    TextView headerTxt = (TextView) rootView;

    return new ChatviewHeaderLayoutBinding((TextView) rootView, headerTxt);
  }
}
