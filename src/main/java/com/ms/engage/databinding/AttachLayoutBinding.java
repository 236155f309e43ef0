/*
 * Wraps the attach_layout layout, whose root is a single TextView, and exposes that TextView both
 * as the root and as attachName.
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

public final class AttachLayoutBinding implements ViewBinding {
  public final TextView rootView;

  @NonNull
  public final TextView attachName;

  public AttachLayoutBinding(@NonNull TextView rootView, @NonNull TextView attachName) {
    this.rootView = rootView;
    this.attachName = attachName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.attach_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because this bind does no child lookup that would otherwise fail. Without
    // it, a null root would pass the cast and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: attachName is the root itself, so both constructor arguments are the same object.
    // A root that is not a TextView throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new AttachLayoutBinding((TextView) rootView, textView);
  }
}
