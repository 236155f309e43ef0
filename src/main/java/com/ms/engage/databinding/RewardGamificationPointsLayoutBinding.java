/*
 * Binds the points layout, exposing a points TextView, a reward points TextView and the
 * LinearLayout wrapping each one under a RelativeLayout root. inflate inflates the layout and
 * hands the root to bind. bind checks the four ids in order, builds the binding when all are
 * present, and otherwise throws, naming the first id it could not find.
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

public final class RewardGamificationPointsLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final LinearLayout rewardPointsLayout;

  public RewardGamificationPointsLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static RewardGamificationPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardGamificationPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root and not parent. The
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(AppResources.layout.reward_gamification_points_layout, parent,
        false);
    // When this is true, a null parent makes addView fail with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardGamificationPointsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as the failure exit. Every null lookup breaks here, and falling through
    // to the return means all four views were resolved.
    missingId: {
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

      // Casting to RelativeLayout throws ClassCastException if the bound view is of another class.
      return new RewardGamificationPointsLayoutBinding((RelativeLayout) rootView, points,
          pointsLayout, rewardPoints, rewardPointsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message pairs a fixed prefix with the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
