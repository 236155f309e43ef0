/*
 * Binds the reaction_layout resource to typed fields for a LinearLayout root and twenty-eight
 * required descendants. These include reaction image views, count text views, TextAwesome icons,
 * containers and two plain divider views. inflate builds the view tree and passes its root to
 * bind, which looks up each child by id in a fixed order and builds the instance only if every
 * child is found. The commentBottomLayout child is not stored as a view; it is wrapped at once in
 * its own ChatMessageLayoutBinding, so this binding holds a sub-binding. The first missing child
 * stops binding with a NullPointerException that names its id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.TextAwesome;

/**
 * All fields are final and set once in the constructor. Callers hold the binding as long as they
 * need direct, typed access to these views without repeated lookups.
 */
public final class ReactionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView attachmentCount;

  @NonNull
  public final TextAwesome attachmentIcon;

  /**
   * Held as a binding rather than a View. bind wraps the view found under the commentBottomLayout
   * id with ChatMessageLayoutBinding.bind, so callers reach that part of the layout through this
   * object's fields.
   */
  @NonNull
  public final ChatMessageLayoutBinding commentBottomLayout;

  @NonNull
  public final TextAwesome commentBtn;

  @NonNull
  public final TextView commentCountTxt;

  /**
   * divider1 and divider2 are typed as plain View, so bind accepts a view of any class under those
   * ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextAwesome govIcon;

  @NonNull
  public final TextAwesome imageView2;

  @NonNull
  public final RelativeLayout likeCommentPodcastLayout;

  @NonNull
  public final DontPressWithParentTextView likeIconView;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextAwesome likeTxt;

  @NonNull
  public final TextAwesome pinItIcon;

  @NonNull
  public final RelativeLayout playerView;

  @NonNull
  public final TextView reactionCountTotal;

  @NonNull
  public final ImageView reactionHahaImg;

  @NonNull
  public final LinearLayout reactionLayout;

  @NonNull
  public final ImageView reactionLikeImg;

  @NonNull
  public final ImageView reactionSadImg;

  @NonNull
  public final ImageView reactionSuperlikeImg;

  @NonNull
  public final RelativeLayout reactionViewCount;

  @NonNull
  public final ImageView reactionWowImg;

  @NonNull
  public final ImageView reactionYayImg;

  @NonNull
  public final TextAwesome shareIcon;

  @NonNull
  public final FrameLayout viewAckLayout;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Stores the views and the sub-binding without checking them. bind calls it only after every
   * lookup has succeeded, and a direct caller must supply the same set of views.
   */
  public ReactionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachmentCount, @NonNull TextAwesome attachmentIcon,
      @NonNull ChatMessageLayoutBinding commentBottomLayout, @NonNull TextAwesome commentBtn,
      @NonNull TextView commentCountTxt, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextAwesome govIcon, @NonNull TextAwesome imageView2,
      @NonNull RelativeLayout likeCommentPodcastLayout,
      @NonNull DontPressWithParentTextView likeIconView, @NonNull LinearLayout likeLayout,
      @NonNull TextAwesome likeTxt, @NonNull TextAwesome pinItIcon,
      @NonNull RelativeLayout playerView, @NonNull TextView reactionCountTotal,
      @NonNull ImageView reactionHahaImg, @NonNull LinearLayout reactionLayout,
      @NonNull ImageView reactionLikeImg, @NonNull ImageView reactionSadImg,
      @NonNull ImageView reactionSuperlikeImg, @NonNull RelativeLayout reactionViewCount,
      @NonNull ImageView reactionWowImg, @NonNull ImageView reactionYayImg,
      @NonNull TextAwesome shareIcon, @NonNull FrameLayout viewAckLayout,
      @NonNull TextView viewCount, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.attachmentCount = attachmentCount;
    this.attachmentIcon = attachmentIcon;
    this.commentBottomLayout = commentBottomLayout;
    this.commentBtn = commentBtn;
    this.commentCountTxt = commentCountTxt;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.govIcon = govIcon;
    this.imageView2 = imageView2;
    this.likeCommentPodcastLayout = likeCommentPodcastLayout;
    this.likeIconView = likeIconView;
    this.likeLayout = likeLayout;
    this.likeTxt = likeTxt;
    this.pinItIcon = pinItIcon;
    this.playerView = playerView;
    this.reactionCountTotal = reactionCountTotal;
    this.reactionHahaImg = reactionHahaImg;
    this.reactionLayout = reactionLayout;
    this.reactionLikeImg = reactionLikeImg;
    this.reactionSadImg = reactionSadImg;
    this.reactionSuperlikeImg = reactionSuperlikeImg;
    this.reactionViewCount = reactionViewCount;
    this.reactionWowImg = reactionWowImg;
    this.reactionYayImg = reactionYayImg;
    this.shareIcon = shareIcon;
    this.viewAckLayout = viewAckLayout;
    this.viewCount = viewCount;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // must add it to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so the view that gets bound is always the layout root and not the parent.
    View root = inflater.inflate(AppResources.layout.reaction_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty-eight children in the order listed, and each step records its id before the
   * lookup so the error path can name it. A missing child takes the labeled break. A child found
   * with the wrong class is different: the assignment to a typed local throws ClassCastException,
   * which is not the missing-view NullPointerException.
   */
  @NonNull
  public static ReactionLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.ViewIds.attachmentCount;
      // findChildViewById returns a generic type, so the cast to TextView happens at this
      // assignment. A non-TextView under attachmentCount fails here and not later.
      TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachmentIcon;
      TextAwesome attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentBottomLayout;
      // Looked up as a plain View because it is passed to another binding instead of being stored
      // directly.
      View commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }
      // Wrapped straight away, before any later lookup. Anything ChatMessageLayoutBinding.bind
      // throws propagates out of this method unchanged, even if a later child such as commentBtn
      // is also missing.
      ChatMessageLayoutBinding binding_commentBottomLayout = ChatMessageLayoutBinding.bind(commentBottomLayout);

      id = AppResources.ViewIds.commentBtn;
      TextAwesome commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentCountTxt;
      TextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.govIcon;
      TextAwesome govIcon = ViewBindings.findChildViewById(rootView, id);
      if (govIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageView2;
      TextAwesome imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.likeCommentPodcastLayout;
      RelativeLayout likeCommentPodcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentPodcastLayout == null) {
        break missingId;
      }

      // Field names do not always follow the id spelling. likeIconView is looked up under
      // like_icon_view and likeLayout under like_layout, so a rename in the layout must be matched
      // here by id, not by field name.
      id = AppResources.ViewIds.like_icon_view;
      DontPressWithParentTextView likeIconView = ViewBindings.findChildViewById(rootView, id);
      if (likeIconView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_txt;
      TextAwesome likeTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinItIcon;
      TextAwesome pinItIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinItIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.player_view;
      RelativeLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_count_total;
      TextView reactionCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountTotal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_haha_img;
      ImageView reactionHahaImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionHahaImg == null) {
        break missingId;
      }

      // This lookup finds a descendant whose view id is reaction_layout. It is separate from
      // rootView, which is the inflated root of the layout resource with the same name, because
      // view ids and layout names are different resource types.
      id = AppResources.ViewIds.reaction_layout;
      LinearLayout reactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_like_img;
      ImageView reactionLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionLikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_sad_img;
      ImageView reactionSadImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionSadImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_superlike_img;
      ImageView reactionSuperlikeImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionSuperlikeImg == null) {
        break missingId;
      }

      // reactionViewCount is a RelativeLayout container, while the count text itself is the
      // separate viewCount TextView looked up further down.
      id = AppResources.ViewIds.reactionViewCount;
      RelativeLayout reactionViewCount = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_wow_img;
      ImageView reactionWowImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionWowImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_yay_img;
      ImageView reactionYayImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionYayImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareIcon;
      TextAwesome shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_ack_layout;
      FrameLayout viewAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAckLayout == null) {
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

      // Reached only after all twenty-eight checks pass. The root cast throws ClassCastException
      // if the layout's root element is not a LinearLayout.
      return new ReactionLayoutBinding((LinearLayout) rootView, attachmentCount, attachmentIcon,
          binding_commentBottomLayout, commentBtn, commentCountTxt, divider1, divider2, govIcon,
          imageView2, likeCommentPodcastLayout, likeIconView, likeLayout, likeTxt, pinItIcon,
          playerView, reactionCountTotal, reactionHahaImg, reactionLayout, reactionLikeImg,
          reactionSadImg, reactionSuperlikeImg, reactionViewCount, reactionWowImg, reactionYayImg,
          shareIcon, viewAckLayout, viewCount, viewLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. It throws
    // Resources.NotFoundException instead if the id does not match any resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported. For example, if both shareIcon and view_count are
    // absent, the message names shareIcon because it is checked first, and view_count shows up
    // only after shareIcon is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
