/*
 * Wraps one inflated feed comment header layout, whose root must be a MaterialCardView, and
 * exposes its required child views as final fields. The inflate overloads build the view tree from
 * the layout resource and pass the root to bind. bind looks up each child by its id, in a fixed
 * order. It then either constructs the binding or throws a NullPointerException naming the first
 * id it could not find. Instances hold only references to views owned by the inflated tree, so a
 * binding is only as valid as the tree it was built from.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomWebView;
import com.ms.engage.widget.TextAwesome;

/**
 * Immutable holder: every field is final and set once in the constructor, so rebinding a recycled
 * view means calling bind again to get a new instance rather than mutating this one.
 */
public final class FeedCommentHeaderItemBinding implements ViewBinding {
  /**
   * Use the getRoot() method to get the view that this class
   * manages, or findViewById<T>(int) to get sub views.
   */
  public final MaterialCardView rootView;
  /**
   * From here on each field is a descendant of the root card. When built through bind, each is
   * non-null and is the view found under its own id at bind time.
   */
  @NonNull
  public final TextAwesome acceptAnswer;

  @NonNull
  public final ImageView acceptAnswerView;

  @NonNull
  public final RecyclerView attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @NonNull
  public final LinearLayout attachmentsLayout;

  /**
   * bind fills this with the root itself, so cardView and rootView are the same object. Changing
   * the card's appearance through either field affects the other.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout commentAcceptAnswer;

  @NonNull
  public final TextAwesome commentDeleteTxt;

  @NonNull
  public final TextView commentDislikeCountTxt;

  @NonNull
  public final TextAwesome commentDislikeImg;

  @NonNull
  public final LinearLayout commentDislikeTxtLayout;

  @NonNull
  public final TextAwesome commentEditTxt;

  @NonNull
  public final LinearLayout commentEditView;

  @NonNull
  public final LinearLayout commentEditedView;

  @NonNull
  public final TextAwesome commentFlagTxt;

  @NonNull
  public final TextView commentLikeCountTxt;

  @NonNull
  public final TextAwesome commentLikeImg;

  @NonNull
  public final LinearLayout commentLikeMainLayout;

  @NonNull
  public final TextAwesome commentLikeTxt;

  @NonNull
  public final LinearLayout commentOuterLayout;

  @NonNull
  public final TextAwesome commentReplyTxt;

  @NonNull
  public final TextView commentTimeTxt;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitleWeb;

  @NonNull
  public final TextView commentTxt;

  /**
   * Typed as the project's CustomWebView, so bind accepts only a view of that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final CustomWebView commentWebView;

  @NonNull
  public final LinearLayout commentsListItemId;

  @NonNull
  public final LinearLayout commentsListItemOuterId;

  /**
   * Holds a Compose host view placed inside the classic layout. Content is set on it by callers;
   * the binding only supplies the reference.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout dislikeCountLayout;

  @NonNull
  public final RelativeLayout dmReplyReactionLayout;

  @NonNull
  public final LinearLayout dmReplyReactionLinearLayout;

  @NonNull
  public final RelativeLayout fileReferences;

  @NonNull
  public final ImageView fileReferencesSeperator;

  /**
   * A separate view with its own id from fileReferencesSeperator. Both are required, and both
   * names are used as they stand.
   */
  @NonNull
  public final ImageView fileReferencesSeperator1;

  /**
   * SimpleDraweeView is the image-loading view type, so images are loaded into it by callers
   * rather than set here.
   */
  @NonNull
  public final SimpleDraweeView gifImageComment;

  @NonNull
  public final RelativeLayout gifLayout;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final LinearLayout integrationCommentLayout;

  @NonNull
  public final LinearLayout likeCountLayout;

  @NonNull
  public final TextView likeCountTxt;

  @NonNull
  public final LinearLayout likeTxtLayout;

  @NonNull
  public final LinearLayout linkPreview;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  @NonNull
  public final LinearLayout normalCommentView;

  @NonNull
  public final ImageView postedToZendeskImg;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView reactionCountTotal;

  /**
   * First of six reaction ImageViews. Each has its own id and each is required, so a layout
   * lacking any one of them makes bind throw.
   */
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

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View verticalDivider;

  @NonNull
  public final LinearLayout webCommentLayout;

  @NonNull
  public final LinearLayout zenDeskLayout;

