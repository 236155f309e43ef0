/*
 * Wraps a RelativeLayout-rooted team_filter_item tree and exposes its check image, inner
 * container, team image and team name views as final fields. inflate builds the tree and hands it
 * to bind. bind resolves each child by id in that order and returns a binding only when all four
 * are found; otherwise it throws with the resource name of the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class TeamFilterItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  /**
   * A child RelativeLayout found by the container id, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * SimpleDraweeView comes from the Fresco library, so the team picture is set through that view's
   * own API.
   */
  @NonNull
  public final SimpleDraweeView teamImg;

  @NonNull
  public final TextView teamName;

  public TeamFilterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImg,
      @NonNull RelativeLayout container, @NonNull SimpleDraweeView teamImg,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.container = container;
    this.teamImg = teamImg;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(AppResources.layout.team_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so if the team_img lookup fails after check_img and
      // container succeeded, the message names team_img.
      id = AppResources.ViewIds.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.team_img;
      SimpleDraweeView teamImg = ViewBindings.findChildViewById(rootView, id);
      if (teamImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-id error.
      return new TeamFilterItemBinding((RelativeLayout) rootView, checkImg, container, teamImg,
          teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
