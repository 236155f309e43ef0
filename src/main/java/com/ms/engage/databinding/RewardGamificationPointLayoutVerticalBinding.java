/*
 * Binds the vertical points layout, exposing two TextViews and the two LinearLayouts around them
 * under a RelativeLayout root. It uses the same four ids, in the same order, as
 * RewardGamificationPointsLayoutBinding, and differs only in the layout resource it inflates. bind
 * returns a binding only when all four views exist and otherwise throws, naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class RewardGamificationPointLayoutVerticalBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final LinearLayout rewardPointsLayout;

  public RewardGamificationPointLayoutVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView points, @NonNull LinearLayout pointsLayout,
      @NonNull TextView rewardPoints, @NonNull LinearLayout rewardPointsLayout) {
    this.rootView = rootView;
    this.points = points;
    this.pointsLayout = pointsLayout;
    this.rewardPoints = rewardPoints;
    this.rewardPointsLayout = rewardPointsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardGamificationPointLayoutVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardGamificationPointLayoutVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while this
    // method still gets the inflated root to pass to bind.
    View root = inflater.inflate(AppResources.layout.reward_gamification_point_layout_vertical,
        parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardGamificationPointLayoutVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that the error path can report which view was absent.
      // For example, a layout lacking points_layout fails on the second lookup, and its name is
      // what the message shows.
      id = AppResources.ViewIds.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = AppResources.ViewIds.points_layout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reward_points;
      TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoints == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reward_points_layout;
      LinearLayout rewardPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new RewardGamificationPointLayoutVerticalBinding((RelativeLayout) rootView, points,
          pointsLayout, rewardPoints, rewardPointsLayout);
    }
    // Only the first missing id is reported, because the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
