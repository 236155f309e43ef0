/*
 * Wraps one inflated company page row, rooted at a LinearLayout, and exposes eighteen views as
 * final fields. Seventeen of them come from id lookups under the root; the other, rootview, is the
 * root itself. Both inflate overloads lead to bind. bind performs the lookups in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first absent id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class CompanyPageItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot. For bindings made by bind it is the same object as the rootview
   * field, so changes through either reference affect one view.
   */
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final TextView companyPage;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final TextAwesome iconText;

  @NonNull
  public final TextAwesome iconTick;

  @NonNull
  public final SimpleDraweeView iconTile;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final ProgressBar progressSubPage;

  /**
   * bind fills this with the root itself instead of a lookup, so it equals rootView.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final LinearLayout rowParent;

  @NonNull
  public final TextView subPageCount;

  @NonNull
  public final LinearLayout subPageList;

  @NonNull
  public final LinearLayout subPagesSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Takes the views as given; only bind checks that each one was found. A direct caller must pass
   * real non-null views, and bind passes the root twice, as rootView and as rootview.
   */
  public CompanyPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview, @NonNull TextView companyPage, @NonNull View divider,
      @NonNull View divider1, @NonNull RelativeLayout icon, @NonNull TextAwesome iconText,
      @NonNull TextAwesome iconTick, @NonNull SimpleDraweeView iconTile,
      @NonNull RelativeLayout newsLayout, @NonNull ProgressBar progressSubPage,
      @NonNull LinearLayout rootview, @NonNull RelativeLayout row, @NonNull LinearLayout rowParent,
      @NonNull TextView subPageCount, @NonNull LinearLayout subPageList,
      @NonNull LinearLayout subPagesSearch, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.companyPage = companyPage;
    this.divider = divider;
    this.divider1 = divider1;
    this.icon = icon;
    this.iconText = iconText;
    this.iconTick = iconTick;
    this.iconTile = iconTile;
    this.newsLayout = newsLayout;
    this.progressSubPage = progressSubPage;
    this.rootview = rootview;
    this.row = row;
    this.rowParent = rowParent;
    this.subPageCount = subPageCount;
    this.subPageList = subPageList;
    this.subPagesSearch = subPagesSearch;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the row root, not parent. parent still
    // supplies layout params, and the optional attach follows.
    View root = inflater.inflate(AppResources.layout.company_page_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyPageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the throw after the labeled block can name it.
    int id;
    missingId: {
      id = AppResources.ViewIds.cardview;
      // Each lookup searches the root's descendants and casts the match to the local's type. A
      // null sends control straight to the throw and skips every later lookup.
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.company_page;
      TextView companyPage = ViewBindings.findChildViewById(rootView, id);
      if (companyPage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = AppResources.ViewIds.news_layout;
      RelativeLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_sub_page;
      ProgressBar progressSubPage = ViewBindings.findChildViewById(rootView, id);
      if (progressSubPage == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself, cast directly. A root of another type
      // throws ClassCastException here, before row and the later ids are searched.
      LinearLayout rootview = (LinearLayout) rootView;

      id = AppResources.ViewIds.row;
      RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_parent;
      LinearLayout rowParent = ViewBindings.findChildViewById(rootView, id);
      if (rowParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_page_count;
      TextView subPageCount = ViewBindings.findChildViewById(rootView, id);
      if (subPageCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subPageList;
      LinearLayout subPageList = ViewBindings.findChildViewById(rootView, id);
      if (subPageList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subPagesSearch;
      LinearLayout subPagesSearch = ViewBindings.findChildViewById(rootView, id);
      if (subPagesSearch == null) {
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

      // The root appears twice in this call: once cast as rootView and again through the rootview
      // local.
      return new CompanyPageItemBinding((LinearLayout) rootView, cardview, companyPage, divider,
          divider1, icon, iconText, iconTick, iconTile, newsLayout, progressSubPage, rootview, row,
          rowParent, subPageCount, subPageList, subPagesSearch, title, titleLayout);
    }
    // Resolves the last assigned id to its full resource name. For example, a missing
    // sub_page_count gives a name ending in id/sub_page_count, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
