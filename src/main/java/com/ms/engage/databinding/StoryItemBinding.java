/*
 * Binds the views of the story_item layout to typed, final fields, so callers can read each child
 * view without looking it up by ID themselves. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind. bind resolves every required
 * child under the root in a fixed order and stops at the first ID it cannot find, throwing with
 * that ID's resource name. The binding only holds references to views that belong to the inflated
 * hierarchy, so it is valid for as long as that root view is in use.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.RecyclerViewTouchEventBlocker;
import com.ms.engage.widget.TextAwesome;

/**
 * Immutable holder for one inflated story_item hierarchy: every field is final and is set once, in
 * the constructor, from views that bind has already checked are present.
 */
public final class StoryItemBinding implements ViewBinding {
  /**
   * Top of the hierarchy, returned by getRoot; bind casts the root it receives to RelativeLayout,
   * so the layout's root element must be of that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as the app's RecyclerViewTouchEventBlocker rather than a framework class, so the view
   * with this ID in the layout must be that class or a subclass for the typed assignment in bind
   * to succeed.
   */
  @NonNull
  public final RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @NonNull
  public final RelativeLayout attachmentsLayout;

  @NonNull
  public final LinearLayout cardViewContainer;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind; calls beyond the View
   * API need a cast by the caller.
   */
  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final DontPressWithParentTextView editTxt;

  @NonNull
  public final LinearLayout feedInnerLayout;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final LinearLayout feedReactionLayout;

  @NonNull
  public final LinearLayout feedStatusLayoutLeft;

  @NonNull
  public final LinearLayout feedStatusOuterLayout;

  @NonNull
  public final RelativeLayout feedStatusReactionLayout;

  @NonNull
  public final TextView feedTimeTxt;

  @NonNull
  public final TextView feedTxt;

  @NonNull
  public final ImageView feedVisImg1;

  @NonNull
  public final ImageView feedVisImg2;

  /**
   * Holds the same object as rootView: bind casts the root instead of searching for a child, so
   * the root itself carries this ID.
   */
  @NonNull
  public final RelativeLayout feedsListItemId;

  @NonNull
  public final RelativeLayout fileReferences;

  /**
   * Fresco's SimpleDraweeView, so image loading for this slot goes through Fresco's drawee API
   * rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView gifImage;

  @NonNull
  public final RelativeLayout gifLayout;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final LinearLayout likeCountLayout;

  /**
   * Declared as the app's TextAwesome widget; as with the other custom types, the layout view with
   * this ID must be that class.
   */
  @NonNull
  public final TextAwesome likeIconView;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeTxtCount;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout profileTitleLayout;

  @NonNull
  public final RelativeLayout quizPlayersLayout;

  @NonNull
  public final DontPressWithParentTextView quizPlayersTxt;

  @NonNull
  public final TextView quizText1;

  @NonNull
  public final TextView quizText2;

  @NonNull
  public final TextView quizText3;

  @NonNull
  public final LinearLayout quizTypeLayout;

  @NonNull
  public final TextView reactionCountTotal;

  @NonNull
  public final ImageView reactionHahaImg;

  @NonNull
  public final ImageView reactionLikeImg;

  @NonNull
  public final ImageView reactionSadImg;

  @NonNull
  public final ImageView reactionSuperlikeImg;

  @NonNull
  public final ImageView reactionWowImg;

  @NonNull
  public final ImageView reactionYayImg;

  @NonNull
  public final TextView tenorIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout wallFeedLayout;

