/*
 * Binds the comment_list_empty_layout resource, whose root is a single TextView, to typed fields.
 * There is no child lookup: bind checks for null and then uses the root itself as the text view.
 * inflate inflates the layout and calls bind.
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

public final class CommentListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView commentListEmptyText;

  public CommentListEmptyLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView commentListEmptyText) {
    this.rootView = rootView;
    // Refers to the same object as rootView, because the layout's only view is its root.
    this.commentListEmptyText = commentListEmptyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.comment_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListEmptyLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup that would fail first; a null root is
    // reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView, so binding a view of another type fails with
    // ClassCastException.
    TextView commentListEmptyText = (TextView) rootView;

    return new CommentListEmptyLayoutBinding((TextView) rootView, commentListEmptyText);
  }
}
