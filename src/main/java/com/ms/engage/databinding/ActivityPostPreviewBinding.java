/*
 * Holds typed references to the views of the post preview screen, so callers can reach them
 * without repeated id lookups. Callers either inflate the layout resource, which hands its root to
 * bind, or pass an already inflated root to bind directly. bind resolves each required child by id
 * in a fixed order. It then either builds the holder from all of them or throws an exception
 * naming the first id it did not find. The translation area is wrapped in its own nested binding
 * rather than held as a plain view, and every reference is final and set once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ActivityPostPreviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, also returned by getRoot; bind casts the root it is given to
   * RelativeLayout, so the layout root must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alertTxt;

  @NonNull
  public final TextView announcementTxt;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final LinearLayout creatorName;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView mustreadTxt;

  @NonNull
  public final RelativeLayout postContainer;

  @NonNull
  public final TextView postShortDesc;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final Button tabToView;

  @NonNull
  public final LinearLayout tags;

  /**
   * A nested binding rather than a view, so the translation area's own children are reached
   * through this object.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding transLayout;

  @NonNull
  public final RelativeLayout userProfile;

  public ActivityPostPreviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertTxt,
      @NonNull TextView announcementTxt, @NonNull TextView createdAt, @NonNull TextView createdBy,
      @NonNull LinearLayout creatorName, @NonNull Toolbar headerBar, @NonNull TextView mustreadTxt,
      @NonNull RelativeLayout postContainer, @NonNull TextView postShortDesc,
      @NonNull TextView postTitle, @NonNull SimpleDraweeView profileImg, @NonNull Button tabToView,
      @NonNull LinearLayout tags, @NonNull SeeTranslationViewLayoutBinding transLayout,
      @NonNull RelativeLayout userProfile) {
    this.rootView = rootView;
    this.alertTxt = alertTxt;
    this.announcementTxt = announcementTxt;
    this.createdAt = createdAt;
    this.createdBy = createdBy;
    this.creatorName = creatorName;
    this.headerBar = headerBar;
    this.mustreadTxt = mustreadTxt;
    this.postContainer = postContainer;
    this.postShortDesc = postShortDesc;
    this.postTitle = postTitle;
    this.profileImg = profileImg;
    this.tabToView = tabToView;
    this.tags = tags;
    this.transLayout = transLayout;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached from any
   * hierarchy.
   */
  @NonNull
  public static ActivityPostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is always off
    // here because inflate would otherwise return the parent, and bind must receive the inflated
    // root itself.
    View root = inflater.inflate(AppResources.layout.activity_post_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup stores its id before searching and breaks out on null, so reaching the return
    // below means all fifteen required children were found.
    missingId: {
      id = com.ms.engage.AppResources.ViewIds.alert_txt;
      TextView alertTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertTxt == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.announcement_txt;
      TextView announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.creatorName;
      LinearLayout creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.mustread_txt;
      TextView mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.post_container;
      RelativeLayout postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.post_short_desc;
      TextView postShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (postShortDesc == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.tabToView;
      Button tabToView = ViewBindings.findChildViewById(rootView, id);
      if (tabToView == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.tags;
      LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.trans_layout;
      // Looked up as a plain View because its contents are resolved by the nested binding class on
      // the next step.
      View transLayout = ViewBindings.findChildViewById(rootView, id);
      if (transLayout == null) {
        break missingId;
      }
      // Built before user_profile is checked, so this nested binding is created even when that
      // later lookup fails and the method throws.
      SeeTranslationViewLayoutBinding binding_transLayout = SeeTranslationViewLayoutBinding.bind(transLayout);

      id = com.ms.engage.AppResources.ViewIds.user_profile;
      RelativeLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after all
      // children were found.
      return new ActivityPostPreviewBinding((RelativeLayout) rootView, alertTxt, announcementTxt,
          createdAt, createdBy, creatorName, headerBar, mustreadTxt, postContainer, postShortDesc,
          postTitle, profileImg, tabToView, tags, binding_transLayout, userProfile);
    }
    // For example, if created_at is missing, id still holds ViewIds.created_at, getResourceName
    // turns it into its full package:type/entry name, and the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