  /**
   * Only stores the references it is given and does no lookup or checking of its own; bind calls
   * it after confirming that every view exists, so a direct caller must pass views from the same
   * hierarchy to keep the fields consistent.
   */
  public StoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository,
      @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository,
      @NonNull RelativeLayout attachmentsLayout, @NonNull LinearLayout cardViewContainer,
      @NonNull View div, @NonNull LinearLayout editLayout,
      @NonNull DontPressWithParentTextView editTxt, @NonNull LinearLayout feedInnerLayout,
      @NonNull CardView feedLayout, @NonNull LinearLayout feedReactionLayout,
      @NonNull LinearLayout feedStatusLayoutLeft, @NonNull LinearLayout feedStatusOuterLayout,
      @NonNull RelativeLayout feedStatusReactionLayout, @NonNull TextView feedTimeTxt,
      @NonNull TextView feedTxt, @NonNull ImageView feedVisImg1, @NonNull ImageView feedVisImg2,
      @NonNull RelativeLayout feedsListItemId, @NonNull RelativeLayout fileReferences,
      @NonNull SimpleDraweeView gifImage, @NonNull RelativeLayout gifLayout,
      @NonNull RelativeLayout imgFileAttachments, @NonNull LinearLayout likeCountLayout,
      @NonNull TextAwesome likeIconView, @NonNull ImageView likeImg,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeTxtCount,
      @NonNull RelativeLayout normalAttachmentView, @NonNull SimpleDraweeView profileImg,
      @NonNull RelativeLayout profileLayout, @NonNull RelativeLayout profileTitleLayout,
      @NonNull RelativeLayout quizPlayersLayout, @NonNull DontPressWithParentTextView quizPlayersTxt,
      @NonNull TextView quizText1, @NonNull TextView quizText2, @NonNull TextView quizText3,
      @NonNull LinearLayout quizTypeLayout, @NonNull TextView reactionCountTotal,
      @NonNull ImageView reactionHahaImg, @NonNull ImageView reactionLikeImg,
      @NonNull ImageView reactionSadImg, @NonNull ImageView reactionSuperlikeImg,
      @NonNull ImageView reactionWowImg, @NonNull ImageView reactionYayImg,
      @NonNull TextView tenorIcon, @NonNull LinearLayout titleLayout, @NonNull TextView titleTxt,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout wallFeedLayout) {
    this.rootView = rootView;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.cardViewContainer = cardViewContainer;
    this.div = div;
    this.editLayout = editLayout;
    this.editTxt = editTxt;
    this.feedInnerLayout = feedInnerLayout;
    this.feedLayout = feedLayout;
    this.feedReactionLayout = feedReactionLayout;
    this.feedStatusLayoutLeft = feedStatusLayoutLeft;
    this.feedStatusOuterLayout = feedStatusOuterLayout;
    this.feedStatusReactionLayout = feedStatusReactionLayout;
    this.feedTimeTxt = feedTimeTxt;
    this.feedTxt = feedTxt;
    this.feedVisImg1 = feedVisImg1;
    this.feedVisImg2 = feedVisImg2;
    this.feedsListItemId = feedsListItemId;
    this.fileReferences = fileReferences;
    this.gifImage = gifImage;
    this.gifLayout = gifLayout;
    this.imgFileAttachments = imgFileAttachments;
    this.likeCountLayout = likeCountLayout;
    this.likeIconView = likeIconView;
    this.likeImg = likeImg;
    this.likeLayout = likeLayout;
    this.likeTxtCount = likeTxtCount;
    this.normalAttachmentView = normalAttachmentView;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.profileTitleLayout = profileTitleLayout;
    this.quizPlayersLayout = quizPlayersLayout;
    this.quizPlayersTxt = quizPlayersTxt;
    this.quizText1 = quizText1;
    this.quizText2 = quizText2;
    this.quizText3 = quizText3;
    this.quizTypeLayout = quizTypeLayout;
    this.reactionCountTotal = reactionCountTotal;
    this.reactionHahaImg = reactionHahaImg;
    this.reactionLikeImg = reactionLikeImg;
    this.reactionSadImg = reactionSadImg;
    this.reactionSuperlikeImg = reactionSuperlikeImg;
    this.reactionWowImg = reactionWowImg;
    this.reactionYayImg = reactionYayImg;
    this.tenorIcon = tenorIcon;
    this.titleLayout = titleLayout;
    this.titleTxt = titleTxt;
    this.topLayout = topLayout;
    this.wallFeedLayout = wallFeedLayout;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any container; the caller adds the root wherever it is needed.
   */
  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates story_item and, if asked, attaches it to parent. When attachToParent is true, parent
   * must not be null, because it is dereferenced directly.
   */
  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that inflate returns the layout's own root rather than
    // the parent; parent is still given so the root's layout parameters are generated for that
    // container type.
    View root = inflater.inflate(R.layout.story_item, parent, false);
    // Attachment is done here by hand after inflating, which keeps root pointing at the story_item
    // root in both cases; bind below needs that root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing any required ID fails here with
    // the NullPointerException from bind instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID, builds the binding from the results, and
   * throws if any lookup returns null.
   */
  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried; it is assigned before each search so that,
    // when a search fails, it still names the missing view for the error message after the block.
    int id;
    // Labelled block used as a forward jump: any break missingId skips the constructor call and
    // lands on the error path just after the block, where id is the first ID that was not found.
    missingId: {
      // Lookups run in a fixed order, so if several IDs are absent only the first one in this
      // order is reported. For example, with both edit_txt and like_img missing, the message names
      // edit_txt, because the search stops there.
      id = R.id.attachment_gallery_with_img_repository;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared local type, so a view found under this ID but of another class fails with
      // ClassCastException rather than a null.
      RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithImgRepository == null) {
        break missingId;
      }

      id = R.id.attachment_gallery_with_no_repository;
      LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithNoRepository == null) {
        break missingId;
      }

      id = R.id.attachment_gallery_with_repository;
      LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithRepository == null) {
        break missingId;
      }

      id = R.id.attachments_layout;
      RelativeLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      LinearLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      DontPressWithParentTextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.feed_inner_layout;
      LinearLayout feedInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedInnerLayout == null) {
        break missingId;
      }

      id = R.id.feed_layout;
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.feed_reaction_layout;
      LinearLayout feedReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedReactionLayout == null) {
        break missingId;
      }

      id = R.id.feed_status_layout_left;
      LinearLayout feedStatusLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusLayoutLeft == null) {
        break missingId;
      }

      id = R.id.feed_status_outer_layout;
      LinearLayout feedStatusOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusOuterLayout == null) {
        break missingId;
      }

      id = R.id.feed_status_reaction_layout;
      RelativeLayout feedStatusReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusReactionLayout == null) {
        break missingId;
      }

      id = R.id.feed_time_txt;
      TextView feedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTimeTxt == null) {
        break missingId;
      }

      id = R.id.feed_txt;
      TextView feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = R.id.feed_vis_img_1;
      ImageView feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = R.id.feed_vis_img_2;
      ImageView feedVisImg2 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg2 == null) {
        break missingId;
      }

      // No search is made for this field: the root is cast to RelativeLayout and used as is, so it
      // never triggers the missing-ID path, but a root of another class throws ClassCastException
      // here.
      RelativeLayout feedsListItemId = (RelativeLayout) rootView;

      id = R.id.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = R.id.gifImage;
      SimpleDraweeView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.gif_layout;
      RelativeLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = R.id.like_count_layout;
      LinearLayout likeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCountLayout == null) {
        break missingId;
      }

      id = R.id.like_icon_view;
      TextAwesome likeIconView = ViewBindings.findChildViewById(rootView, id);
      if (likeIconView == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_txt_count;
      TextView likeTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (likeTxtCount == null) {
        break missingId;
      }

      id = R.id.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = R.id.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_title_layout;
      RelativeLayout profileTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleLayout == null) {
        break missingId;
      }

      id = R.id.quiz_players_layout;
      RelativeLayout quizPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayersLayout == null) {
        break missingId;
      }

      id = R.id.quiz_players_txt;
      DontPressWithParentTextView quizPlayersTxt = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayersTxt == null) {
        break missingId;
      }

      id = R.id.quiz_text1;
      TextView quizText1 = ViewBindings.findChildViewById(rootView, id);
      if (quizText1 == null) {
        break missingId;
      }

      id = R.id.quiz_text2;
      TextView quizText2 = ViewBindings.findChildViewById(rootView, id);
      if (quizText2 == null) {
        break missingId;
      }

      id = R.id.quiz_text3;
      TextView quizText3 = ViewBindings.findChildViewById(rootView, id);
      if (quizText3 == null) {
        break missingId;
      }

      id = R.id.quiz_type_layout;
      LinearLayout quizTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizTypeLayout == null) {
        break missingId;
      }

      id = R.id.reaction_count_total;
      TextView reactionCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountTotal == null) {
        break missingId;
      }

      id = R.id.reaction_haha_img;
      ImageView reactionHahaImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionHahaImg == null) {
        break missingId;
      }

      id = R.id.reaction_like_img;
      ImageView reactionLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionLikeImg == null) {
        break missingId;
      }

      id = R.id.reaction_sad_img;
      ImageView reactionSadImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionSadImg == null) {
        break missingId;
      }

      id = R.id.reaction_superlike_img;
      ImageView reactionSuperlikeImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionSuperlikeImg == null) {
        break missingId;
      }

      id = R.id.reaction_wow_img;
      ImageView reactionWowImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionWowImg == null) {
        break missingId;
      }

      id = R.id.reaction_yay_img;
      ImageView reactionYayImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionYayImg == null) {
        break missingId;
      }

      id = R.id.tenor_icon;
      TextView tenorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tenorIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.wall_feed_layout;
      LinearLayout wallFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallFeedLayout == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null values, which is what allows every
      // constructor parameter to be @NonNull. The same root object is passed twice, as rootView
      // and as feedsListItemId.
      return new StoryItemBinding((RelativeLayout) rootView, attachmentGalleryWithImgRepository,
          attachmentGalleryWithNoRepository, attachmentGalleryWithRepository, attachmentsLayout,
          cardViewContainer, div, editLayout, editTxt, feedInnerLayout, feedLayout,
          feedReactionLayout, feedStatusLayoutLeft, feedStatusOuterLayout,
          feedStatusReactionLayout, feedTimeTxt, feedTxt, feedVisImg1, feedVisImg2,
          feedsListItemId, fileReferences, gifImage, gifLayout, imgFileAttachments,
          likeCountLayout, likeIconView, likeImg, likeLayout, likeTxtCount, normalAttachmentView,
          profileImg, profileLayout, profileTitleLayout, quizPlayersLayout, quizPlayersTxt,
          quizText1, quizText2, quizText3, quizTypeLayout, reactionCountTotal, reactionHahaImg,
          reactionLikeImg, reactionSadImg, reactionSuperlikeImg, reactionWowImg, reactionYayImg,
          tenorIcon, titleLayout, titleTxt, topLayout, wallFeedLayout);
    }
    // Only reached through a break, so id is the failing ID; getResourceName turns it into the
    // full resource name, including package, type and entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers of bind and inflate
    // get no checked exception to handle; a layout that lacks a required ID fails at binding time
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
