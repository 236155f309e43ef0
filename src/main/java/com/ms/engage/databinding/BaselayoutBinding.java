/*
 * Binds a RelativeLayout layout that holds a single RecyclerView menu list. inflate builds the
 * tree and passes the root to bind, which finds the list by its id and throws an exception naming
 * that id if it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class BaselayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView menuListView;

  public BaselayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView menuListView) {
    this.rootView = rootView;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters, so the result is the layout's own root and
    // can be passed straight to bind.
    View root = inflater.inflate(AppResources.layout.baselayout, parent, false);
    // With this flag true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a break here always means the menu list was missing, so the message
    // always names that id.
    missingId: {
      id = AppResources.ViewIds.menu_list_view;
      RecyclerView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new BaselayoutBinding((RelativeLayout) rootView, menuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
