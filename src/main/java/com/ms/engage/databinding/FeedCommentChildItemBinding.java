/*
 * Connects the views of the feed_comment_child_item layout to typed, final fields so that callers
 * can reach each child of a comment row directly. Control flows from either inflate overload into
 * bind, which resolves every child by its resource id and then hands the views to the constructor
 * in a fixed positional order. If any lookup fails, bind throws with the resource name of the
 * first id it could not find, so a binding is never produced with a missing view. The root view is
 * not looked up by id. It is cast to LinearLayout and stored twice, as rootLayout and as
 * commentsListItemId. No state is shared beyond these final references, which are set once and
 * never reassigned.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

/**
 * Holds one reference per view of a single comment row. When built through bind, every field
 * points at a view that was found under the same root, so none of them is null.
 */
public final class FeedCommentChildItemBinding implements androidx.viewbinding.ViewBinding {

  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView acceptAnswerView;

  @androidx.annotation.NonNull
  public final RecyclerView attachmentGalleryWithImgRepository;

  @androidx.annotation.NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @androidx.annotation.NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @androidx.annotation.NonNull
  public final LinearLayout attachmentsLayout;

  @androidx.annotation.NonNull
  public final TextView commentDeleteTxt;

  @androidx.annotation.NonNull
  public final TextView commentDislikeCountTxt;

  @androidx.annotation.NonNull
  public final ImageView commentDislikeImg;

  @androidx.annotation.NonNull
  public final TextView commentEditTxt;

  @androidx.annotation.NonNull
  public final LinearLayout commentEditView;

  @androidx.annotation.NonNull
  public final LinearLayout commentEditedView;

  @androidx.annotation.NonNull
  public final TextView commentLikeCountTxt;

  @androidx.annotation.NonNull
  public final ImageView commentLikeImg;

  @androidx.annotation.NonNull
  public final LinearLayout commentLikeMainLayout;

  @androidx.annotation.NonNull
  public final TextView commentLikeTxt;

  @androidx.annotation.NonNull
  public final ImageView commentMoreOptions;

  @androidx.annotation.NonNull
  public final LinearLayout commentOuterLayout;

  @androidx.annotation.NonNull
  public final TextView commentReplyTxt;

  @androidx.annotation.NonNull
  public final TextView commentTimeTxt;

  @androidx.annotation.NonNull
  public final TextView commentTitle;

  @androidx.annotation.NonNull
  public final TextView commentTxt;

  /**
   * Not resolved by id. bind casts the root view itself into this field, so it is identical to
   * rootLayout and to what getRoot returns.
   */
  @androidx.annotation.NonNull
  public final LinearLayout commentsListItemId;

  @androidx.annotation.NonNull
  public final LinearLayout commentsListItemOuterId;

  @androidx.annotation.NonNull
  public final LinearLayout countLayout;

  @androidx.annotation.NonNull
  public final LinearLayout dislikeCountLayout;

  /**
   * dotTxt1, dotTxt2 and dotTxt3 are three separate views, each with its own id. They are looked
   * up one after another in bind, so a missing dot_txt2 is reported only when dot_txt1 was found.
   */
  @androidx.annotation.NonNull
  public final TextView dotTxt1;

  @androidx.annotation.NonNull
  public final TextView dotTxt2;

  @androidx.annotation.NonNull
  public final TextView dotTxt3;

  @androidx.annotation.NonNull
  public final RelativeLayout fileReferences;

  /**
   * fileReferencesSeperator and fileReferencesSeperator1 are distinct views with distinct ids. The
   * names are kept exactly as the layout ids produce them.
   */
  @androidx.annotation.NonNull
  public final ImageView fileReferencesSeperator;

  @androidx.annotation.NonNull
  public final ImageView fileReferencesSeperator1;

  @androidx.annotation.NonNull
  public final RelativeLayout imgFileAttachments;

  @androidx.annotation.NonNull
  public final LinearLayout likeCountLayout;

  @androidx.annotation.NonNull
  public final LinearLayout likeTxtLayout;

  @androidx.annotation.NonNull
  public final ImageView line;

  @androidx.annotation.NonNull
  public final LinearLayout mainLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout normalAttachmentView;

  @androidx.annotation.NonNull
  public final ImageView postedToZendeskImg;

  /**
   * Typed as the Fresco SimpleDraweeView rather than a plain ImageView, so code that loads an
   * image into it uses that library's API.
   */
  @androidx.annotation.NonNull
  public final SimpleDraweeView profileImg;

