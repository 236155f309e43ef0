/*
 * Holds typed references to the views of the post_title layout, so callers can reach each child
 * without searching the tree themselves. Either inflate overload creates the layout and hands its
 * root to bind. bind finds each required child by ID, wraps the trans_layout child in its own
 * SeeTranslationViewLayoutBinding, and builds the instance through the constructor. bind can also
 * be called directly on a view inflated elsewhere. All fields are final, so an instance keeps
 * pointing at the same view objects for its whole life.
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
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

public final class PostTitleBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns; bind fills it with the very view it
   * was given, cast to LinearLayout.
   */
  public final LinearLayout root;

  @NonNull
  public final Chip announcementTxt;

  @NonNull
  public final Chip archiveView;

  @NonNull
  public final Chip archivedChip;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final LinearLayout creatorName;

  @NonNull
  public final TextView linkedinIcon;

  @NonNull
  public final LinearLayout mustReadLayout;

  @NonNull
  public final Chip mustreadTxt;

  @NonNull
  public final Chip postAlertTxt;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final SimpleDraweeView profileImg;

  /**
   * Same object as root: bind casts the root view a second time for this field instead of looking
   * it up by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final View titleDiv;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Nested binding for the included translation view; that view's own children are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding transLayout;

  @NonNull
  public final TextView twitterIcon;

  @NonNull
  public final LinearLayout twitterLinkedinLayout;

  @NonNull
  public final RelativeLayout userProfile;

  /**
   * Stores the given views as they are with no checks, so only the bind path guarantees each one
   * was actually present in the layout.
   */
  public PostTitleBinding(LinearLayout root, @NonNull Chip announcementTxt,
      @NonNull Chip archiveView, @NonNull Chip archivedChip, @NonNull TextView createdAt,
      @NonNull TextView createdBy, @NonNull LinearLayout creatorName,
      @NonNull TextView linkedinIcon, @NonNull LinearLayout mustReadLayout,
      @NonNull Chip mustreadTxt, @NonNull Chip postAlertTxt, @NonNull TextView postTitle,
      @NonNull SimpleDraweeView profileImg, @NonNull LinearLayout rootView,
      @NonNull TextView teamName, @NonNull View titleDiv, @NonNull RelativeLayout titleLayout,
      @NonNull SeeTranslationViewLayoutBinding transLayout, @NonNull TextView twitterIcon,
      @NonNull LinearLayout twitterLinkedinLayout, @NonNull RelativeLayout userProfile) {
    this.root = root;
    this.announcementTxt = announcementTxt;
    this.archiveView = archiveView;
    this.archivedChip = archivedChip;
    this.createdAt = createdAt;
    this.createdBy = createdBy;
    this.creatorName = creatorName;
    this.linkedinIcon = linkedinIcon;
    this.mustReadLayout = mustReadLayout;
    this.mustreadTxt = mustreadTxt;
    this.postAlertTxt = postAlertTxt;
    this.postTitle = postTitle;
    this.profileImg = profileImg;
    this.rootView = rootView;
    this.teamName = teamName;
    this.titleDiv = titleDiv;
    this.titleLayout = titleLayout;
    this.transLayout = transLayout;
    this.twitterIcon = twitterIcon;
    this.twitterLinkedinLayout = twitterLinkedinLayout;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the inflated
    // LinearLayout rather than the parent; with true, bind would receive the parent and cast the
    // wrong view.
    View root = inflater.inflate(AppResources.layout.post_title, parent, false);
    if (attachToParent) {
      // attachToParent true dereferences parent here, so that combination needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTitleBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, so control lands on
    // the throw with id holding the ID that was not found. For example, if created_at is absent,
    // the first three lookups succeed, id was last set to created_at, and the message names that
    // resource.
    missingId: {
      id = AppResources.ViewIds.announcement_txt;
      // findChildViewById searches the descendants of rootView but not rootView itself, which is
      // why root-level fields are taken by casting rather than by lookup.
      Chip announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archive_view;
      Chip archiveView = ViewBindings.findChildViewById(rootView, id);
      if (archiveView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archivedChip;
      Chip archivedChip = ViewBindings.findChildViewById(rootView, id);
      if (archivedChip == null) {
        break missingId;
      }

      id = AppResources.ViewIds.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.creatorName;
      LinearLayout creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linkedin_icon;
      TextView linkedinIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkedinIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.must_read_layout;
      LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mustread_txt;
      Chip mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_alert_txt;
      Chip postAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (postAlertTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postTitle;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout fails here with
      // ClassCastException only after the first twelve IDs were found; an earlier missing ID is
      // reported instead.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = AppResources.ViewIds.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleDiv;
      View titleDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleDiv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trans_layout;
      View transLayout = ViewBindings.findChildViewById(rootView, id);
      if (transLayout == null) {
        break missingId;
      }
      // The found child is bound as a whole by its own binding class; anything that call throws is
      // not caught here.
      SeeTranslationViewLayoutBinding binding_transLayout = SeeTranslationViewLayoutBinding.bind(transLayout);

      id = AppResources.ViewIds.twitter_icon;
      TextView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.twitter_linkedin_layout;
      LinearLayout twitterLinkedinLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLinkedinLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.user_profile;
      RelativeLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; rootView is cast again for root, so root
      // and rootView hold the same LinearLayout.
      return new PostTitleBinding((LinearLayout) rootView, announcementTxt, archiveView,
          archivedChip, createdAt, createdBy, creatorName, linkedinIcon, mustReadLayout,
          mustreadTxt, postAlertTxt, postTitle, profileImg, rootView_, teamName, titleDiv,
          titleLayout, binding_transLayout, twitterIcon, twitterLinkedinLayout, userProfile);
    }
    // Turns the numeric ID into its full resource name, so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
