/*
 * Collects the child views of the feed_reply_header_item layout, whose root is a MaterialCardView,
 * into one object with final, typed fields, so callers can reach each child without looking it up
 * again. Control runs from inflate to bind to the constructor. inflate builds the view tree from
 * the layout resource and can add it to a parent. bind then finds each child by its AppResources
 * id and passes the results to the constructor, which only stores them. bind stops at the first
 * child it cannot find and throws a NullPointerException naming that id, so a binding returned by
 * bind has every field filled. Nothing is cached: each bind call repeats every lookup and returns
 * a new binding.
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
 * Instances hold only view references and never change after construction, because every field is
 * final. Binding the same view tree twice gives two bindings that point at the same view objects,
 * so state set through one is visible through the other.
 */
public final class FeedReplyHeaderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built through bind, this is the exact View passed to bind, cast to
   * MaterialCardView, and the same object as cardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextAwesome acceptAnswer;

  @NonNull
  public final ImageView acceptAnswerView;

  /**
   * The three attachment gallery containers are separate required ids. bind checks them in the
   * order img-repository, no-repository, with-repository, so when several are absent the error
   * names the img-repository one.
   */
  @NonNull
  public final RecyclerView attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @NonNull
  public final LinearLayout attachmentsLayout;

  /**
   * This is not a separate child. bind fills it by casting the root, so it aliases rootView, and
   * changes made through either field affect the same card.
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

  @NonNull
  public final CustomWebView commentWebView;

  @NonNull
  public final LinearLayout commentsListItemId;

  @NonNull
  public final LinearLayout commentsListItemOuterId;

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

  @NonNull
  public final ImageView fileReferencesSeperator1;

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
   * This field is declared as plain View, unlike the typed fields around it. The lookup therefore
   * accepts whatever view class carries this id, and a type change in the layout cannot make bind
   * fail here.
   */
  @NonNull
  public final View verticalDivider;

  @NonNull
  public final LinearLayout webCommentLayout;

  @NonNull
  public final LinearLayout zenDeskLayout;

  /**
   * The constructor only copies references and checks nothing. Its parameters follow the field
   * declaration order, and bind passes its locals in that same order. Because many parameters
   * share a type, such as LinearLayout or TextAwesome, swapping two of them still compiles but
   * wires the wrong views.
   */
  public FeedReplyHeaderItemBinding(@NonNull MaterialCardView rootView,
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
      @NonNull TextView commentTitle, @NonNull TextView commentTitleWeb,
      @NonNull TextView commentTxt, @NonNull CustomWebView commentWebView,
      @NonNull LinearLayout commentsListItemId, @NonNull LinearLayout commentsListItemOuterId,
      @NonNull ComposeView composeView, @NonNull LinearLayout countLayout,
      @NonNull LinearLayout dislikeCountLayout, @NonNull RelativeLayout dmReplyReactionLayout,
      @NonNull LinearLayout dmReplyReactionLinearLayout, @NonNull RelativeLayout fileReferences,
      @NonNull ImageView fileReferencesSeperator, @NonNull ImageView fileReferencesSeperator1,
      @NonNull SimpleDraweeView gifImageComment, @NonNull RelativeLayout gifLayout,
      @NonNull RelativeLayout imgFileAttachments, @NonNull LinearLayout integrationCommentLayout,
      @NonNull LinearLayout likeCountLayout, @NonNull TextView likeCountTxt,
      @NonNull LinearLayout likeTxtLayout, @NonNull LinearLayout linkPreview,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout normalAttachmentView,
      @NonNull LinearLayout normalCommentView, @NonNull ImageView postedToZendeskImg,
      @NonNull SimpleDraweeView profileImg, @NonNull TextView reactionCountTotal,
      @NonNull ImageView reactionHahaImg, @NonNull ImageView reactionLikeImg,
      @NonNull ImageView reactionSadImg, @NonNull ImageView reactionSuperlikeImg,
      @NonNull ImageView reactionWowImg, @NonNull ImageView reactionYayImg,
      @NonNull TextView tenorIcon, @NonNull View verticalDivider,
      @NonNull LinearLayout webCommentLayout, @NonNull LinearLayout zenDeskLayout) {
    // These are plain assignments with no copying or wrapping, so each field is the very view
    // instance that lives in the inflated tree.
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

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the inflater has no container from which to build layout params
   * for the root card. Its root layout_ attributes are therefore not applied, and the card is not
   * attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FeedReplyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent. Either way, the returned
   * binding wraps the inflated card and never the parent.
   */
  @NonNull
  public static FeedReplyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the inflated card, and bind would then cast the wrong view. The parent is still passed
    // so the card gets layout params that match it.
    View root = inflater.inflate(AppResources.layout.feed_reply_header_item, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws a NullPointerException. The view is added only after inflation has fully
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id makes inflate throw from bind. By that point, with
    // attachToParent true, the card has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FeedReplyHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and not rootView itself. If rootView
      // is not a ViewGroup it returns null, and the failure is reported under this first id.
      id = AppResources.ViewIds.acceptAnswer;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If a view with this id exists but is not a TextAwesome, the result is a ClassCastException
      // here rather than the missing-view error. If the id appears more than once in the tree, the
      // first match found in child order wins.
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

      // The root cannot be found by id through findChildViewById, which skips the root, so it is
      // cast directly. Six lookups run before this cast. If one of those six fails, a missing-view
      // error is raised even when the root is also the wrong type; otherwise a root that is not a
      // MaterialCardView throws a ClassCastException at this line.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Lookups resume in field declaration order after the cast. The order matters only for which
      // id a failure reports, because every lookup must succeed before a binding is built.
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

      // Unlike most ids here, this one and commentEditedView are referenced by camel-case names,
      // so renaming either in the layout also means renaming it here.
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

      // The Compose host is found like any other child. Its content is not set here, so whoever
      // uses the binding must supply it.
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

      // The two separator images have distinct ids and are checked one after the other. A layout
      // with only one of them fails here, on the first, or at the following lookup, on the second.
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

      // The six reaction images are independent required lookups in the order haha, like, sad,
      // superlike, wow, yay. If the layout drops, for example, the sad image, the error names
      // reaction_sad_img, and the superlike, wow and yay lookups never run.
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

      id = AppResources.ViewIds.verticalDivider;
      // Declaring this local as View makes the generic cast accept any view class, so only a
      // missing id, never a wrong type, can fail this step.
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.web_comment_layout;
      LinearLayout webCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (webCommentLayout == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id holds zenDeskLayout's id when control reaches the
      // throw.
      id = AppResources.ViewIds.zenDeskLayout;
      LinearLayout zenDeskLayout = ViewBindings.findChildViewById(rootView, id);
      if (zenDeskLayout == null) {
        break missingId;
      }

      // This is reached only after every lookup above returned non-null. rootView is cast again
      // for the first argument, which is why rootView and cardView end up referring to the same
      // card.
      return new FeedReplyHeaderItemBinding((MaterialCardView) rootView, acceptAnswer,
          acceptAnswerView, attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, cardView, commentAcceptAnswer,
          commentDeleteTxt, commentDislikeCountTxt, commentDislikeImg, commentDislikeTxtLayout,
          commentEditTxt, commentEditView, commentEditedView, commentFlagTxt, commentLikeCountTxt,
          commentLikeImg, commentLikeMainLayout, commentLikeTxt, commentOuterLayout,
          commentReplyTxt, commentTimeTxt, commentTitle, commentTitleWeb, commentTxt,
          commentWebView, commentsListItemId, commentsListItemOuterId, composeView, countLayout,
          dislikeCountLayout, dmReplyReactionLayout, dmReplyReactionLinearLayout, fileReferences,
          fileReferencesSeperator, fileReferencesSeperator1, gifImageComment, gifLayout,
          imgFileAttachments, integrationCommentLayout, likeCountLayout, likeCountTxt,
          likeTxtLayout, linkPreview, mainLayout, normalAttachmentView, normalCommentView,
          postedToZendeskImg, profileImg, reactionCountTotal, reactionHahaImg, reactionLikeImg,
          reactionSadImg, reactionSuperlikeImg, reactionWowImg, reactionYayImg, tenorIcon,
          verticalDivider, webCommentLayout, zenDeskLayout);
    }
    // This runs only after a break, and id still holds the id of the lookup that failed, because
    // every step assigns id before searching. For example, if comment_accept_answer is absent, id
    // equals AppResources.ViewIds.comment_accept_answer and its resource name is looked up. The
    // local variable missingId and the label share a name, but Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the package:type/entry form that
    // getResourceName returns, so it shows exactly which child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
