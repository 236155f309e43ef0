/*
 * Binds the idea_view_navigation layout, whose root is a DrawerLayout containing the idea_view
 * screen as a child. That child is bound through IdeaViewBinding.bind, so one successful call here
 * also confirms every view that binding requires. Both inflate overloads end in bind, which throws
 * and names the missing id when the child is absent.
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

public final class IdeaViewNavigationBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final IdeaViewBinding mainIdeaLayout;

  public IdeaViewNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull IdeaViewBinding mainIdeaLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainIdeaLayout = mainIdeaLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.idea_view_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaViewNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before the missing-view check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = AppResources.ViewIds.mainIdeaLayout;
      View mainIdeaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainIdeaLayout == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own views, IdeaViewBinding.bind throws and names
      // that inner id, not mainIdeaLayout.
      IdeaViewBinding binding_mainIdeaLayout = IdeaViewBinding.bind(mainIdeaLayout);

      return new IdeaViewNavigationBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainIdeaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
