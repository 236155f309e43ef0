/*
 * Wraps the post_list_project layout, a DrawerLayout whose one required child, found under the
 * menuLayout id, is bound as a full PostListLayoutBinding. bind casts the root, looks up that
 * child and delegates its tree, and returns the object only if everything beneath is found.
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

public final class PostListProjectBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Holds the very same object as rootView, because bind stores one cast reference in both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final PostListLayoutBinding menuLayout;

  public PostListProjectBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull PostListLayoutBinding menuLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostListProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.post_list_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListProjectBinding bind(@NonNull View rootView) {
    // A root that is not a DrawerLayout fails here with ClassCastException, before any child
    // lookup.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = AppResources.ViewIds.menuLayout;
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      // Delegates the whole post list tree to PostListLayoutBinding.bind, which casts menuLayout
      // to RelativeLayout and checks sixteen ids beneath it. A missing id there throws that
      // method's NullPointerException, which passes out of this call unchanged.
      PostListLayoutBinding binding_menuLayout = PostListLayoutBinding.bind(menuLayout);

      return new PostListProjectBinding((DrawerLayout) rootView, drawerLayout, binding_menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
