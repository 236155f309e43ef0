/*
 * Wraps one inflated company page news section, rooted at a RelativeLayout, with references to its
 * icon, news layout, ViewPager, title and "view all" text. inflate leads to bind. bind looks up
 * these five views beneath the root in order and throws an exception naming the first missing id.
 * A binding returned by bind therefore has every field filled.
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
import androidx.viewpager.widget.ViewPager;

import com.ms.engage.AppResources;

public final class CompanyPageNewsItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAll;

  public CompanyPageNewsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout newsLayout, @NonNull ViewPager pager, @NonNull TextView title,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.icon = icon;
    this.newsLayout = newsLayout;
    this.pager = pager;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyPageNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyPageNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the section root; parent only shapes its
    // layout params until the optional addView.
    View root = inflater.inflate(AppResources.layout.company_page_news_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyPageNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw. id still holds the value that
    // failed, for example pager if no ViewPager with that id is found.
    missingId: {
      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.news_layout;
      RelativeLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root cast happens last, after all five children were found; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new CompanyPageNewsItemBinding((RelativeLayout) rootView, icon, newsLayout, pager,
          title, viewAll);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