  public FeedCommentHeaderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextAwesome acceptAnswer, @NonNull ImageView acceptAnswerView,
      @NonNull RecyclerView attachmentGalleryWithImgRepository,
      @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository,
      @NonNull LinearLayout attachmentsLayout, @NonNull MaterialCardView cardView,
      @NonNull LinearLayout commentAcceptAnswer, @NonNull TextAwesome commentDeleteTxt,
      @NonNull TextView commentDislikeCountTxt, @NonNull TextAwesome commentDislikeImg,
      @NonNull LinearLayout commentDislikeTxtLayout, @NonNull TextAwesome commentEditTxt,
      @NonNull LinearLayout commentEditView, @NonNull LinearLayout commentEditedView,
      @NonNull TextAwesome commentFlagTxt, @NonNull TextView commentLikeCountTxt,
      @NonNull TextAwesome commentLikeImg, @NonNull LinearLayout commentLikeMainLayout,
      @NonNull TextAwesome commentLikeTxt, @NonNull LinearLayout commentOuterLayout,
      @NonNull TextAwesome commentReplyTxt, @NonNull TextView commentTimeTxt,
      @NonNull TextView commentTitle, @NonNull TextView commentTitleWeb, @NonNull TextView commentTxt,
      @NonNull CustomWebView commentWebView, @NonNull LinearLayout commentsListItemId,
      @NonNull LinearLayout commentsListItemOuterId, @NonNull ComposeView composeView,
      @NonNull LinearLayout countLayout, @NonNull LinearLayout dislikeCountLayout,
      @NonNull RelativeLayout dmReplyReactionLayout,
      @NonNull LinearLayout dmReplyReactionLinearLayout, @NonNull RelativeLayout fileReferences,
      @NonNull ImageView fileReferencesSeperator, @NonNull ImageView fileReferencesSeperator1,
      @NonNull SimpleDraweeView gifImageComment, @NonNull RelativeLayout gifLayout,
      @NonNull RelativeLayout imgFileAttachments,
      @NonNull LinearLayout integrationCommentLayout, @NonNull LinearLayout likeCountLayout,
      @NonNull TextView likeCountTxt, @NonNull LinearLayout likeTxtLayout,
      @NonNull LinearLayout linkPreview, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout normalAttachmentView, @NonNull LinearLayout normalCommentView,
      @NonNull ImageView postedToZendeskImg, @NonNull SimpleDraweeView profileImg,
      @NonNull TextView reactionCountTotal, @NonNull ImageView reactionHahaImg,
      @NonNull ImageView reactionLikeImg, @NonNull ImageView reactionSadImg,
      @NonNull ImageView reactionSuperlikeImg, @NonNull ImageView reactionWowImg,
      @NonNull ImageView reactionYayImg, @NonNull TextView tenorIcon,
      @NonNull View verticalDivider, @NonNull LinearLayout webCommentLayout,
      @NonNull LinearLayout zenDeskLayout) {
    // Plain field assignments with no ordering dependency between them. The rootView and cardView
    // arguments may be, and from bind are, the same object.
    this.rootView = rootView;
    this.acceptAnswer = acceptAnswer;
    this.acceptAnswerView = acceptAnswerView;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.cardView = cardView;
    this.commentAcceptAnswer = commentAcceptAnswer;
    this.commentDeleteTxt = commentDeleteTxt;
    this.commentDislikeCountTxt = commentDislikeCountTxt;
    this.commentDislikeImg = commentDislikeImg;
    this.commentDislikeTxtLayout = commentDislikeTxtLayout;
    this.commentEditTxt = commentEditTxt;
    this.commentEditView = commentEditView;
    this.commentEditedView = commentEditedView;
    this.commentFlagTxt = commentFlagTxt;
    this.commentLikeCountTxt = commentLikeCountTxt;
    this.commentLikeImg = commentLikeImg;
    this.commentLikeMainLayout = commentLikeMainLayout;
    this.commentLikeTxt = commentLikeTxt;
    this.commentOuterLayout = commentOuterLayout;
    this.commentReplyTxt = commentReplyTxt;
    this.commentTimeTxt = commentTimeTxt;
    this.commentTitle = commentTitle;
    this.commentTitleWeb = commentTitleWeb;
    this.commentTxt = commentTxt;
    this.commentWebView = commentWebView;
    this.commentsListItemId = commentsListItemId;
    this.commentsListItemOuterId = commentsListItemOuterId;
    this.composeView = composeView;
    this.countLayout = countLayout;
    this.dislikeCountLayout = dislikeCountLayout;
    this.dmReplyReactionLayout = dmReplyReactionLayout;
    this.dmReplyReactionLinearLayout = dmReplyReactionLinearLayout;
    this.fileReferences = fileReferences;
    this.fileReferencesSeperator = fileReferencesSeperator;
    this.fileReferencesSeperator1 = fileReferencesSeperator1;
    this.gifImageComment = gifImageComment;
    this.gifLayout = gifLayout;
    this.imgFileAttachments = imgFileAttachments;
    this.integrationCommentLayout = integrationCommentLayout;
    this.likeCountLayout = likeCountLayout;
    this.likeCountTxt = likeCountTxt;
    this.likeTxtLayout = likeTxtLayout;
    this.linkPreview = linkPreview;
    this.mainLayout = mainLayout;
    this.normalAttachmentView = normalAttachmentView;
    this.normalCommentView = normalCommentView;
    this.postedToZendeskImg = postedToZendeskImg;
    this.profileImg = profileImg;
    this.reactionCountTotal = reactionCountTotal;
    this.reactionHahaImg = reactionHahaImg;
    this.reactionLikeImg = reactionLikeImg;
    this.reactionSadImg = reactionSadImg;
    this.reactionSuperlikeImg = reactionSuperlikeImg;
    this.reactionWowImg = reactionWowImg;
    this.reactionYayImg = reactionYayImg;
    this.tenorIcon = tenorIcon;
    this.verticalDivider = verticalDivider;
    this.webCommentLayout = webCommentLayout;
    this.zenDeskLayout = zenDeskLayout;
  }

  /**
   * Returns exactly the card given to the constructor. From bind, that is the view that was passed
   * in, or the freshly inflated root from inflate.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and carries no
   * LayoutParams from a container. That suits callers who add it somewhere themselves.
   */
  @NonNull
  public static FeedCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or the addView call below
   * throws. With attachToParent false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FeedCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Passing parent still lets the inflater create
    // LayoutParams for the root from that parent's type. Keeping it false makes inflate return the
    // root itself rather than the parent, which bind needs as its argument.
    View root = inflater.inflate(AppResources.layout.feed_comment_header_item, parent, false);
    // Attachment is done by hand only when asked, after inflation. For example, inflate(inflater,
    // list, true) inflates the card with the list's layout params and then appends it as the
    // list's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception propagates, but the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a MaterialCardView whose tree contains every required id with a
   * view of the expected class. A wrong root class fails at the cast further down. A wrong child
   * class fails at the assignment from findChildViewById, because the generic result is cast to
   * the declared local type.
   */
  @NonNull
  public static FeedCommentHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path after it. Only a run
    // where every lookup succeeds reaches the return inside the block. The variable id keeps the
    // last id tried, which is the one that failed.
    missingId: {
      id = AppResources.ViewIds.acceptAnswer;
      // findChildViewById returns null when no matching view is found, and each null is turned
      // into a break. No field is ever filled with null through this path.
      TextAwesome acceptAnswer = ViewBindings.findChildViewById(rootView, id);
      if (acceptAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.accept_answer_view;
      ImageView acceptAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (acceptAnswerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_gallery_with_img_repository;
      RecyclerView attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithImgRepository == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_gallery_with_no_repository;
      LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithNoRepository == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_gallery_with_repository;
      LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithRepository == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachments_layout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      // The card is not looked up by id; the root is cast instead. Because this cast comes after
      // the first six lookups, a non-card root missing acceptAnswer fails with the
      // NullPointerException for that id rather than a ClassCastException. A non-card root with
      // all six present fails here with a ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Lookups resume after the cast. A failure from here on means the root was already confirmed
      // to be a card.
      id = AppResources.ViewIds.comment_accept_answer;
      LinearLayout commentAcceptAnswer = ViewBindings.findChildViewById(rootView, id);
      if (commentAcceptAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_delete_txt;
      TextAwesome commentDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentDeleteTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_dislike_count_txt;
      TextView commentDislikeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_dislike_img;
      TextAwesome commentDislikeImg = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_dislike_txt_layout;
      LinearLayout commentDislikeTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_edit_txt;
      TextAwesome commentEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTxt == null) {
        break missingId;
      }

      // Some ids are camelCase and others snake_case. Each must match the layout exactly, because
      // the lookup is by the generated id constant, not by field name.
      id = AppResources.ViewIds.commentEditView;
      LinearLayout commentEditView = ViewBindings.findChildViewById(rootView, id);
      if (commentEditView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentEditedView;
      LinearLayout commentEditedView = ViewBindings.findChildViewById(rootView, id);
      if (commentEditedView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_flag_txt;
      TextAwesome commentFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentFlagTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_like_count_txt;
      TextView commentLikeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_like_img;
      TextAwesome commentLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_like_main_layout;
      LinearLayout commentLikeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_like_txt;
      TextAwesome commentLikeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_outer_layout;
      LinearLayout commentOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentOuterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_reply_txt;
      TextAwesome commentReplyTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_time_txt;
      TextView commentTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_title_web;
      TextView commentTitleWeb = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleWeb == null) {
        break missingId;
      }

      // Worked case: if comment_txt is absent, id holds that id when the break jumps out. The
      // lookups from comment_web_view onward are never attempted, and the message names
      // comment_txt even if later ids are also missing.
      id = AppResources.ViewIds.comment_txt;
      TextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_web_view;
      CustomWebView commentWebView = ViewBindings.findChildViewById(rootView, id);
      if (commentWebView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comments_list_item_id;
      LinearLayout commentsListItemId = ViewBindings.findChildViewById(rootView, id);
      if (commentsListItemId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comments_list_item_outer_id;
      LinearLayout commentsListItemOuterId = ViewBindings.findChildViewById(rootView, id);
      if (commentsListItemOuterId == null) {
        break missingId;
      }

      // The Compose host is required like any other child. A layout variant without it cannot be
      // bound by this class.
      id = AppResources.ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dislike_count_layout;
      LinearLayout dislikeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dm_reply_reaction_layout;
      RelativeLayout dmReplyReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dmReplyReactionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dmReplyReactionLinearLayout;
      LinearLayout dmReplyReactionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dmReplyReactionLinearLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_references_seperator;
      ImageView fileReferencesSeperator = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_references_seperator1;
      ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gifImageComment;
      SimpleDraweeView gifImageComment = ViewBindings.findChildViewById(rootView, id);
      if (gifImageComment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gif_layout;
      RelativeLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = AppResources.ViewIds.integration_comment_layout;
      LinearLayout integrationCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (integrationCommentLayout == null) {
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

      id = AppResources.ViewIds.like_txt_layout;
      LinearLayout likeTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linkPreview;
      LinearLayout linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkPreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.normal_comment_view;
      LinearLayout normalCommentView = ViewBindings.findChildViewById(rootView, id);
      if (normalCommentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.posted_to_zendesk_img;
      ImageView postedToZendeskImg = ViewBindings.findChildViewById(rootView, id);
      if (postedToZendeskImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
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

      id = AppResources.ViewIds.tenor_icon;
      TextView tenorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tenorIcon == null) {
        break missingId;
      }

      // Matched as a plain View, so this lookup can only fail by absence, never by class mismatch.
      id = AppResources.ViewIds.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.web_comment_layout;
      LinearLayout webCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (webCommentLayout == null) {
        break missingId;
      }

      // Final lookup. Passing it means every required view was found, so the constructor call
      // below receives no null.
      id = AppResources.ViewIds.zenDeskLayout;
      LinearLayout zenDeskLayout = ViewBindings.findChildViewById(rootView, id);
      if (zenDeskLayout == null) {
        break missingId;
      }

      // rootView is cast again here even though cardView already holds the same cast reference.
      // The constructor therefore receives that one object for both its first parameter and its
      // cardView parameter.
      return new FeedCommentHeaderItemBinding((MaterialCardView) rootView, acceptAnswer,
          acceptAnswerView, attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, cardView, commentAcceptAnswer,
          commentDeleteTxt, commentDislikeCountTxt, commentDislikeImg, commentDislikeTxtLayout,
          commentEditTxt, commentEditView, commentEditedView, commentFlagTxt, commentLikeCountTxt,
          commentLikeImg, commentLikeMainLayout, commentLikeTxt, commentOuterLayout,
          commentReplyTxt, commentTimeTxt, commentTitle, commentTitleWeb, commentTxt,
          commentWebView, commentsListItemId, commentsListItemOuterId, composeView, countLayout,
          dislikeCountLayout, dmReplyReactionLayout, dmReplyReactionLinearLayout, fileReferences,
          fileReferencesSeperator, fileReferencesSeperator1, gifImageComment, gifLayout,
          imgFileAttachments, integrationCommentLayout, likeCountLayout, likeCountTxt, likeTxtLayout,
          linkPreview, mainLayout, normalAttachmentView, normalCommentView, postedToZendeskImg,
          profileImg, reactionCountTotal, reactionHahaImg, reactionLikeImg, reactionSadImg,
          reactionSuperlikeImg, reactionWowImg, reactionYayImg, tenorIcon, verticalDivider,
          webCommentLayout, zenDeskLayout);
    }
    // Reached only through a break. getResourceName converts the numeric id into the
    // package:type/entry form so the message is readable. It throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of bind and out of both inflate
    // overloads without a throws clause. Callers that want to recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
