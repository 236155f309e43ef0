/*
 * Gives typed, non-null access to every required child view of the feed_comment_item layout, so
 * code can reach each widget of a comment row without repeated lookups. Callers either inflate the
 * layout through an inflate overload or pass an already inflated root to bind. Both paths end in
 * bind, which finds each child by resource ID and hands the results to the constructor. If any
 * child is absent, bind throws a NullPointerException naming the missing ID instead of returning a
 * partly filled binding. The root RelativeLayout is kept so that getRoot can return it to the
 * host.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

/**
 * Holds one final reference per child view, all set once in the constructor, so a binding belongs
 * to exactly one inflated root; a different root needs its own call to bind.
 */
public final class FeedCommentItemBinding implements ViewBinding {
  @NonNull
  public final ImageView acceptAnswerView;

  /**
   * This is the only RecyclerView among the fields, so any adapter or layout manager it needs must
   * be set on this reference by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final TextView commentDeleteTxt;

  @NonNull
  public final TextView commentDislikeCountTxt;

  @NonNull
  public final ImageView commentDislikeImg;

  @NonNull
  public final TextView commentEditTxt;

  @NonNull
  public final LinearLayout commentEditView;

  @NonNull
  public final LinearLayout commentEditedView;

  @NonNull
  public final TextView commentLikeCountTxt;

  @NonNull
  public final ImageView commentLikeImg;

  @NonNull
  public final LinearLayout commentLikeMainLayout;

  @NonNull
  public final TextView commentLikeTxt;

  @NonNull
  public final ImageView commentMoreOptions;

  @NonNull
  public final LinearLayout commentOuterLayout;

  @NonNull
  public final TextView commentReplyTxt;

  @NonNull
  public final TextView commentTimeTxt;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTxt;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind fills it by casting the
   * root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout commentsListItemId;

  @NonNull
  public final LinearLayout commentsListItemOuterId;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout dislikeCountLayout;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses for this ID without
   * a narrower cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final TextView dotTxt1;

  @NonNull
  public final TextView dotTxt2;

  @NonNull
  public final TextView dotTxt3;

  @NonNull
  public final RelativeLayout fileReferences;

  @NonNull
  public final ImageView fileReferencesSeperator;

  @NonNull
  public final ImageView fileReferencesSeperator1;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final LinearLayout likeCountLayout;

  @NonNull
  public final LinearLayout likeTxtLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  @NonNull
  public final ImageView postedToZendeskImg;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so images for it go through the
   * Fresco drawee API.
   */
  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView viewReplies;