  /**
   * Stores each argument without checking it. Non-null values are guaranteed only by the checks in
   * bind. Arguments are matched by position, and many neighbours share a type: swapping two
   * LinearLayout arguments still compiles but binds the wrong views. Any change to this parameter
   * list must be mirrored exactly in the call at the end of bind.
   */
  public FeedCommentChildItemBinding(LinearLayout rootView, ImageView acceptAnswerView,
      RecyclerView attachmentGalleryWithImgRepository,
      LinearLayout attachmentGalleryWithNoRepository,
      LinearLayout attachmentGalleryWithRepository, LinearLayout attachmentsLayout,
      TextView commentDeleteTxt, TextView commentDislikeCountTxt, ImageView commentDislikeImg,
      TextView commentEditTxt, LinearLayout commentEditView, LinearLayout commentEditedView,
      TextView commentLikeCountTxt, ImageView commentLikeImg, LinearLayout commentLikeMainLayout,
      TextView commentLikeTxt, ImageView commentMoreOptions, LinearLayout commentOuterLayout,
      TextView commentReplyTxt, TextView commentTimeTxt, TextView commentTitle, TextView commentTxt,
      LinearLayout commentsListItemId, LinearLayout commentsListItemOuterId,
      LinearLayout countLayout, LinearLayout dislikeCountLayout, TextView dotTxt1, TextView dotTxt2,
      TextView dotTxt3, RelativeLayout fileReferences, ImageView fileReferencesSeperator,
      ImageView fileReferencesSeperator1, RelativeLayout imgFileAttachments,
      LinearLayout likeCountLayout, LinearLayout likeTxtLayout, ImageView line,
      LinearLayout mainLayout, RelativeLayout normalAttachmentView, ImageView postedToZendeskImg,
      SimpleDraweeView profileImg) {
    // rootView and commentsListItemId arrive as the same object when called from bind, so these
    // two fields alias one view.
    this.rootLayout = rootView;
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
    this.dotTxt1 = dotTxt1;
    this.dotTxt2 = dotTxt2;
    this.dotTxt3 = dotTxt3;
    this.fileReferences = fileReferences;
    this.fileReferencesSeperator = fileReferencesSeperator;
    this.fileReferencesSeperator1 = fileReferencesSeperator1;
    this.imgFileAttachments = imgFileAttachments;
    this.likeCountLayout = likeCountLayout;
    this.likeTxtLayout = likeTxtLayout;
    this.line = line;
    this.mainLayout = mainLayout;
    this.normalAttachmentView = normalAttachmentView;
    this.postedToZendeskImg = postedToZendeskImg;
    this.profileImg = profileImg;
  }

  /**
   * Returns the root LinearLayout that bind received, which is the view a caller adds to a
   * container or hands to a list holder.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater does not turn the root element's
   * layout_ attributes into LayoutParams, so the caller must supply params if it adds the view
   * somewhere itself.
   */
  @androidx.annotation.NonNull
  public static FeedCommentChildItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FeedCommentChildItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent serves only to produce matching
    // LayoutParams. Attaching is then done by hand below, which keeps root pointing at the
    // inflated layout root rather than at the parent.
    View root = inflater.inflate(AppResources.layout.feed_comment_child_item, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // a NullPointerException. When it is false, parent may be null and is used only for layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, but the lookups search only below root, so the result does
    // not depend on whether root was attached.
    return bind(root);
  }

  /**
   * Resolves each child under rootView and fails fast on the first absent id. Besides the
   * NullPointerException for a missing id, a root that is not a LinearLayout makes the casts below
   * throw ClassCastException. This method can be called on an already inflated row, such as a
   * recycled list item view, without inflating again.
   */
  @androidx.annotation.NonNull
  public static FeedCommentChildItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the throw below.
    int id;
    // A break from this labeled block skips the return and lands on the error path after it. Each
    // step assigns id before searching, so at that point id still holds the id that failed. For
    // example, if the first twenty lookups succeed and comment_txt is absent, id equals
    // comment_txt when the break fires, and the message names that resource.
    missingId: {
      // The order of these checks fixes which id is reported when several views are missing: only
      // the earliest one in this sequence appears in the exception.
      id = AppResources.ids.accept_answer_view;
      ImageView acceptAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (acceptAnswerView == null) {
        break missingId;
      }

      id = AppResources.ids.attachment_gallery_with_img_repository;
      RecyclerView attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithImgRepository == null) {
        break missingId;
      }

