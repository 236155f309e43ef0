/*
 * Wraps a layout whose root is a DrawerLayout, exposing that root both as rootView and as
 * drawerLayout. It also binds the drawer's main content child as a nested NoteDetailsBinding. The
 * inflate overloads load the layout and call bind. bind throws a NullPointerException naming
 * mainContent if that child cannot be found.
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

public final class LearnDetailsNavigationLayoutBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NoteDetailsBinding mainContent;

  public LearnDetailsNavigationLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NoteDetailsBinding mainContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnDetailsNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnDetailsNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent therefore needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(AppResources.layout.learn_details_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnDetailsNavigationLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a DrawerLayout fails with a
    // ClassCastException before the mainContent check.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = AppResources.ViewIds.mainContent;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // The main content view is found first and then wrapped by NoteDetailsBinding.bind. Its own
      // children are reached through the nested binding.
      NoteDetailsBinding binding_mainContent = NoteDetailsBinding.bind(mainContent);

      return new LearnDetailsNavigationLayoutBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainContent);
    }
    // This point is reached only when mainContent was not found, and that child is the only ID
    // this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
