/*
 * Wraps a layout whose root view is itself the list, so one ListView is exposed twice: as the root
 * from getRoot and as simpleList. Both inflate overloads end in bind, which can also be called
 * directly on an already inflated view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class LayoutWithListviewOnlyBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  @NonNull
  public final ListView simpleList;

  public LayoutWithListviewOnlyBinding(@NonNull ListView rootView,
      @NonNull ListView simpleList) {
    this.rootView = rootView;
    this.simpleList = simpleList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithListviewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithListviewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(AppResources.layout.layout_with_listview_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithListviewOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here; a root that is not a ListView fails with a
    // ClassCastException.
    ListView simpleList = (ListView) rootView;

    return new LayoutWithListviewOnlyBinding((ListView) rootView, simpleList);
  }
}
