/*
 * Binds the feed item footer layout to typed fields, so callers reach each of its views without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up every
 * required child by id in a fixed order. On the first one it cannot find, it throws with that
 * view's resource name instead of returning a partly filled object. The nested comment section is
 * wrapped in its own binding, while the others are stored as plain views, and the finished object
 * holds only final references.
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
import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.RecyclerViewTouchEventBlocker;
import com.ms.engage.widget.TextAwesome;

/**
 * Holds one final reference per required view of the footer layout, plus the root. It is normally
 * built through bind, whose null checks are what let the view fields be treated as non-null.
 */
public final class FeedItemFooterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it was
   * given, so the layout's top element has to be a LinearLayout.
   */
  public final LinearLayout rootLayout;

  @NonNull
  public final TextAwesome addToCalendar;

  @NonNull
  public final RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextAwesome closePoll;

  @NonNull
  public final LinearLayout commentCountLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextAwesome commentTxt;

  @NonNull
  public final EllipsizeTextView commentTxtCount;

  @NonNull
  public final ImageView commentsImg;

  /**
   * Typed as a plain View, so it only exposes generic view operations to callers.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final DontPressWithParentTextView editTxt;

  @NonNull
  public final RelativeLayout feedActionLayout;

  /**
   * Nested binding for the included comment section rather than a bare view; its child views are
   * reached through that object's own fields.
   */
  @NonNull
  public final FeedCommentItemNewBinding feedCommentItemNew;

  @NonNull
  public final LinearLayout feedReactionLayout;

  @NonNull
  public final LinearLayout feedStatusLayoutLeft;

  @NonNull
  public final RelativeLayout feedStatusReactionLayout;

  @NonNull
  public final RelativeLayout fileReferences;

  @NonNull
  public final SimpleDraweeView gifImage;

  @NonNull
  public final RelativeLayout gifLayout;

  @NonNull
  public final ChipGroup hashtagsLayout;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final LinearLayout likeBttm;

  @NonNull
  public final LinearLayout likeCountLayout;

  @NonNull
  public final TextAwesome likeIconView;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextAwesome likeTxt;

  @NonNull
  public final TextView likeTxtCount;

  @NonNull
  public final LinearLayout linkPreview;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  @NonNull
  public final TextAwesome pinItBtnParent;

  @NonNull
  public final LinearLayout pinItBtnParentLayout;

  @NonNull
  public final TextAwesome pinItIcon;

  @NonNull
  public final TextView reactionCountTotal;

  @NonNull
  public final View reactionDivider;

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
   * Stores each argument in the matching field without any checks. The non-null promise of the
   * fields depends on the caller, which bind meets by rejecting any missing view before it calls
   * here.
   */
  public FeedItemFooterBinding(@NonNull LinearLayout rootView, @NonNull TextAwesome addToCalendar,
      @NonNull RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository,
      @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository,
      @NonNull LinearLayout attachmentsLayout, @NonNull LinearLayout closeLayout,
      @NonNull TextAwesome closePoll, @NonNull LinearLayout commentCountLayout,
      @NonNull LinearLayout commentLayout, @NonNull TextAwesome commentTxt,
      @NonNull EllipsizeTextView commentTxtCount, @NonNull ImageView commentsImg,
      @NonNull View divider2, @NonNull LinearLayout editLayout,
      @NonNull DontPressWithParentTextView editTxt, @NonNull RelativeLayout feedActionLayout,
      @NonNull FeedCommentItemNewBinding feedCommentItemNew,
      @NonNull LinearLayout feedReactionLayout, @NonNull LinearLayout feedStatusLayoutLeft,
      @NonNull RelativeLayout feedStatusReactionLayout, @NonNull RelativeLayout fileReferences,
      @NonNull SimpleDraweeView gifImage, @NonNull RelativeLayout gifLayout,
      @NonNull ChipGroup hashtagsLayout, @NonNull RelativeLayout imgFileAttachments,
      @NonNull LinearLayout likeBttm, @NonNull LinearLayout likeCountLayout,
      @NonNull TextAwesome likeIconView, @NonNull ImageView likeImg,
      @NonNull LinearLayout likeLayout, @NonNull TextAwesome likeTxt,
      @NonNull TextView likeTxtCount, @NonNull LinearLayout linkPreview,
      @NonNull RelativeLayout normalAttachmentView, @NonNull TextAwesome pinItBtnParent,
      @NonNull LinearLayout pinItBtnParentLayout, @NonNull TextAwesome pinItIcon,
      @NonNull TextView reactionCountTotal, @NonNull View reactionDivider,
      @NonNull ImageView reactionHahaImg, @NonNull ImageView reactionLikeImg,
      @NonNull ImageView reactionSadImg, @NonNull ImageView reactionSuperlikeImg,
      @NonNull ImageView reactionWowImg, @NonNull ImageView reactionYayImg,
      @NonNull TextView tenorIcon) {
    // Straight assignment in parameter order; rootView becomes rootLayout, the only field whose
    // name differs from its parameter.
    this.rootLayout = rootView;
    this.addToCalendar = addToCalendar;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.closeLayout = closeLayout;
    this.closePoll = closePoll;
    this.commentCountLayout = commentCountLayout;
    this.commentLayout = commentLayout;
    this.commentTxt = commentTxt;
    this.commentTxtCount = commentTxtCount;
    this.commentsImg = commentsImg;
    this.divider2 = divider2;
    this.editLayout = editLayout;
    this.editTxt = editTxt;
    this.feedActionLayout = feedActionLayout;
    this.feedCommentItemNew = feedCommentItemNew;
    this.feedReactionLayout = feedReactionLayout;
    this.feedStatusLayoutLeft = feedStatusLayoutLeft;
    this.feedStatusReactionLayout = feedStatusReactionLayout;
    this.fileReferences = fileReferences;
    this.gifImage = gifImage;
    this.gifLayout = gifLayout;
    this.hashtagsLayout = hashtagsLayout;
    this.imgFileAttachments = imgFileAttachments;
    this.likeBttm = likeBttm;
    this.likeCountLayout = likeCountLayout;
    this.likeIconView = likeIconView;
    this.likeImg = likeImg;
    this.likeLayout = likeLayout;
    this.likeTxt = likeTxt;
    this.likeTxtCount = likeTxtCount;
    this.linkPreview = linkPreview;
    this.normalAttachmentView = normalAttachmentView;
    this.pinItBtnParent = pinItBtnParent;
    this.pinItBtnParentLayout = pinItBtnParentLayout;
    this.pinItIcon = pinItIcon;
    this.reactionCountTotal = reactionCountTotal;
    this.reactionDivider = reactionDivider;
    this.reactionHahaImg = reactionHahaImg;
    this.reactionLikeImg = reactionLikeImg;
    this.reactionSadImg = reactionSadImg;
    this.reactionSuperlikeImg = reactionSuperlikeImg;
    this.reactionWowImg = reactionWowImg;
    this.reactionYayImg = reactionYayImg;
    this.tenorIcon = tenorIcon;
  }

  /**
   * Returns the same root instance on every call, so callers that add it to a container get the
   * view whose children these fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form for when there is no parent yet and the caller attaches the result later.
   */
  @NonNull
  public static FeedItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout
    // attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the inflated root
   * is added to it directly.
   */
  @NonNull
  public static FeedItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the footer root itself.
    // Passing the parent still lets the inflater create layout parameters of the parent's type.
    View root = inflater.inflate(AppResources.layout.feed_item_footer, parent, false);
    // Adding the view here instead of through the inflater keeps root as the footer's own view in
    // both cases. With attachToRoot true the inflater would return the parent, which would break
    // the LinearLayout cast in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Walks the required ids one by one under rootView. The first lookup that returns null aborts
   * the walk and the method throws, so it either returns a fully populated binding or none.
   */
  @NonNull
  public static FeedItemFooterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view.
    int id;
    // Every break missingId jumps past the return to the error code below. Each step assigns id
    // before its lookup, so after a break id holds the id that was not found. For example, if the
    // comment_layout view is absent, the checks through comment_count_layout pass, id is set to
    // comment_layout, and the message reports that name. Views after the missing one are never
    // checked, so only the first gap is reported.
    missingId: {
      id = AppResources.ViewIds.add_to_calendar;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. If a view with this id exists but has another type,
      // the cast inserted for the generic result fails with a ClassCastException instead of
      // reaching the break.
      TextAwesome addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_gallery_with_img_repository;
      RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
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

      id = AppResources.ViewIds.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closePoll;
      TextAwesome closePoll = ViewBindings.findChildViewById(rootView, id);
      if (closePoll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_count_layout;
      LinearLayout commentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_txt;
      TextAwesome commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_txt_count;
      EllipsizeTextView commentTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (commentTxtCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comments_img;
      ImageView commentsImg = ViewBindings.findChildViewById(rootView, id);
      if (commentsImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      // Typed as plain View, so any widget carrying this id satisfies the check.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit_txt;
      DontPressWithParentTextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_action_layout;
      RelativeLayout feedActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedActionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedCommentItemNew;
      // Looked up as a plain View because it is only handed to the nested binding below, which
      // finds its own children.
      View feedCommentItemNew = ViewBindings.findChildViewById(rootView, id);
      if (feedCommentItemNew == null) {
        break missingId;
      }
      // Built right after its own null check, before the remaining lookups. A labeled break cannot
      // cross methods, so anything the nested bind rejects surfaces from that method rather than
      // from the error path here.
      FeedCommentItemNewBinding binding_feedCommentItemNew = FeedCommentItemNewBinding.bind(feedCommentItemNew);

      id = AppResources.ViewIds.feed_reaction_layout;
      LinearLayout feedReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedReactionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_status_layout_left;
      LinearLayout feedStatusLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusLayoutLeft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_status_reaction_layout;
      RelativeLayout feedStatusReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusReactionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gifImage;
      SimpleDraweeView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gif_layout;
      RelativeLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashtags_layout;
      ChipGroup hashtagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_bttm;
      LinearLayout likeBttm = ViewBindings.findChildViewById(rootView, id);
      if (likeBttm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_count_layout;
      LinearLayout likeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_icon_view;
      TextAwesome likeIconView = ViewBindings.findChildViewById(rootView, id);
      if (likeIconView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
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

      id = AppResources.ViewIds.like_txt_count;
      TextView likeTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (likeTxtCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linkPreview;
      LinearLayout linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkPreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_btn_parent;
      TextAwesome pinItBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (pinItBtnParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_btn_parent_layout;
      LinearLayout pinItBtnParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinItBtnParentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_icon;
      TextAwesome pinItIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinItIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_count_total;
      TextView reactionCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountTotal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reactionDivider;
      // Like divider2, accepted as any View type with this id.
      View reactionDivider = ViewBindings.findChildViewById(rootView, id);
      if (reactionDivider == null) {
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

      // Last required lookup; reaching the return means every check above found its view.
      id = AppResources.ViewIds.tenor_icon;
      TextView tenorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tenorIcon == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the LinearLayout and ImageView
      // groups. Swapping two of the same type still compiles but wires the wrong views, so keep
      // this order matched to the constructor. The cast fails with a ClassCastException if the
      // layout root is not a LinearLayout.
      return new FeedItemFooterBinding((LinearLayout) rootView, addToCalendar,
          attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, closeLayout, closePoll,
          commentCountLayout, commentLayout, commentTxt, commentTxtCount, commentsImg, divider2,
          editLayout, editTxt, feedActionLayout, binding_feedCommentItemNew,
          feedReactionLayout, feedStatusLayoutLeft, feedStatusReactionLayout, fileReferences,
          gifImage, gifLayout, hashtagsLayout, imgFileAttachments, likeBttm, likeCountLayout,
          likeIconView, likeImg, likeLayout, likeTxt, likeTxtCount, linkPreview, normalAttachmentView,
          pinItBtnParent, pinItBtnParentLayout, pinItIcon, reactionCountTotal, reactionDivider,
          reactionHahaImg, reactionLikeImg, reactionSadImg, reactionSuperlikeImg, reactionWowImg,
          reactionYayImg, tenorIcon);
    }
    // Reached only through a break. getResourceName turns the saved id into the package:type/entry
    // form, which identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the inflate overloads and other callers pass it on without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
