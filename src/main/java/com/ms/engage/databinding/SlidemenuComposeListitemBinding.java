/*
 * Gives typed access to the slidemenu_compose_listitem layout. inflate loads it and delegates to
 * bind, which looks up the compose button and then the icon layout under the root, building the
 * holder only when both exist. A missing child ends binding with a NullPointerException naming
 * that child's resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SlidemenuComposeListitemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button globalComposeBtn;

  @NonNull
  public final RelativeLayout menuIconLayout;

  public SlidemenuComposeListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button globalComposeBtn, @NonNull RelativeLayout menuIconLayout) {
    this.rootView = rootView;
    this.globalComposeBtn = globalComposeBtn;
    this.menuIconLayout = menuIconLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidemenuComposeListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidemenuComposeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's root instead of parent, with parent only
    // informing layout parameters. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.slidemenu_compose_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidemenuComposeListitemBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its ID set.
    int id;
    missingId: {
      id = AppResources.ViewIds.global_compose_btn;
      Button globalComposeBtn = ViewBindings.findChildViewById(rootView, id);
      if (globalComposeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menu_icon_layout;
      RelativeLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast requires the layout root itself to be a
      // RelativeLayout, else ClassCastException.
      return new SlidemenuComposeListitemBinding((RelativeLayout) rootView, globalComposeBtn,
          menuIconLayout);
    }
    // If the button lookup fails, id is still global_compose_btn's ID and menu_icon_layout is
    // never searched. getResourceName gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
