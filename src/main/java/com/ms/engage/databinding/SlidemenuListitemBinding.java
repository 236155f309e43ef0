/*
 * Binds the slidemenu_listitem layout to thirteen final fields: the root plus twelve required
 * children of mixed types, namely text, image and TextAwesome views, plain Views, layouts and a
 * RecyclerView. inflate creates the view tree and always delegates to bind, so both entry points
 * apply the same checks. bind searches for the children one at a time in a fixed order. It throws
 * a NullPointerException naming the first one absent, so a partly filled holder is never returned.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class SlidemenuListitemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout dropIcon;

  @NonNull
  public final View hFivider;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView menuDrawable;

  /**
   * TextAwesome is the project's widget class from com.ms.engage.widget. A view at menu_icon of
   * another class fails the cast when bind assigns the lookup result.
   */
  @NonNull
  public final TextAwesome menuIcon;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final ImageView presenceIcon;

  /**
   * The RecyclerView is only stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView subMenu;

  @NonNull
  public final TextAwesome subMenuIcon;

  public SlidemenuListitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull View divider, @NonNull LinearLayout dropIcon, @NonNull View hFivider,
      @NonNull RelativeLayout iconLayout, @NonNull RelativeLayout main,
      @NonNull ImageView menuDrawable, @NonNull TextAwesome menuIcon, @NonNull TextView menuLabel,
      @NonNull ImageView presenceIcon, @NonNull RecyclerView subMenu,
      @NonNull TextAwesome subMenuIcon) {
    this.rootView = rootView;
    this.count = count;
    this.divider = divider;
    this.dropIcon = dropIcon;
    this.hFivider = hFivider;
    this.iconLayout = iconLayout;
    this.main = main;
    this.menuDrawable = menuDrawable;
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
    this.presenceIcon = presenceIcon;
    this.subMenu = subMenu;
    this.subMenuIcon = subMenuIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidemenuListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidemenuListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind always receives the item's own root
    // view, never parent. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.slidemenu_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidemenuListitemBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its ID set.
    int id;
    missingId: {
      id = AppResources.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropIcon;
      LinearLayout dropIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hFivider;
      View hFivider = ViewBindings.findChildViewById(rootView, id);
      if (hFivider == null) {
        break missingId;
      }

      // Lookups mix camelCase and snake_case IDs, such as icon_layout here for the field
      // iconLayout. Each field name is fixed while the ID follows the layout's resource name.
      id = AppResources.ViewIds.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menu_drawable;
      ImageView menuDrawable = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menu_icon;
      TextAwesome menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menu_label;
      TextView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_icon;
      ImageView presenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (presenceIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subMenu;
      RecyclerView subMenu = ViewBindings.findChildViewById(rootView, id);
      if (subMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subMenuIcon;
      TextAwesome subMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (subMenuIcon == null) {
        break missingId;
      }

      // All twelve lookups returned non-null. The cast needs the root to be a RelativeLayout,
      // otherwise it throws ClassCastException.
      return new SlidemenuListitemBinding((RelativeLayout) rootView, count, divider, dropIcon,
          hFivider, iconLayout, main, menuDrawable, menuIcon, menuLabel, presenceIcon, subMenu,
          subMenuIcon);
    }
    // Example: if menu_label is absent, the first eight lookups succeed and id holds menu_label's
    // ID. presence_icon, subMenu and subMenuIcon are not searched, and the message carries the
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
