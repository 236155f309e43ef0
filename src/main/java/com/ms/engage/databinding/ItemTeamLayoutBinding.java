/*
 * Holds the views of one item_team_layout row: a LinearLayout root plus seven children, among them
 * a plain View, a Chip, a ProgressBar, a SimpleDraweeView and three TextViews. inflate builds the
 * root and hands it to bind, which finds each child by ID in a fixed order. It passes them to the
 * constructor in that same order, or throws naming the first ID not found. The fields are final,
 * and the binding offers no way to swap a view after construction.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

/**
 * This class will bind XML items to their IDs.
 */

public final class ItemTeamLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one; the cast runs
   * only after all seven lookups pass.
   */
  public final LinearLayout rootView;

  public ItemTeamLayoutBinding(LinearLayout rootView, View div, Chip joinChip, TextView members,
      ProgressBar progress, TextView projectName, TextView requestText,
      SimpleDraweeView teamIcon) {
    this.rootView = rootView;
    this.div = div;
    this.joinChip = joinChip;
    this.members = members;
    this.progress = progress;
    this.projectName = projectName;
    this.requestText = requestText;
    this.teamIcon = teamIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final View div;

  @NonNull
  public final Chip joinChip;

  @NonNull
  public final TextView members;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView requestText;

  @NonNull
  public final SimpleDraweeView teamIcon;

  @NonNull
  public static ItemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled outside the inflater: a true value adds root to parent before
    // bind, and bind itself does not depend on whether root is attached.
    View root = inflater.inflate(AppResources.layout.item_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups stop at the first null. For example, with div and joinChip present but members
    // absent, id equals members when control leaves the block, and progress, projectName,
    // requestText and teamIcon are not searched.
    missingId: {
      id = AppResources.ViewIds.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = AppResources.ViewIds.joinChip;
      Chip joinChip = ViewBindings.findChildViewById(rootView, id);
      if (joinChip == null) {
        break missingId;
      }

      id = AppResources.ViewIds.members;
      TextView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.requestText;
      TextView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.teamIcon;
      SimpleDraweeView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      return new ItemTeamLayoutBinding((LinearLayout) rootView, div, joinChip, members, progress,
          projectName, requestText, teamIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
