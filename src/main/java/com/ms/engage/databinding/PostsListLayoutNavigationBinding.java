/*
 * Binds the drawer wrapper of the posts list screen: the root view itself is the drawer, and its
 * mainLayout child is wrapped in a nested PostListLayoutBinding. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the ID when mainLayout is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PostsListLayoutNavigationBinding implements ViewBinding {
  public final DrawerLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments; it only
   * exposes the drawer under its own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final PostListLayoutBinding mainLayout;

  public PostsListLayoutNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull PostListLayoutBinding mainLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsListLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsListLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the drawer root itself; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.posts_list_layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsListLayoutNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a DrawerLayout fails with ClassCastException
      // before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = AppResources.ViewIds.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // Only mainLayout is looked up here; the nested bind performs the lookups for every view
      // inside it and may throw on its own.
      PostListLayoutBinding binding_mainLayout = PostListLayoutBinding.bind(mainLayout);

      return new PostsListLayoutNavigationBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
