/*
 * Binds the badges_list_item resource to typed references for a LinearLayout root, two text views,
 * a SimpleDraweeView and a RelativeLayout. inflate creates the tree and passes it to bind, which
 * checks the four children in order and throws naming the first one it cannot find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class BadgesListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badgeDate;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final SimpleDraweeView badgeView;

  @NonNull
  public final RelativeLayout badgesContainerview;

  /**
   * Stores the references unchecked; only bind verifies them, so direct callers must supply real
   * views.
   */
  public BadgesListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeDate,
      @NonNull TextView badgeName, @NonNull SimpleDraweeView badgeView,
      @NonNull RelativeLayout badgesContainerview) {
    this.rootView = rootView;
    this.badgeDate = badgeDate;
    this.badgeName = badgeName;
    this.badgeView = badgeView;
    this.badgesContainerview = badgesContainerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding to it depends on attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(AppResources.layout.badges_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view tree lacking all four ids fails on badge_date, the first lookup, and never reaches the
   * other three.
   */
  @NonNull
  public static BadgesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.badge_date;
      TextView badgeDate = ViewBindings.findChildViewById(rootView, id);
      if (badgeDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.badge_view;
      SimpleDraweeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.badges_containerview;
      RelativeLayout badgesContainerview = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainerview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException after all
      // four lookups succeeded.
      return new BadgesListItemBinding((LinearLayout) rootView, badgeDate, badgeName, badgeView,
          badgesContainerview);
    }
    // Reached only through a break, with id set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
