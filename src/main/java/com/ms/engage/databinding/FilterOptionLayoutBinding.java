/*
 * Binds the filter_option_layout layout, whose LinearLayout root holds one ListView. inflate
 * inflates the layout and hands the root to bind. bind finds the list by id and throws
 * NullPointerException naming the id if it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FilterOptionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView filterOptionList;

  public FilterOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView filterOptionList) {
    this.rootView = rootView;
    this.filterOptionList = filterOptionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout parameters; attaching, when asked for,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.filter_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is filter_option_list while the field is filterOptionList, so renaming
      // either one means updating this line.
      id = AppResources.ViewIds.filter_option_list;
      ListView filterOptionList = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FilterOptionLayoutBinding((LinearLayout) rootView, filterOptionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
