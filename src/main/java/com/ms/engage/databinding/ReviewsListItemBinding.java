/*
 * Wraps an inflated review card layout and exposes its 21 child views as typed fields, so callers
 * do not look views up by id themselves. Both inflate overloads inflate the layout and then call
 * bind. bind looks up every child in a fixed order and returns a binding only if all of them are
 * found. Otherwise it throws and names the first id that had no view. Once built, the instance
 * holds only final references and has no other state.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.maratingbar.MaRatingBar;

public final class ReviewsListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so the layout's top
   * element must be a CardView.
   */
  public final CardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView designation;

  @NonNull
  public final LinearLayout dislikeCountLayout;

  @NonNull
  public final TextView dislikeCountTxt;

  @NonNull
  public final TextAwesome dislikeImg;

  @NonNull
  public final TextView dotTxt2;

  @NonNull
  public final TextView dotTxt5;

  @NonNull
  public final TextView downvoteTxt;

  @NonNull
  public final LinearLayout likeCountLayout;

  @NonNull
  public final TextView likeCountTxt;

  @NonNull
  public final TextAwesome likeImg;

  @NonNull
  public final LinearLayout llMoreAction;

  @NonNull
  public final LinearLayout llReviewDetail;

  @NonNull
  public final LinearLayout llUpvoteDownvote;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView posteddate;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final MaRatingBar ratingBar;

  @NonNull
  public final TextView upvoteTxt;

  @NonNull
  public final LinearLayout voteCountLayout;

  /**
   * Stores each argument unchanged and does no checks of its own. The non-null guarantee on the
   * fields comes from bind, which calls this only after every lookup has succeeded. Code that
   * calls it directly must supply real views itself.
   */
  public ReviewsListItemBinding(@NonNull CardView rootView, @NonNull TextView comment,
      @NonNull TextView designation, @NonNull LinearLayout dislikeCountLayout,
      @NonNull TextView dislikeCountTxt, @NonNull TextAwesome dislikeImg,
      @NonNull TextView dotTxt2, @NonNull TextView dotTxt5, @NonNull TextView downvoteTxt,
      @NonNull LinearLayout likeCountLayout, @NonNull TextView likeCountTxt,
      @NonNull TextAwesome likeImg, @NonNull LinearLayout llMoreAction,
      @NonNull LinearLayout llReviewDetail, @NonNull LinearLayout llUpvoteDownvote,
      @NonNull TextView moreTxt, @NonNull TextView name, @NonNull TextView posteddate,
      @NonNull SimpleDraweeView profileImg, @NonNull MaRatingBar ratingBar,
      @NonNull TextView upvoteTxt, @NonNull LinearLayout voteCountLayout) {
    this.rootView = rootView;
    this.comment = comment;
    this.designation = designation;
    this.dislikeCountLayout = dislikeCountLayout;
    this.dislikeCountTxt = dislikeCountTxt;
    this.dislikeImg = dislikeImg;
    this.dotTxt2 = dotTxt2;
    this.dotTxt5 = dotTxt5;
    this.downvoteTxt = downvoteTxt;
    this.likeCountLayout = likeCountLayout;
    this.likeCountTxt = likeCountTxt;
    this.likeImg = likeImg;
    this.llMoreAction = llMoreAction;
    this.llReviewDetail = llReviewDetail;
    this.llUpvoteDownvote = llUpvoteDownvote;
    this.moreTxt = moreTxt;
    this.name = name;
    this.posteddate = posteddate;
    this.profileImg = profileImg;
    this.ratingBar = ratingBar;
    this.upvoteTxt = upvoteTxt;
    this.voteCountLayout = voteCountLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the new view gets no layout params from a parent and
    // is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build layout
    // params for the card. Attaching is done by hand below because inflate with attachToRoot true
    // returns the parent, not the card, and bind needs the card itself.
    View root = inflater.inflate(AppResources.layout.reviews_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block used as the error path. Any failed lookup breaks out to the throw below, and
    // reaching the return means all 21 children were found.
    missingId: {
      id = AppResources.ViewIds.comment;
      // findChildViewById searches the views under rootView. Assigning its generic result to a
      // typed local adds a cast, so a view with this id but of another class throws
      // ClassCastException here rather than returning null.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dislike_count_layout;
      LinearLayout dislikeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dislike_count_txt;
      TextView dislikeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dislike_img;
      TextAwesome dislikeImg = ViewBindings.findChildViewById(rootView, id);
      if (dislikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt2;
      TextView dotTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt5;
      TextView dotTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.downvoteTxt;
      TextView downvoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (downvoteTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_count_layout;
      LinearLayout likeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_count_txt;
      TextView likeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_img;
      TextAwesome likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llMoreAction;
      LinearLayout llMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llReviewDetail;
      LinearLayout llReviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReviewDetail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llUpvoteDownvote;
      LinearLayout llUpvoteDownvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvoteDownvote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moreTxt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if both name and
      // ratingBar are absent, only name's id is reported, because ratingBar is never searched.
      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.posteddate;
      TextView posteddate = ViewBindings.findChildViewById(rootView, id);
      if (posteddate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profileImg;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingBar;
      MaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upvoteTxt;
      TextView upvoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (upvoteTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voteCountLayout;
      LinearLayout voteCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteCountLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a CardView, even when every
      // child was found.
      return new ReviewsListItemBinding((CardView) rootView, comment, designation,
          dislikeCountLayout, dislikeCountTxt, dislikeImg, dotTxt2, dotTxt5, downvoteTxt,
          likeCountLayout, likeCountTxt, likeImg, llMoreAction, llReviewDetail, llUpvoteDownvote,
          moreTxt, name, posteddate, profileImg, ratingBar, upvoteTxt, voteCountLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the view name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