      id = AppResources.ids.attachment_gallery_with_no_repository;
      LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithNoRepository == null) {
        break missingId;
      }

      id = AppResources.ids.attachment_gallery_with_repository;
      LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithRepository == null) {
        break missingId;
      }

      id = AppResources.ids.attachments_layout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = AppResources.ids.comment_delete_txt;
      TextView commentDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentDeleteTxt == null) {
        break missingId;
      }

      id = AppResources.ids.comment_dislike_count_txt;
      TextView commentDislikeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ids.comment_dislike_img;
      ImageView commentDislikeImg = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeImg == null) {
        break missingId;
      }

      id = AppResources.ids.comment_edit_txt;
      TextView commentEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTxt == null) {
        break missingId;
      }

      id = AppResources.ids.commentEditView;
      LinearLayout commentEditView = ViewBindings.findChildViewById(rootView, id);
      if (commentEditView == null) {
        break missingId;
      }

      id = AppResources.ids.commentEditedView;
      LinearLayout commentEditedView = ViewBindings.findChildViewById(rootView, id);
      if (commentEditedView == null) {
        break missingId;
      }

      id = AppResources.ids.comment_like_count_txt;
      TextView commentLikeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ids.comment_like_img;
      ImageView commentLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeImg == null) {
        break missingId;
      }

      id = AppResources.ids.comment_like_main_layout;
      LinearLayout commentLikeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeMainLayout == null) {
        break missingId;
      }

      id = AppResources.ids.comment_like_txt;
      TextView commentLikeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeTxt == null) {
        break missingId;
      }

      id = AppResources.ids.comment_more_options;
      ImageView commentMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreOptions == null) {
        break missingId;
      }

      id = AppResources.ids.comment_outer_layout;
      LinearLayout commentOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentOuterLayout == null) {
        break missingId;
      }

      id = AppResources.ids.comment_reply_txt;
      TextView commentReplyTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyTxt == null) {
        break missingId;
      }

      id = AppResources.ids.comment_time_txt;
      TextView commentTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ids.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = AppResources.ids.comment_txt;
      TextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      // The root is taken as is instead of being searched for by id, so no null check is needed.
      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      LinearLayout commentsListItemId = (LinearLayout) rootView;

      id = AppResources.ids.comments_list_item_outer_id;
      LinearLayout commentsListItemOuterId = ViewBindings.findChildViewById(rootView, id);
      if (commentsListItemOuterId == null) {
        break missingId;
      }

      id = AppResources.ids.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = AppResources.ids.dislike_count_layout;
      LinearLayout dislikeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ids.dot_txt1;
      TextView dotTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt1 == null) {
        break missingId;
      }

      id = AppResources.ids.dot_txt2;
      TextView dotTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt2 == null) {
        break missingId;
      }

      id = AppResources.ids.dot_txt3;
      TextView dotTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt3 == null) {
        break missingId;
      }

      id = AppResources.ids.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = AppResources.ids.file_references_seperator;
      ImageView fileReferencesSeperator = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator == null) {
        break missingId;
      }

      id = AppResources.ids.file_references_seperator1;
      ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator1 == null) {
        break missingId;
      }

      id = AppResources.ids.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = AppResources.ids.like_count_layout;
      LinearLayout likeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ids.like_txt_layout;
      LinearLayout likeTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ids.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.ids.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ids.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = AppResources.ids.posted_to_zendesk_img;
      ImageView postedToZendeskImg = ViewBindings.findChildViewById(rootView, id);
      if (postedToZendeskImg == null) {
        break missingId;
      }

      id = AppResources.ids.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The same rootView is cast again for the first argument, so rootLayout and
      // commentsListItemId refer to one object. The argument order must follow the constructor's
      // parameter list exactly.
      return new FeedCommentChildItemBinding((LinearLayout) rootView, acceptAnswerView,
          attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, commentDeleteTxt,
          commentDislikeCountTxt, commentDislikeImg, commentEditTxt, commentEditView,
          commentEditedView, commentLikeCountTxt, commentLikeImg, commentLikeMainLayout,
          commentLikeTxt, commentMoreOptions, commentOuterLayout, commentReplyTxt, commentTimeTxt,
          commentTitle, commentTxt, commentsListItemId, commentsListItemOuterId, countLayout,
          dislikeCountLayout, dotTxt1, dotTxt2, dotTxt3, fileReferences, fileReferencesSeperator,
          fileReferencesSeperator1, imgFileAttachments, likeCountLayout, likeTxtLayout, line,
          mainLayout, normalAttachmentView, postedToZendeskImg, profileImg);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // the integer into a readable package:type/name string. It throws Resources.NotFoundException
    // instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. Callers of either inflate overload receive
    // it as well, because both end in this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
