/*
 * Binds the add_edit_team layout, rooted in a RelativeLayout, to four children: a RelativeLayout,
 * a FrameLayout, a Toolbar and a TextView. The inflate overloads delegate to bind, which resolves
 * the IDs in a fixed order and constructs the binding only when each one is present. A missing
 * view ends in a NullPointerException carrying that view's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class AddEditTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView nextBtn;

  public AddEditTeamBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomMenu,
      @NonNull FrameLayout container, @NonNull Toolbar headerBar, @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.container = container;
    this.headerBar = headerBar;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attachment, if asked for, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.add_edit_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in the order bottom_menu, container, headerBar, next_btn. If container and
    // next_btn are both absent, id holds container's value when the block is left, so only
    // container is named.
    missingId: {
      id = AppResources.ViewIds.bottom_menu;
      RelativeLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new AddEditTeamBinding((RelativeLayout) rootView, bottomMenu, container, headerBar,
          nextBtn);
    }
    // Only reachable after a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
