/*
 * Holds typed references to the child views of the layout resource
 * AppResources.layout.company_news_list_item, so callers can reach each view through a final
 * field. An instance comes from inflate, which builds the view tree and passes it to bind, or from
 * calling bind directly on a tree inflated elsewhere. bind finds each required view by id, casts
 * the root to RelativeLayout, and hands everything to the constructor, which only stores the
 * views. If any required id is absent, bind throws a NullPointerException naming that resource
 * instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Every field is
 * final and is set once by the constructor, so a binding always refers to the view tree it was
 * built from and cannot be pointed at another row.
 */
public final class CompanyNewsListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind passes the same cast root object here and as feedsListItemId, so
   * the two fields refer to one view.
   */
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;
  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;
  @NonNull
  public final RelativeLayout attachmentsLayout;
  @NonNull
  public final LinearLayout commentLayout;
  /**
   * Declared with the custom text view class rather than TextView, so bind's lookup for this id
   * succeeds only if the layout uses that class or a subclass of it.
   */
  @NonNull
  public final DontPressWithParentTextView commentTxt;
  @NonNull
  public final TextView commentTxtCount;
  @NonNull
  public final ImageView commentsImg;
  @NonNull
  public final TextView dotTxt;
  @NonNull
  public final TextView dotTxt1;
  @NonNull
  public final DontPressWithParentTextView editTxt;
  @NonNull
  public final LinearLayout editView;
  @NonNull
  public final TextView editedTxt;
  @NonNull
  public final LinearLayout editedView;
  @NonNull
  public final RelativeLayout feedInLayout;
  @NonNull
  public final LinearLayout feedMainInnerLayout;
  @NonNull
  public final LinearLayout feedMainInnerLayout1;
  @NonNull
  public final RelativeLayout feedMainInnerLayout2;
  @NonNull
  public final LinearLayout feedMainLayout;
  @NonNull
  public final LinearLayout feedNameAttachmentLayout;
  @NonNull
  public final LinearLayout feedStatusLayoutLeft;
  @NonNull
  public final RelativeLayout feedStatusOuterLayout;
  @NonNull
  public final TextView feedTimeTxt;
  @NonNull
  public final DontPressWithParentTextView feedTxt;
  @NonNull
  public final ImageView feedVisImg1;
  @NonNull
  public final ImageView feedVisImg2;
  /**
   * Unlike the other child fields, this one is not found by id lookup. bind assigns the root
   * itself here, so it never goes through the missing-view check.
   */
  @NonNull
  public final RelativeLayout feedsListItemId;
  @NonNull
  public final RelativeLayout fileReferences;
  @NonNull
  public final LinearLayout grpTimeLayout;
  @NonNull
  public final RelativeLayout imgFileAttachments;
  /**
   * Typed as plain View, so bind accepts a view of any class at this id and cannot fail with a
   * cast error for it.
   */
  @NonNull
  public final View innerlayout2Separator;
  @NonNull
  public final LinearLayout likeCommentCountLayout;
  @NonNull
  public final ImageView likeImg;
  @NonNull
  public final DontPressWithParentTextView likeTxt;
  @NonNull
  public final TextView likeTxtCount;
  @NonNull
  public final LinearLayout likeView;
  @NonNull
  public final TextView msgSentFromTxt;
  @NonNull
  public final RelativeLayout normalAttachmentView;
  @NonNull
  public final ImageView presenceBottomImageview;
  /**
   * Uses the drawee view type from the imported image library; the layout must declare that class
   * at this id, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final SimpleDraweeView profileImg;
  @NonNull
  public final TextView rowComanyNewsHeadline;
  @NonNull
  public final TextView rowComanyNewsViewposts;
  @NonNull
  public final ImageView rowCompanyNewsCategoryicon;
  @NonNull
  public final LinearLayout squareLayout;
  @NonNull
  public final ImageView subCategoryImg;
  @NonNull
  public final TextView titleTxt;
  @NonNull
  public final LinearLayout topLayout;
  @NonNull
  public final LinearLayout usersLayout;
  @NonNull
  public final TextView usersTxt;
  @NonNull
  public final LinearLayout viewPostLayout;
  @NonNull
  public final LinearLayout wallFeedLayout;
  public CompanyNewsListItemBinding(RelativeLayout rootView, @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository,
      @NonNull RelativeLayout attachmentsLayout, @NonNull LinearLayout commentLayout,
      @NonNull DontPressWithParentTextView commentTxt, @NonNull TextView commentTxtCount,
      @NonNull ImageView commentsImg, @NonNull TextView dotTxt, @NonNull TextView dotTxt1,
      @NonNull DontPressWithParentTextView editTxt, @NonNull LinearLayout editView,
      @NonNull TextView editedTxt, @NonNull LinearLayout editedView,
      @NonNull RelativeLayout feedInLayout, @NonNull LinearLayout feedMainInnerLayout,
      @NonNull LinearLayout feedMainInnerLayout1, @NonNull RelativeLayout feedMainInnerLayout2,
      @NonNull LinearLayout feedMainLayout, @NonNull LinearLayout feedNameAttachmentLayout,
      @NonNull LinearLayout feedStatusLayoutLeft, @NonNull RelativeLayout feedStatusOuterLayout,
      @NonNull TextView feedTimeTxt, @NonNull DontPressWithParentTextView feedTxt,
      @NonNull ImageView feedVisImg1, @NonNull ImageView feedVisImg2,
      @NonNull RelativeLayout feedsListItemId, @NonNull RelativeLayout fileReferences,
      @NonNull LinearLayout grpTimeLayout, @NonNull RelativeLayout imgFileAttachments,
      @NonNull View innerlayout2Separator, @NonNull LinearLayout likeCommentCountLayout,
      @NonNull ImageView likeImg, @NonNull DontPressWithParentTextView likeTxt,
      @NonNull TextView likeTxtCount, @NonNull LinearLayout likeView,
      @NonNull TextView msgSentFromTxt, @NonNull RelativeLayout normalAttachmentView,
      @NonNull ImageView presenceBottomImageview, @NonNull SimpleDraweeView profileImg,
      @NonNull TextView rowComanyNewsHeadline, @NonNull TextView rowComanyNewsViewposts,
      @NonNull ImageView rowCompanyNewsCategoryicon, @NonNull LinearLayout squareLayout,
      @NonNull ImageView subCategoryImg, @NonNull TextView titleTxt,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout usersLayout,
      @NonNull TextView usersTxt, @NonNull LinearLayout viewPostLayout,
      @NonNull LinearLayout wallFeedLayout) {
    this.rootLayout = rootView;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.commentLayout = commentLayout;
    this.commentTxt = commentTxt;
    this.commentTxtCount = commentTxtCount;
    this.commentsImg = commentsImg;
    this.dotTxt = dotTxt;
    this.dotTxt1 = dotTxt1;
    this.editTxt = editTxt;
    this.editView = editView;
    this.editedTxt = editedTxt;
    this.editedView = editedView;
    this.feedInLayout = feedInLayout;
    this.feedMainInnerLayout = feedMainInnerLayout;
    this.feedMainInnerLayout1 = feedMainInnerLayout1;
    this.feedMainInnerLayout2 = feedMainInnerLayout2;
    this.feedMainLayout = feedMainLayout;
    this.feedNameAttachmentLayout = feedNameAttachmentLayout;
    this.feedStatusLayoutLeft = feedStatusLayoutLeft;
    this.feedStatusOuterLayout = feedStatusOuterLayout;
    this.feedTimeTxt = feedTimeTxt;
    this.feedTxt = feedTxt;
    this.feedVisImg1 = feedVisImg1;
    this.feedVisImg2 = feedVisImg2;
    this.feedsListItemId = feedsListItemId;
    this.fileReferences = fileReferences;
    this.grpTimeLayout = grpTimeLayout;
    this.imgFileAttachments = imgFileAttachments;
    this.innerlayout2Separator = innerlayout2Separator;
    this.likeCommentCountLayout = likeCommentCountLayout;
    this.likeImg = likeImg;
    this.likeTxt = likeTxt;
    this.likeTxtCount = likeTxtCount;
    this.likeView = likeView;
    this.msgSentFromTxt = msgSentFromTxt;
    this.normalAttachmentView = normalAttachmentView;
    this.presenceBottomImageview = presenceBottomImageview;
    this.profileImg = profileImg;
    this.rowComanyNewsHeadline = rowComanyNewsHeadline;
    this.rowComanyNewsViewposts = rowComanyNewsViewposts;
    this.rowCompanyNewsCategoryicon = rowCompanyNewsCategoryicon;
    this.squareLayout = squareLayout;
    this.subCategoryImg = subCategoryImg;
    this.titleTxt = titleTxt;
    this.topLayout = topLayout;
    this.usersLayout = usersLayout;
    this.usersTxt = usersTxt;
    this.viewPostLayout = viewPostLayout;
    this.wallFeedLayout = wallFeedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that feedsListItemId holds, because bind passes the cast root for
    // both.
    return rootLayout;
  }

  @NonNull
  public static CompanyNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and the caller must
    // add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params that suit that parent. With false, the returned
    // view is the inflated item rather than the parent, and bind needs the item as its root.
    View root = inflater.inflate(AppResources.layout.company_news_list_item, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true; with a null parent it
      // throws NullPointerException. The view is added before bind runs, so if bind then throws
      // for a missing view, the item is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyNewsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break to this label skips the return and jumps to the error path after the block. The
    // label has the same name as the String local further down; Java keeps labels and variables in
    // separate namespaces, so both compile.
    missingId: {
      // Each step assigns id before its lookup. If an assignment were moved after its lookup, a
      // failure would report the previous view's id instead.
      id = AppResources.ViewIds.attachment_gallery_with_no_repository;
      // findChildViewById is generic, so the type of the receiving variable decides the cast. A
      // view of another class at this id fails with ClassCastException here, not with the
      // missing-view error.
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
      RelativeLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_txt;
      DontPressWithParentTextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_txt_count;
      TextView commentTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (commentTxtCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comments_img;
      ImageView commentsImg = ViewBindings.findChildViewById(rootView, id);
      if (commentsImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt;
      TextView dotTxt = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt1;
      TextView dotTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit_txt;
      DontPressWithParentTextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editView;
      LinearLayout editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edited_txt;
      TextView editedTxt = ViewBindings.findChildViewById(rootView, id);
      if (editedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editedView;
      LinearLayout editedView = ViewBindings.findChildViewById(rootView, id);
      if (editedView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_in_layout;
      RelativeLayout feedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedInLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_main_inner_layout;
      LinearLayout feedMainInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedMainInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_main_inner_layout1;
      LinearLayout feedMainInnerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (feedMainInnerLayout1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_main_inner_layout2;
      RelativeLayout feedMainInnerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (feedMainInnerLayout2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_main_layout;
      LinearLayout feedMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_name_attachment_layout;
      LinearLayout feedNameAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNameAttachmentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_status_layout_left;
      LinearLayout feedStatusLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusLayoutLeft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_status_outer_layout;
      RelativeLayout feedStatusOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusOuterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_time_txt;
      TextView feedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_txt;
      DontPressWithParentTextView feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_1;
      ImageView feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_2;
      ImageView feedVisImg2 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg2 == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup or null check. A root that is not a RelativeLayout
      // throws ClassCastException at this point, before the later lookups run, so the missing-view
      // message can never name this view.
      RelativeLayout feedsListItemId = (RelativeLayout) rootView;

      id = AppResources.ViewIds.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = AppResources.ViewIds.grp_time_layout;
      LinearLayout grpTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (grpTimeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      // Because the variable is a plain View, only absence, not class, can make this step fail.
      id = AppResources.ViewIds.innerlayout2_Separator;
      View innerlayout2Separator = ViewBindings.findChildViewById(rootView, id);
      if (innerlayout2Separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_comment_count_layout;
      LinearLayout likeCommentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_txt;
      DontPressWithParentTextView likeTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_txt_count;
      TextView likeTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (likeTxtCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.likeView;
      LinearLayout likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_sent_from_txt;
      TextView msgSentFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgSentFromTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_bottom_imageview;
      ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (presenceBottomImageview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      // The assignment checks that the view is the image library's drawee type. A plain ImageView
      // at this id would throw ClassCastException.
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_comany_news_headline;
      TextView rowComanyNewsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (rowComanyNewsHeadline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_comany_news_viewposts;
      TextView rowComanyNewsViewposts = ViewBindings.findChildViewById(rootView, id);
      if (rowComanyNewsViewposts == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_company_news_categoryicon;
      ImageView rowCompanyNewsCategoryicon = ViewBindings.findChildViewById(rootView, id);
      if (rowCompanyNewsCategoryicon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.square_layout;
      LinearLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_category_img;
      ImageView subCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.users_layout;
      LinearLayout usersLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.users_txt;
      TextView usersTxt = ViewBindings.findChildViewById(rootView, id);
      if (usersTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_post_layout;
      LinearLayout viewPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPostLayout == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every lookup succeeded and every
      // local holds a non-null view.
      id = AppResources.ViewIds.wall_feed_layout;
      LinearLayout wallFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallFeedLayout == null) {
        break missingId;
      }

      // Casts rootView again. The cast at feedsListItemId already succeeded, so this one cannot
      // fail. The arguments are positional, so their order must follow the constructor's parameter
      // list exactly, including feedsListItemId between feedVisImg2 and fileReferences.
      return new CompanyNewsListItemBinding((RelativeLayout) rootView, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, commentLayout, commentTxt,
          commentTxtCount, commentsImg, dotTxt, dotTxt1, editTxt, editView, editedTxt, editedView,
          feedInLayout, feedMainInnerLayout, feedMainInnerLayout1, feedMainInnerLayout2,
          feedMainLayout, feedNameAttachmentLayout, feedStatusLayoutLeft, feedStatusOuterLayout,
          feedTimeTxt, feedTxt, feedVisImg1, feedVisImg2, feedsListItemId, fileReferences,
          grpTimeLayout, imgFileAttachments, innerlayout2Separator, likeCommentCountLayout,
          likeImg, likeTxt, likeTxtCount, likeView, msgSentFromTxt, normalAttachmentView,
          presenceBottomImageview, profileImg, rowComanyNewsHeadline, rowComanyNewsViewposts,
          rowCompanyNewsCategoryicon, squareLayout, subCategoryImg, titleTxt, topLayout,
          usersLayout, usersTxt, viewPostLayout, wallFeedLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; a failed like_img lookup, for example, gives a name ending in
    // id/like_img. If the id is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent. Callers
    // see a plain NullPointerException rather than a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
