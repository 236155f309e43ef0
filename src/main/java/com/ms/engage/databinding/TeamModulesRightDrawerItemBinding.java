/*
 * Binds one item of the team modules right drawer, with a LinearLayout root that is also exposed
 * as main. Inside it are an arrow image, a MaterialCardView, a divider, an icon layout, a menu
 * image, a TextAwesome icon, an option text and an ImageView called spaceViewId. Either inflate
 * overload yields a detached tree that may be added to a parent before bind resolves the eight
 * children by ID in declaration order. If any child is not found, bind throws a
 * NullPointerException naming its resource instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TeamModulesRightDrawerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout iconLayout;

  /**
   * main holds the same object as rootView, since bind takes both from the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView menuDrawable;

  /**
   * If the view found under option_icon_id is of another class, the generic lookup's assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextAwesome optionIconId;

  @NonNull
  public final TextView optionTextId;

  @NonNull
  public final ImageView spaceViewId;

  public TeamModulesRightDrawerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull MaterialCardView cardView, @NonNull View divider,
      @NonNull RelativeLayout iconLayout, @NonNull LinearLayout main,
      @NonNull ImageView menuDrawable, @NonNull TextAwesome optionIconId,
      @NonNull TextView optionTextId, @NonNull ImageView spaceViewId) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardView = cardView;
    this.divider = divider;
    this.iconLayout = iconLayout;
    this.main = main;
    this.menuDrawable = menuDrawable;
    this.optionIconId = optionIconId;
    this.optionTextId = optionTextId;
    this.spaceViewId = spaceViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamModulesRightDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamModulesRightDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.team_modules_right_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamModulesRightDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so it always holds the ID currently being tried.
    missingId: {
      id = AppResources.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // Taken from the root without any search, between the icon_layout and menu_drawable lookups,
      // so it depends on the root being a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = AppResources.id.menu_drawable;
      ImageView menuDrawable = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawable == null) {
        break missingId;
      }

      id = AppResources.id.option_icon_id;
      TextAwesome optionIconId = ViewBindings.findChildViewById(rootView, id);
      if (optionIconId == null) {
        break missingId;
      }

      id = AppResources.id.option_text_id;
      TextView optionTextId = ViewBindings.findChildViewById(rootView, id);
      if (optionTextId == null) {
        break missingId;
      }

      id = AppResources.id.space_view_id;
      ImageView spaceViewId = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewId == null) {
        break missingId;
      }

      return new TeamModulesRightDrawerItemBinding((LinearLayout) rootView, arrow, cardView, divider,
          iconLayout, main, menuDrawable, optionIconId, optionTextId, spaceViewId);
    }
    // Here id is the first ID whose lookup failed; for instance, it is divider when the item has
    // arrow and cardView but no divider view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
