/*
 * Binds the follower_people_selector_header layout: a LinearLayout root holding a LinearLayout
 * found under customTabLayout and two TextViews under select_people_btn and select_team_btn.
 * inflate inflates the layout and passes the root to bind. bind finds the three views by id and
 * throws NullPointerException naming the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FollowerPeopleSelectorHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout separate from rootView, found by id under it rather than taken from the root.
   */
  @NonNull
  public final LinearLayout customTabLayout;

  @NonNull
  public final TextView selectPeopleBtn;

  @NonNull
  public final TextView selectTeamBtn;

  public FollowerPeopleSelectorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customTabLayout, @NonNull TextView selectPeopleBtn,
      @NonNull TextView selectTeamBtn) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
    this.selectPeopleBtn = selectPeopleBtn;
    this.selectTeamBtn = selectTeamBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerPeopleSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerPeopleSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the root in the binding is always the inflated
    // header and not parent.
    View root = inflater.inflate(AppResources.layout.follower_people_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerPeopleSelectorHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run customTabLayout, select_people_btn, then select_team_btn; when several are
      // absent, the earliest in this order is the one reported.
      id = AppResources.ViewIds.customTabLayout;
      LinearLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.select_people_btn;
      TextView selectPeopleBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.select_team_btn;
      TextView selectTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTeamBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after all three
      // children were found.
      return new FollowerPeopleSelectorHeaderBinding((LinearLayout) rootView, customTabLayout,
          selectPeopleBtn, selectTeamBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
