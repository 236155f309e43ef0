/*
 * Binds the award category item layout, whose root is itself a TextView. inflate builds it and
 * bind wraps it without any child lookups.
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

public final class SingleAwardCategoryItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, not a separate child.
   */
  @NonNull
  public final TextView name;

  public SingleAwardCategoryItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAwardCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAwardCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.single_award_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAwardCategoryItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind does no lookup that could fail first; a null root fails here
    // with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextView, or this cast throws ClassCastException.
    TextView name = (TextView) rootView;
    return new SingleAwardCategoryItemBinding((TextView) rootView, name);
  }
}