  /**
   * Parameters are positional, and many share a type, such as the TextView and LinearLayout
   * arguments. Swapping two of the same type still compiles but binds the wrong views. bind passes
   * them in the same alphabetical order in which the fields are declared.
   */
  public FeedCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acceptAnswerView,
      @NonNull RecyclerView attachmentGalleryWithImgRepository,
      @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository,
      @NonNull LinearLayout attachmentsLayout, @NonNull TextView commentDeleteTxt,
      @NonNull TextView commentDislikeCountTxt, @NonNull ImageView commentDislikeImg,
      @NonNull TextView commentEditTxt, @NonNull LinearLayout commentEditView,
      @NonNull LinearLayout commentEditedView, @NonNull TextView commentLikeCountTxt,
      @NonNull ImageView commentLikeImg, @NonNull LinearLayout commentLikeMainLayout,
      @NonNull TextView commentLikeTxt, @NonNull ImageView commentMoreOptions,
      @NonNull LinearLayout commentOuterLayout, @NonNull TextView commentReplyTxt,
      @NonNull TextView commentTimeTxt, @NonNull TextView commentTitle, @NonNull TextView commentTxt,
      @NonNull RelativeLayout commentsListItemId, @NonNull LinearLayout commentsListItemOuterId,
      @NonNull LinearLayout countLayout, @NonNull LinearLayout dislikeCountLayout, @NonNull View div,
      @NonNull TextView dotTxt1, @NonNull TextView dotTxt2, @NonNull TextView dotTxt3,
      @NonNull RelativeLayout fileReferences, @NonNull ImageView fileReferencesSeperator,
      @NonNull ImageView fileReferencesSeperator1, @NonNull RelativeLayout imgFileAttachments,
      @NonNull LinearLayout likeCountLayout, @NonNull LinearLayout likeTxtLayout,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout normalAttachmentView,
      @NonNull ImageView postedToZendeskImg, @NonNull SimpleDraweeView profileImg,
      @NonNull TextView viewReplies) {
    // getRoot reads only this field, even though commentsListItemId is assigned the same object a
    // few lines below.
    this.rootView = rootView;
    this.acceptAnswerView = acceptAnswerView;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.commentDeleteTxt = commentDeleteTxt;
    this.commentDislikeCountTxt = commentDislikeCountTxt;
    this.commentDislikeImg = commentDislikeImg;
    this.commentEditTxt = commentEditTxt;
    this.commentEditView = commentEditView;
    this.commentEditedView = commentEditedView;
    this.commentLikeCountTxt = commentLikeCountTxt;
    this.commentLikeImg = commentLikeImg;
    this.commentLikeMainLayout = commentLikeMainLayout;
    this.commentLikeTxt = commentLikeTxt;
    this.commentMoreOptions = commentMoreOptions;
    this.commentOuterLayout = commentOuterLayout;
    this.commentReplyTxt = commentReplyTxt;
    this.commentTimeTxt = commentTimeTxt;
    this.commentTitle = commentTitle;
    this.commentTxt = commentTxt;
    this.commentsListItemId = commentsListItemId;
    this.commentsListItemOuterId = commentsListItemOuterId;
    this.countLayout = countLayout;
    this.dislikeCountLayout = dislikeCountLayout;
    this.div = div;
    this.dotTxt1 = dotTxt1;
    this.dotTxt2 = dotTxt2;
    this.dotTxt3 = dotTxt3;
    this.fileReferences = fileReferences;
    this.fileReferencesSeperator = fileReferencesSeperator;
    this.fileReferencesSeperator1 = fileReferencesSeperator1;
    this.imgFileAttachments = imgFileAttachments;
    this.likeCountLayout = likeCountLayout;
    this.likeTxtLayout = likeTxtLayout;
    this.mainLayout = mainLayout;
    this.normalAttachmentView = normalAttachmentView;
    this.postedToZendeskImg = postedToZendeskImg;
    this.profileImg = profileImg;
    this.viewReplies = viewReplies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received. For the inflate paths this is the freshly inflated
    // layout root, not the parent it may have been added to.
    return rootView;
  }

  /**
   * Declared after the methods but still a final instance field assigned in the constructor; its
   * place in the source does not affect getRoot.
   */
  public final RelativeLayout rootView;

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any parent
   * ViewGroup. Use the three-argument form when the row will sit in a container whose sizing
   * matters.
   */
  @NonNull
  public static FeedCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step, so a layout lacking a required child fails here at once rather
   * than later, when a field is first used.
   */
  @NonNull
  public static FeedCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent. Passing parent still lets the inflater build layout params from the root's
    // layout_ attributes.
    View root = inflater.inflate(AppResources.layout.feed_comment_item, parent, false);
    // Attachment is done by hand after inflation, so parent has to be non-null whenever
    // attachToParent is true. Containers such as RecyclerView attach rows themselves and expect
    // false here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Verifies the whole view tree before building anything. It either returns a fully populated
   * binding or throws, and it never returns null.
   */
  @NonNull
  public static FeedCommentItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is read after the labeled block only when a
    // lookup failed, so at that point it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return inside it, which
    // sends control to the exception code after the block. A run with every view present returns
    // from inside the block.
    missingId: {
      // Each step assigns id before its lookup, and that order is what makes the error message
      // name the right view. For example, if accept_answer_view is absent, id still holds that ID
      // when the break happens, and the thrown message ends with its resource name.
      id = AppResources.ViewIds.accept_answer_view;
      // findChildViewById is generic, so the target type comes from the variable. If the layout
      // puts a different widget class under this ID, the assignment throws ClassCastException
      // rather than reaching the null check.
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

      id = AppResources.ViewIds.comment_delete_txt;
      TextView commentDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentDeleteTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_dislike_count_txt;
      TextView commentDislikeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_dislike_img;
      ImageView commentDislikeImg = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_edit_txt;
      TextView commentEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTxt == null) {
        break missingId;
      }

      // This ID and the next are referenced in camel case, unlike the snake_case IDs around them,
      // so the names must match the layout's android:id values exactly.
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

      id = AppResources.ViewIds.comment_like_count_txt;
      TextView commentLikeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_like_img;
      ImageView commentLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_like_main_layout;
      LinearLayout commentLikeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_like_txt;
      TextView commentLikeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_more_options;
      ImageView commentMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreOptions == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_outer_layout;
      LinearLayout commentOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentOuterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_reply_txt;
      TextView commentReplyTxt = ViewBindings.findChildViewById(rootView, id);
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

      id = AppResources.ViewIds.comment_txt;
      TextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      // The root view itself is the comments list item
      RelativeLayout commentsListItemId = (RelativeLayout) rootView;

      // The root cast just above has no id step. A root that is not a RelativeLayout therefore
      // fails with ClassCastException, not with the missing-view message, and the ID checks resume
      // here.
      id = AppResources.ViewIds.comments_list_item_outer_id;
      LinearLayout commentsListItemOuterId = ViewBindings.findChildViewById(rootView, id);
      if (commentsListItemOuterId == null) {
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

      // Looked up as a plain View, so any widget class under this ID passes the check.
      id = AppResources.ViewIds.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt1;
      TextView dotTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt2;
      TextView dotTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt3;
      TextView dotTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt3 == null) {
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

      id = AppResources.ViewIds.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_count_layout;
      LinearLayout likeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_txt_layout;
      LinearLayout likeTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeTxtLayout == null) {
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

      id = AppResources.ViewIds.posted_to_zendesk_img;
      ImageView postedToZendeskImg = ViewBindings.findChildViewById(rootView, id);
      if (postedToZendeskImg == null) {
        break missingId;
      }

      // The view under this ID must be a SimpleDraweeView, or the assignment throws
      // ClassCastException before the null check runs.
      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // This is the last of the 39 ID lookups. Passing it means every child the constructor needs
      // has been found.
      id = AppResources.ViewIds.view_replies;
      TextView viewReplies = ViewBindings.findChildViewById(rootView, id);
      if (viewReplies == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as commentsListItemId, so the rootView
      // and commentsListItemId fields end up referring to one view.
      return new FeedCommentItemBinding((RelativeLayout) rootView, acceptAnswerView,
          attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, commentDeleteTxt,
          commentDislikeCountTxt, commentDislikeImg, commentEditTxt, commentEditView,
          commentEditedView, commentLikeCountTxt, commentLikeImg, commentLikeMainLayout,
          commentLikeTxt, commentMoreOptions, commentOuterLayout, commentReplyTxt,
          commentTimeTxt, commentTitle, commentTxt, commentsListItemId, commentsListItemOuterId,
          countLayout, dislikeCountLayout, div, dotTxt1, dotTxt2, dotTxt3, fileReferences,
          fileReferencesSeperator, fileReferencesSeperator1, imgFileAttachments, likeCountLayout,
          likeTxtLayout, mainLayout, normalAttachmentView, postedToZendeskImg, profileImg,
          viewReplies);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message, and it throws Resources.NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing, and no partial binding is ever
    // returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
