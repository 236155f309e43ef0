/*
 * Collects the views of one idea list row into typed final fields, including the vote controls and
 * the category flow layout. inflate builds AppResources.layout.idea_item and calls bind. bind
 * looks up each view by id in a fixed order, wraps the included vote button in IdeaVoteBtnBinding,
 * and reuses the root itself as ideaContainer. If any required id is absent, bind throws a
 * NullPointerException naming it, so a binding exists only when the whole row is present.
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
import com.ms.engage.ui.FlowLayout;
import com.ms.engage.widget.TextAwesome;

/**
 * Use the static functions to create a view binding directly from inflated views.
 */
public final class IdeaItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView campaignText;

  @NonNull
  public final TextAwesome commentCountIcon;

  @NonNull
  public final LinearLayout commentCountLayout;

  @NonNull
  public final TextView commentCountTxt;

  @NonNull
  public final View commentDividerView;

  @NonNull
  public final SimpleDraweeView creatorProfileImg;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView ideaCampaignTitle;

  /**
   * A FlowLayout from the app's ui package; bind only checks that it exists, and its children are
   * not bound here.
   */
  @NonNull
  public final FlowLayout ideaCategoryList;

  /**
   * Not a separate view: bind assigns the root RelativeLayout here, so ideaContainer and rootView
   * refer to the same object.
   */
  @NonNull
  public final RelativeLayout ideaContainer;

  @NonNull
  public final TextView ideaCount;

  @NonNull
  public final TextView ideaTeamNameView;

  @NonNull
  public final TextView postCreatedBy;

  @NonNull
  public final TextView postOpenFrom;

  @NonNull
  public final TextView postShortDesc;

  @NonNull
  public final TextView postTitle;

  /**
   * Uses the same status_txt id as IdeaFeedItemsBasicBinding.statusTxt, but each lookup searches
   * only its own tree, so the two bindings find different views.
   */
  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final TextAwesome viewCountIcon;

  @NonNull
  public final LinearLayout viewCountLayout;

  /**
   * Binding of the included vote button layout; its bind ran on the view found under the
   * voteLayout1 id.
   */
  @NonNull
  public final IdeaVoteBtnBinding voteLayout1;

  @NonNull
  public final TextView voteView;

  /**
   * Takes ideaContainer apart from rootView even though bind passes the same view for both; a
   * caller building the binding by hand may pass different views, and nothing here checks.
   */
  public IdeaItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView campaignText,
      @NonNull TextAwesome commentCountIcon, @NonNull LinearLayout commentCountLayout,
      @NonNull TextView commentCountTxt, @NonNull View commentDividerView,
      @NonNull SimpleDraweeView creatorProfileImg, @NonNull View dividerView,
      @NonNull TextView ideaCampaignTitle, @NonNull FlowLayout ideaCategoryList,
      @NonNull RelativeLayout ideaContainer, @NonNull TextView ideaCount,
      @NonNull TextView ideaTeamNameView, @NonNull TextView postCreatedBy,
      @NonNull TextView postOpenFrom, @NonNull TextView postShortDesc, @NonNull TextView postTitle,
      @NonNull TextView statusTxt, @NonNull TextView viewCount,
      @NonNull TextAwesome viewCountIcon, @NonNull LinearLayout viewCountLayout,
      @NonNull IdeaVoteBtnBinding voteLayout1, @NonNull TextView voteView) {
    this.rootView = rootView;
    this.campaignText = campaignText;
    this.commentCountIcon = commentCountIcon;
    this.commentCountLayout = commentCountLayout;
    this.commentCountTxt = commentCountTxt;
    this.commentDividerView = commentDividerView;
    this.creatorProfileImg = creatorProfileImg;
    this.dividerView = dividerView;
    this.ideaCampaignTitle = ideaCampaignTitle;
    this.ideaCategoryList = ideaCategoryList;
    this.ideaContainer = ideaContainer;
    this.ideaCount = ideaCount;
    this.ideaTeamNameView = ideaTeamNameView;
    this.postCreatedBy = postCreatedBy;
    this.postOpenFrom = postOpenFrom;
    this.postShortDesc = postShortDesc;
    this.postTitle = postTitle;
    this.statusTxt = statusTxt;
    this.viewCount = viewCount;
    this.viewCountIcon = viewCountIcon;
    this.viewCountLayout = viewCountLayout;
    this.voteLayout1 = voteLayout1;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root that bind needs; when
    // attachToParent is true the row is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.idea_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the failed view for the message after
    // the block.
    missingId: {
      id = AppResources.ViewIds.campaignText;
      TextView campaignText = ViewBindings.findChildViewById(rootView, id);
      if (campaignText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentCountIcon;
      // findChildViewById is generic and returns whatever type the variable expects, so a view
      // with the right id but another class fails here with a ClassCastException rather than the
      // missing-id error.
      TextAwesome commentCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentCountIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentCountLayout;
      LinearLayout commentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentCountTxt;
      TextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentDividerView;
      View commentDividerView = ViewBindings.findChildViewById(rootView, id);
      if (commentDividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.creator_profile_img;
      SimpleDraweeView creatorProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (creatorProfileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.idea_campaign_title;
      TextView ideaCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (ideaCampaignTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ideaCategoryList;
      FlowLayout ideaCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (ideaCategoryList == null) {
        break missingId;
      }

      // The root is used as ideaContainer without a lookup, since findChildViewById searches only
      // below the root; a root that is not a RelativeLayout fails at this cast, before the
      // remaining ids are checked.
      RelativeLayout ideaContainer = (RelativeLayout) rootView;

      id = AppResources.ViewIds.idea_count;
      TextView ideaCount = ViewBindings.findChildViewById(rootView, id);
      if (ideaCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.idea_team_name_view;
      TextView ideaTeamNameView = ViewBindings.findChildViewById(rootView, id);
      if (ideaTeamNameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_created_by;
      TextView postCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (postCreatedBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_open_from;
      TextView postOpenFrom = ViewBindings.findChildViewById(rootView, id);
      if (postOpenFrom == null) {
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

      id = AppResources.ViewIds.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewCountIcon;
      TextAwesome viewCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCountIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewCountLayout;
      LinearLayout viewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voteLayout1;
      View voteLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout1 == null) {
        break missingId;
      }
      // Bound only after the included view is found; a view missing inside the vote layout makes
      // IdeaVoteBtnBinding.bind throw, so vote_view below is never checked in that case.
      IdeaVoteBtnBinding binding_voteLayout1 = IdeaVoteBtnBinding.bind(voteLayout1);

      id = AppResources.ViewIds.vote_view;
      TextView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once through this cast as rootView and once as
      // ideaContainer from the earlier cast.
      return new IdeaItemBinding((RelativeLayout) rootView, campaignText, commentCountIcon,
          commentCountLayout, commentCountTxt, commentDividerView, creatorProfileImg, dividerView,
          ideaCampaignTitle, ideaCategoryList, ideaContainer, ideaCount, ideaTeamNameView,
          postCreatedBy, postOpenFrom, postShortDesc, postTitle, statusTxt, viewCount,
          viewCountIcon, viewCountLayout, binding_voteLayout1, voteView);
    }
    // For example, if post_title is missing, every lookup up to post_short_desc succeeds, id stays
    // at AppResources.ViewIds.post_title, and the exception message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
