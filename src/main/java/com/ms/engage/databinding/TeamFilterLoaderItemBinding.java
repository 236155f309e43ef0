/*
 * Wraps a RelativeLayout-rooted team_filter_loader_item tree with final fields for its profile
 * image and title text. Both inflate overloads end in bind, which finds profile_img and then
 * title_txt by id. bind returns a binding only when both exist and otherwise throws naming the
 * first id it could not find.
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

import com.ms.engage.AppResources;

public final class TeamFilterLoaderItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView titleTxt;

  public TeamFilterLoaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView profileImg, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.profileImg = profileImg;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFilterLoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFilterLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while the returned
    // view stays the item's own root; attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.team_filter_loader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFilterLoaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With profile_img present and title_txt absent, the block breaks with id still holding
      // title_txt, so the message names that resource.
      id = AppResources.ViewIds.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Both children were found; the RelativeLayout cast of the root comes last and throws
      // ClassCastException for any other root type.
      return new TeamFilterLoaderItemBinding((RelativeLayout) rootView, profileImg, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
