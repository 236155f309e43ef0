/*
 * Binds activity_wikis_of_project: under a RelativeLayout root it holds a toolbar, a
 * NonSwipeableViewPager, a divider View, a RelativeLayout named mtProgressLarge, and the bottom
 * list and navigation parts. inflate creates the tree and passes it to bind. bind resolves seven
 * children by id in declaration order and builds the holder only when all of them exist. The first
 * absent id ends the lookup and is reported in a NullPointerException.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.NonSwipeableViewPager;

public final class ActivityWikisOfProjectBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * This field is filled from the bottom_navigation id; the RelativeLayout field above comes from
   * the distinct bottomNavigation id.
   */
  @NonNull
  public final CardView bottomNavigation1;

  /**
   * Because it is typed as plain View, the lookup only checks that some view with this id exists,
   * whatever its class.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout mtProgressLarge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * The parameters follow field order. rootView, bottomNavigation and mtProgressLarge all share
   * the RelativeLayout type, so passing them in the wrong order in a call would still compile.
   */
  public ActivityWikisOfProjectBinding(RelativeLayout rootView,
      RecyclerView bottomListView, RelativeLayout bottomNavigation,
      CardView bottomNavigation1, View divider2,
      RelativeLayout mtProgressLarge, Toolbar toolbar,
      NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.divider2 = divider2;
    this.mtProgressLarge = mtProgressLarge;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikisOfProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikisOfProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_wikis_of_project, parent, false);
    // The inflater was told not to attach, so this addView is the only attachment, and parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikisOfProjectBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed sequence from bottomListView to viewpager. Each one sets id first,
    // so a break carries the id of the first missing view out of the block.
    missingId: {
      id = AppResources.id.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.id.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.id.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.id.mt_progress_large;
      RelativeLayout mtProgressLarge = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressLarge == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.viewpager;
      // findChildViewById takes its return type from this variable, so a view with this id but of
      // another class fails here with ClassCastException, not with the missing-id error.
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityWikisOfProjectBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, divider2, mtProgressLarge, toolbar, viewpager);
    }
    // Example: if everything is present except mt_progress_large, id stops at
    // AppResources.id.mt_progress_large and the message ends in id/mt_progress_large.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
