/*
 * Binds one sub-menu list item: a row with a name, a count label, an icon inside its own layout
 * and a bottom divider, rooted at a RelativeLayout. bind resolves six children in order and stops
 * at the first missing one, reporting its resource name in a NullPointerException. A binding is
 * built only when all six are found. The fields are final and set once, so a binding stays tied to
 * the view it was created from, and another row needs its own bind call.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

public final class BottomSubMenuItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextAwesome menuIcon;

  /**
   * Found by id among the root's descendants, so this is a different RelativeLayout from rootView
   * even though both share the type.
   */
  @NonNull
  public final RelativeLayout menuItem;

  @NonNull
  public final TextView name;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View subBottomDivider;

  public BottomSubMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull RelativeLayout iconLayout, @NonNull TextAwesome menuIcon,
      @NonNull RelativeLayout menuItem, @NonNull TextView name, @NonNull View subBottomDivider) {
    this.rootView = rootView;
    this.count = count;
    this.iconLayout = iconLayout;
    this.menuIcon = menuIcon;
    this.menuItem = menuItem;
    this.name = name;
    this.subBottomDivider = subBottomDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSubMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSubMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sub_menu_item, parent, false);;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSubMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      // The generic result of findChildViewById is cast to the declared type at assignment, so a
      // view with this id but an unrelated class fails with ClassCastException rather than being
      // reported as missing.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      TextAwesome menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuItem;
      RelativeLayout menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subBottomDivider;
      View subBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (subBottomDivider == null) {
        break missingId;
      }

      return new BottomSubMenuItemBinding((RelativeLayout) rootView, count, iconLayout, menuIcon,
          menuItem, name, subBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
