/*
 * Wraps an inflated layout whose root is itself a DrawerLayout so callers can reach it through
 * typed fields. Both inflate overloads turn the layout resource into a view and hand it to bind,
 * which casts the root and builds the binding, and getRoot returns that same root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ActivityPostWikiPageViewNavigationBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  public ActivityPostWikiPageViewNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostWikiPageViewNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostWikiPageViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view yet, so the view is added at most once, just below, and only when the caller asks.
    View root = inflater.inflate(AppResources.layout.activity_post_wiki_page_view_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostWikiPageViewNavigationBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the drawer, so rootView and drawerLayout hold
    // the same object. The cast throws ClassCastException if the layout's root is any other view
    // type.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityPostWikiPageViewNavigationBinding((DrawerLayout) rootView, drawerLayout);
  }
}
