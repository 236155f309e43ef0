/*
 * Holds the views of one join_footer_layout: a LinearLayout root, a CardView and three TextViews
 * found by ID, plus a teamJoinLayout field. bind searches for the four children in order and
 * throws with the first missing resource name. teamJoinLayout needs no search because it is the
 * root itself. inflate only creates and optionally attaches the root before delegating to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * This class will bind XML items to their IDs.
 */

public final class JoinFooterLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public JoinFooterLayoutBinding(LinearLayout rootView, CardView cardView, TextView joinBtn,
      TextView joinSummary, TextView joinTxt, LinearLayout teamJoinLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.joinBtn = joinBtn;
    this.joinSummary = joinSummary;
    this.joinTxt = joinTxt;
    this.teamJoinLayout = teamJoinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final TextView joinSummary;

  @NonNull
  public final TextView joinTxt;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout teamJoinLayout;

  @NonNull
  public static JoinFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.join_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinFooterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Only four IDs can trigger the break. For example, if join_btn is missing, id is join_btn,
    // and joinSummary and join_txt are never searched.
    missingId: {
      id = AppResources.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.join_btn;
      TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.joinSummary;
      TextView joinSummary = ViewBindings.findChildViewById(rootView, id);
      if (joinSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.join_txt;
      TextView joinTxt = ViewBindings.findChildViewById(rootView, id);
      if (joinTxt == null) {
        break missingId;
      }

      // No lookup here: the root cast to LinearLayout serves as teamJoinLayout, so this step
      // cannot reach the missing-ID throw. A root of another type fails with ClassCastException
      // instead, and both constructor arguments end up being the same view.
      LinearLayout teamJoinLayout = (LinearLayout) rootView;

      return new JoinFooterLayoutBinding((LinearLayout) rootView, cardView, joinBtn, joinSummary,
          joinTxt, teamJoinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
