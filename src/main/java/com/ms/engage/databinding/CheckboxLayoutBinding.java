/*
 * Binds the checkbox_layout, whose only view is a CheckBox, so the root and checktxtview refer to
 * the same object. inflate builds the view and hands it to bind, which checks for null and casts.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class CheckboxLayoutBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  /**
   * checktxtview is the same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CheckBox checktxtview;

  public CheckboxLayoutBinding(@NonNull CheckBox rootView, @NonNull CheckBox checktxtview) {
    this.rootView = rootView;
    this.checktxtview = checktxtview;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it only when
    // attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(AppResources.layout.checkbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxLayoutBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the check box; a root of another type throws
    // ClassCastException.
    CheckBox checktxtview = (CheckBox) rootView;

    return new CheckboxLayoutBinding((CheckBox) rootView, checktxtview);
  }
}
