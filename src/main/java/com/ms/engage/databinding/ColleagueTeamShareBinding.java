/*
 * Binds the colleague_team_share layout, a RelativeLayout root with a divider, an included search
 * toolbar, a header row, a tab strip and a pager. bind finds each child by id in order. For the
 * search box, bind passes the found view to SearchToolbarBinding.bind so that the included layout
 * is exposed as a nested binding. Construction happens only once every id is found, and the first
 * missing one is reported by resource name in a NullPointerException.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.widget.NonSwipeableViewPager;

public final class ColleagueTeamShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider2;

  /**
   * This is a nested binding rather than a raw view. It is built from the view found under
   * search_box_layout, and the included layout's children are reached through it.
   */
  @NonNull
  public final SearchToolbarBinding searchBoxLayout;

  @NonNull
  public final LinearLayout shareHeaderLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  public ColleagueTeamShareBinding(@NonNull RelativeLayout rootView, @NonNull View divider2,
      @NonNull SearchToolbarBinding searchBoxLayout, @NonNull LinearLayout shareHeaderLayout,
      @NonNull TabLayout tabs, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.searchBoxLayout = searchBoxLayout;
    this.shareHeaderLayout = shareHeaderLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueTeamShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. attachToParent true requires a non-null parent, since
    // addView is called on it before binding.
    View root = inflater.inflate(com.ms.engage.AppResources.layout.colleague_team_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueTeamShareBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, and the first null lookup leaves this block with that value.
    missingId: {
      id = com.ms.engage.AppResources.ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // This view is fetched as a plain View because only its presence is checked here. Its typed
      // children are resolved by the nested bind that follows.
      id = com.ms.engage.AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // This call runs before share_header_layout, tabs and viewpager are checked. If the nested
      // bind throws, that exception propagates before any of the remaining ids here are examined.
      SearchToolbarBinding binding_searchBoxLayout = SearchToolbarBinding.bind(searchBoxLayout);

      id = com.ms.engage.AppResources.ViewIds.share_header_layout;
      LinearLayout shareHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareHeaderLayout == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // throws ClassCastException even when every child exists.
      return new ColleagueTeamShareBinding((RelativeLayout) rootView, divider2,
          binding_searchBoxLayout, shareHeaderLayout, tabs, viewpager);
    }
    // The message names the id from this layout that was absent. For example, it names tabs when
    // divider2, search_box_layout and share_header_layout are found but tabs is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
