/*
 * Wraps the group row layout of an expandable list: a LinearLayout root holding a header, a
 * colleague section, a spinner and a text view. Either inflate overload loads the row and
 * delegates to bind. bind searches for each of the four children in field order and throws a
 * NullPointerException naming the first missing ID. Otherwise it returns a binding with all four
 * children set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class LeaderboardExpandablelistGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout colleagueLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatSpinner spinner1;

  @NonNull
  public final TextView tvHeadder;

  public LeaderboardExpandablelistGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout colleagueLayout, @NonNull LinearLayout header,
      @NonNull AppCompatSpinner spinner1, @NonNull TextView tvHeadder) {
    this.rootView = rootView;
    this.colleagueLayout = colleagueLayout;
    this.header = header;
    this.spinner1 = spinner1;
    this.tvHeadder = tvHeadder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardExpandablelistGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardExpandablelistGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind sees it alone. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.leaderboard_expandablelist_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardExpandablelistGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every required child must be found before the return inside this block. A failed lookup
    // breaks out with id still holding that child's ID.
    missingId: {
      id = AppResources.ViewIds.colleague_layout;
      RelativeLayout colleagueLayout = ViewBindings.findChildViewById(rootView, id);
      if (colleagueLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spinner1;
      // The spinner is looked up under the AppCompatSpinner type, so the view found under this ID
      // is used as an AppCompatSpinner.
      AppCompatSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_headder;
      TextView tvHeadder = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top view has another type fails here with
      // a ClassCastException, after all the child lookups have succeeded.
      return new LeaderboardExpandablelistGroupBinding((LinearLayout) rootView, colleagueLayout,
          header, spinner1, tvHeadder);
    }
    // Only the first missing ID is named. For example, if colleague_layout is present but header
    // is absent, the lookup stops at header and the message names header, even when later views
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
