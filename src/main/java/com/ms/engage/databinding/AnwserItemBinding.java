/*
 * Wraps one inflated anwser_item layout whose root is a CardView, and holds a typed reference to
 * each child view the code needs. inflate inflates the layout resource and passes the root to
 * bind; bind can also be called on a view the caller already has. bind looks each child up by id
 * in a fixed order and builds the instance only when every one is found; otherwise it throws,
 * naming the first id that was missing. All fields are final and set once in the constructor, so
 * an instance keeps pointing at the views it was bound with.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class AnwserItemBinding implements ViewBinding {
  /**
   * bind passes the same object here and as questionLayout, so the two fields are one view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView aTxt;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerText;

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
  public final LinearLayout llUpvoteDownvote;

  @NonNull
  public final TextView moreActionTxt;

  /**
   * Not found by a child lookup: bind sets this to the root view itself, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CardView questionLayout;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView timeBy;

  @NonNull
  public final TextView upvoteTxt;

  @NonNull
  public final LinearLayout voteCountLayout;

  /**
   * Stores each argument unchanged, with no lookup or null check of its own; bind is the path that
   * ensures every argument was found under one root.
   */
  public AnwserItemBinding(@NonNull CardView rootView, @NonNull TextView aTxt,
      @NonNull LinearLayout answerLayout, @NonNull TextView answerText,
      @NonNull LinearLayout dislikeCountLayout, @NonNull TextView dislikeCountTxt,
      @NonNull TextAwesome dislikeImg, @NonNull TextView dotTxt2, @NonNull TextView dotTxt5,
      @NonNull TextView downvoteTxt, @NonNull LinearLayout likeCountLayout,
      @NonNull TextView likeCountTxt, @NonNull TextAwesome likeImg,
      @NonNull LinearLayout llMoreAction, @NonNull LinearLayout llUpvoteDownvote,
      @NonNull TextView moreActionTxt, @NonNull CardView questionLayout,
      @NonNull ImageView tickIcon, @NonNull TextView timeBy, @NonNull TextView upvoteTxt,
      @NonNull LinearLayout voteCountLayout) {
    this.rootView = rootView;
    this.aTxt = aTxt;
    this.answerLayout = answerLayout;
    this.answerText = answerText;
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
    this.llUpvoteDownvote = llUpvoteDownvote;
    this.moreActionTxt = moreActionTxt;
    this.questionLayout = questionLayout;
    this.tickIcon = tickIcon;
    this.timeBy = timeBy;
    this.upvoteTxt = upvoteTxt;
    this.voteCountLayout = voteCountLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout params for the
   * root's layout_ attributes.
   */
  @NonNull
  public static AnwserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnwserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. This keeps the returned View the CardView that bind casts; attaching is done
    // separately below.
    View root = inflater.inflate(AppResources.layout.anwser_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnwserItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When a lookup fails, control leaves the block with
    // id still set, and the error message after the block resolves that id.
    int id;
    // Labeled block that gives every missing view a single exit. Lookups run in field order, so if
    // both aTxt and tickIcon are absent, only aTxt is reported.
    missingId: {
      id = AppResources.ViewIds.aTxt;
      // findChildViewById returns null when no child of rootView has the id, which sends control
      // to the throw below.
      TextView aTxt = ViewBindings.findChildViewById(rootView, id);
      if (aTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.answerLayout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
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

      id = AppResources.ViewIds.llUpvoteDownvote;
      LinearLayout llUpvoteDownvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvoteDownvote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moreActionTxt;
      TextView moreActionTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreActionTxt == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. It runs only after the fifteen lookups above have
      // succeeded, so a root that is not a CardView throws ClassCastException here rather than the
      // missing-id exception.
      CardView questionLayout = (CardView) rootView;

      id = AppResources.ViewIds.tickIcon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeBy;
      TextView timeBy = ViewBindings.findChildViewById(rootView, id);
      if (timeBy == null) {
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

      // Reached only when all nineteen child lookups succeeded; the root is cast again and passed
      // both as rootView and, through questionLayout, a second time.
      return new AnwserItemBinding((CardView) rootView, aTxt, answerLayout, answerText,
          dislikeCountLayout, dislikeCountTxt, dislikeImg, dotTxt2, dotTxt5, downvoteTxt,
          likeCountLayout, likeCountTxt, likeImg, llMoreAction, llUpvoteDownvote, moreActionTxt,
          questionLayout, tickIcon, timeBy, upvoteTxt, voteCountLayout);
    }
    // Turns the numeric id into its package:type/entry resource name for the message; for example,
    // a failure at the tickIcon step reports the name of AppResources.ViewIds.tickIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as an unchecked NullPointerException, which also propagates out
    // of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
