/*
 * Binds the post_progress_view_item tree, rooted at a CardView, to typed fields for its thirteen
 * required children. The inflate overloads build the tree and pass its root to bind. bind looks
 * the children up by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException with that id's resource name. Only a complete set yields an object, and all
 * of its fields are final.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.TextAwesome;

public final class PostProgressViewItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Declared as plain View, so any view class under company_title satisfies the lookup, and a
   * caller that needs a subtype must cast it. createdBy, separatorView and tileImage are typed the
   * same way.
   */
  @NonNull
  public final View companyTitle;

  @NonNull
  public final View createdBy;

  @NonNull
  public final RelativeLayout feedStatusReactionLayout;

  /**
   * Uses the app's TextAwesome type, so a view of a different class under the imageView2 id fails
   * with ClassCastException when bind assigns the result.
   */
  @NonNull
  public final TextAwesome imageView2;

  /**
   * Uses the app's DontPressWithParentTextView type and is looked up under the like_txt id.
   */
  @NonNull
  public final DontPressWithParentTextView likeTxt;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final View separatorView;

  /**
   * A second CardView, found under the tile id and held separately from rootView.
   */
  @NonNull
  public final CardView tile;

  @NonNull
  public final View tileImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout userProfile;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Only assigns fields. Finding all the views under one root and rejecting a missing one is done
   * by bind.
   */
  public PostProgressViewItemBinding(@NonNull CardView rootView, @NonNull View companyTitle,
      @NonNull View createdBy, @NonNull RelativeLayout feedStatusReactionLayout,
      @NonNull TextAwesome imageView2, @NonNull DontPressWithParentTextView likeTxt,
      @NonNull ImageView profileImg, @NonNull View separatorView, @NonNull CardView tile,
      @NonNull View tileImage, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout userProfile, @NonNull TextView viewCount,
      @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.companyTitle = companyTitle;
    this.createdBy = createdBy;
    this.feedStatusReactionLayout = feedStatusReactionLayout;
    this.imageView2 = imageView2;
    this.likeTxt = likeTxt;
    this.profileImg = profileImg;
    this.separatorView = separatorView;
    this.tile = tile;
    this.tileImage = tileImage;
    this.titleLayout = titleLayout;
    this.userProfile = userProfile;
    this.viewCount = viewCount;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostProgressViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind is given the item's CardView root. When attachToParent
   * is true, the root is added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static PostProgressViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.post_progress_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostProgressViewItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids use underscores while the fields use camel case. The error message is built from
      // the resource name, so it reads company_title, not companyTitle.
      id = AppResources.ViewIds.company_title;
      View companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so a break leaves id at the view just found
      // missing. For example, with created_by and view_count both absent, the message names
      // created_by.
      id = AppResources.ViewIds.created_by;
      View createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_status_reaction_layout;
      RelativeLayout feedStatusReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusReactionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageView2;
      TextAwesome imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_txt;
      DontPressWithParentTextView likeTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // This lookup returns a CardView under the tile id; the root's own CardView is cast
      // separately when the object is built.
      id = AppResources.ViewIds.tile;
      CardView tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tile_image;
      View tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.user_profile;
      RelativeLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The final cast also requires the root
      // itself to be a CardView, or it throws ClassCastException.
      return new PostProgressViewItemBinding((CardView) rootView, companyTitle, createdBy,
          feedStatusReactionLayout, imageView2, likeTxt, profileImg, separatorView, tile, tileImage,
          titleLayout, userProfile, viewCount, viewLayout);
    }
    // Built from the id that the failed lookup left behind, so it always refers to the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
