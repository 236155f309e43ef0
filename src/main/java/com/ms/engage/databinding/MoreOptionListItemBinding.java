/*
 * Binds the more_option_list_item layout, a LinearLayout root with one TextView found by the
 * option_item id. inflate creates the tree and passes it to bind, which returns the binding or
 * throws a NullPointerException naming option_item when that child is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MoreOptionListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView optionItem;

  public MoreOptionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView optionItem) {
    this.rootView = rootView;
    this.optionItem = optionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so with attachToParent
    // false the caller is responsible for placing it.
    View root = inflater.inflate(AppResources.layout.more_option_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MoreOptionListItemBinding.bind(root);
  }

  @NonNull
  public static MoreOptionListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.option_item;
      // Only the children of rootView and their subtrees are searched, so option_item must belong
      // to a child and not to the root LinearLayout itself.
      TextView optionItem = ViewBindings.findChildViewById(rootView, id);
      if (optionItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new MoreOptionListItemBinding((LinearLayout) rootView, optionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
