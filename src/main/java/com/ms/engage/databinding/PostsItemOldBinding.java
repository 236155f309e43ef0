/*
 * Holds typed references to the views of the posts_item_old layout. inflate creates the layout and
 * passes its RelativeLayout root to bind. bind finds eight children by ID, casts the root for
 * postContainer, and builds the instance. The first ID that cannot be found ends bind with an
 * exception naming it.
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

public final class PostsItemOldBinding implements ViewBinding {
  /**
   * Same object as postContainer; both come from the view given to bind.
   */
  public final RelativeLayout root;

  @NonNull
  public final TextView announcementTxt;

  @NonNull
  public final SimpleDraweeView creatorProfileImg;

  @NonNull
  public final TextView mustreadTxt;

  /**
   * Set by casting the root view, not by ID lookup, so it is the container itself rather than one
   * of its children.
   */
  @NonNull
  public final RelativeLayout postContainer;

  @NonNull
  public final TextView postCreatedAt;

  @NonNull
  public final TextView postCreatedBy;

  @NonNull
  public final TextView postShortDesc;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final LinearLayout tags;

  public PostsItemOldBinding(RelativeLayout root, @NonNull TextView announcementTxt,
      @NonNull SimpleDraweeView creatorProfileImg, @NonNull TextView mustreadTxt,
      @NonNull RelativeLayout postContainer, @NonNull TextView postCreatedAt,
      @NonNull TextView postCreatedBy, @NonNull TextView postShortDesc, @NonNull TextView postTitle,
      @NonNull LinearLayout tags) {
    this.root = root;
    this.announcementTxt = announcementTxt;
    this.creatorProfileImg = creatorProfileImg;
    this.mustreadTxt = mustreadTxt;
    this.postContainer = postContainer;
    this.postCreatedAt = postCreatedAt;
    this.postCreatedBy = postCreatedBy;
    this.postShortDesc = postShortDesc;
    this.postTitle = postTitle;
    this.tags = tags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostsItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout's root; the optional attach
    // follows as a separate addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.posts_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsItemOldBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported below.
    int id;
    // A failed lookup jumps past the return to the throw, and id then holds the last ID assigned.
    // For example, if the first five lookups succeed and post_short_desc returns null, the message
    // names post_short_desc.
    missingId: {
      id = AppResources.ViewIds.announcement_txt;
      TextView announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.creator_profile_img;
      SimpleDraweeView creatorProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (creatorProfileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mustread_txt;
      TextView mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      // Comes after three lookups, so a root that is not a RelativeLayout raises
      // ClassCastException only when announcement_txt, creator_profile_img and mustread_txt all
      // exist.
      RelativeLayout postContainer = (RelativeLayout) rootView;

      id = AppResources.ViewIds.post_created_at;
      TextView postCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (postCreatedAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_created_by;
      TextView postCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (postCreatedBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_short_desc;
      TextView postShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (postShortDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tags;
      LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      return new PostsItemOldBinding((RelativeLayout) rootView, announcementTxt, creatorProfileImg,
          mustreadTxt, postContainer, postCreatedAt, postCreatedBy, postShortDesc, postTitle, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
