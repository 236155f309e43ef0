/*
 * Binds activity_wiki_list_view_project, whose root is a DrawerLayout around one child,
 * mainLayout, that carries the whole wiki list view. bind finds that child and delegates to
 * ActivityWikiListViewBinding.bind, so every view of the nested layout must be present too. The
 * rootView and drawerLayout fields hold the same object.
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

public final class ActivityWikiListViewProjectBinding implements ViewBinding {
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ActivityWikiListViewBinding mainLayout;

  public ActivityWikiListViewProjectBinding(DrawerLayout rootView,
      DrawerLayout drawerLayout, ActivityWikiListViewBinding mainLayout) {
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
  public static ActivityWikiListViewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiListViewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_wiki_list_view_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiListViewProjectBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a DrawerLayout fails with
    // ClassCastException first.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = AppResources.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // The child must itself be a RelativeLayout that holds all fourteen views
      // ActivityWikiListViewBinding needs. A miss inside it throws from that nested bind and names
      // the inner id, not mainLayout.
      ActivityWikiListViewBinding binding_mainLayout = ActivityWikiListViewBinding.bind(mainLayout);

      // The same root is passed twice, once as rootView and once as the already cast drawerLayout.
      return new ActivityWikiListViewProjectBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
