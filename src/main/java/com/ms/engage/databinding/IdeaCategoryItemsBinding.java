/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. inflate builds the
 * view and hands it to bind, which exposes that one view as both root and item.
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

public final class IdeaCategoryItemsBinding implements ViewBinding {
  public final TextView root;

  @NonNull
  public final TextView item;

  public IdeaCategoryItemsBinding(TextView root, TextView item) {
    this.root = root;
    this.item = item;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static IdeaCategoryItemsBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    TextView textView = (TextView) view;
    // Both fields get the same TextView, because the root view is the item itself. A view that is
    // not a TextView fails this cast with ClassCastException.
    return new IdeaCategoryItemsBinding(textView, textView);
  }

  @NonNull
  public static IdeaCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand means bind always receives the
    // inflated root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.idea_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
