/*
 * Binds the filter_option_item layout, a RelativeLayout root holding a count label, a header label
 * and a tick image. inflate inflates the layout and passes its root to bind. bind looks up the
 * three children by id and throws with the resource name of the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FilterOptionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final ImageView filterTickImg;

  public FilterOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView count, @NonNull TextView filterHeader,
      @NonNull ImageView filterTickImg) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.filterHeader = filterHeader;
    this.filterTickImg = filterTickImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned root is always the item itself even
    // when a parent is given.
    View root = inflater.inflate(AppResources.layout.filter_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the missing-id path can run.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was absent.
      id = AppResources.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filterHeader;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filterTickImg;
      ImageView filterTickImg = ViewBindings.findChildViewById(rootView, id);
      if (filterTickImg == null) {
        break missingId;
      }

      return new FilterOptionItemBinding((RelativeLayout) rootView, container, count, filterHeader,
          filterTickImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
