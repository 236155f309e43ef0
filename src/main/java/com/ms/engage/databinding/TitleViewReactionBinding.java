/*
 * Binds a layout consisting of a single TextView root with no child lookups, so rootView is the
 * binding's only field. inflate inflates the view and passes it to bind. bind rejects null with
 * NullPointerException and casts the view to TextView, so a root of any other type fails with
 * ClassCastException.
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

public final class TitleViewReactionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TitleViewReactionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a non-null parent is required only when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(AppResources.layout.title_view_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewReactionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TitleViewReactionBinding((TextView) rootView);
  }
}
