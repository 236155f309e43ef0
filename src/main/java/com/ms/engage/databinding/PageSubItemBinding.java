/*
 * Binds the page_sub_item layout into typed fields: an icon area with text, tick and tile views, a
 * title, a count and a divider. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id, throws at the first one that is absent, and otherwise builds the
 * binding. row is not a child but the root itself.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class PageSubItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final TextAwesome iconText;

  @NonNull
  public final TextAwesome iconTick;

  @NonNull
  public final SimpleDraweeView iconTile;

  /**
   * The same object as rootView; bind takes it from the cast root, so it has no id of its own to
   * be missing.
   */
  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView subPageCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Stores the views as given; nothing here checks that they come from one inflated tree.
   */
  public PageSubItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout icon, @NonNull TextAwesome iconText,
      @NonNull TextAwesome iconTick, @NonNull SimpleDraweeView iconTile,
      @NonNull RelativeLayout row, @NonNull TextView subPageCount, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.iconText = iconText;
    this.iconTick = iconTick;
    this.iconTile = iconTile;
    this.row = row;
    this.subPageCount = subPageCount;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately. parent only lends layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.page_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSubItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so the exception names the first missing view in this order.
    // Example: if both icon_tick and title were missing, only icon_tick is reported.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_text;
      TextAwesome iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_tick;
      TextAwesome iconTick = ViewBindings.findChildViewById(rootView, id);
      if (iconTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_tile;
      SimpleDraweeView iconTile = ViewBindings.findChildViewById(rootView, id);
      if (iconTile == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id. A root of another type throws
      // ClassCastException here, after the icon views were already found.
      RelativeLayout row = (RelativeLayout) rootView;

      id = AppResources.ViewIds.sub_page_count;
      TextView subPageCount = ViewBindings.findChildViewById(rootView, id);
      if (subPageCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PageSubItemBinding((RelativeLayout) rootView, divider, icon, iconText, iconTick,
          iconTile, row, subPageCount, title, titleLayout);
    }
    // Reached only through a break; resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
