/*
 * Gives typed access to the views of one company news item layout, whose root is a CardView. The
 * two inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * looks up each required child view by its resource id and passes them all to the constructor,
 * which keeps them in final fields; getRoot hands back the root. The featureImagePlayBtn child is
 * wrapped by its own FeaturedImagePlayButtonLayoutBinding rather than stored as a raw view. If any
 * required id is absent, bind builds no binding and throws a NullPointerException that names the
 * missing resource, so callers never receive a partly filled binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.TextAwesome;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a
 * binding cannot be re-pointed at another view tree; to bind a different item root, call bind
 * again and use the new instance.
 */
public final class CompanyNewsItemBinding implements ViewBinding {
  /**
   * The item's top-level view, returned by getRoot. bind casts whatever view it is given to
   * CardView, so binding a root of any other type fails with a ClassCastException once every child
   * lookup has succeeded.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView ackCountTxt;

  @NonNull
  public final TextAwesome ackImageView;

  @NonNull
  public final LinearLayout ackLayout;

  @NonNull
  public final Button ackPostBtn;

  @NonNull
  public final Chip announcementTxt;

  @NonNull
  public final Chip archivedView;

  @NonNull
  public final TextAwesome commentBtn;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final LinearLayout customLabelInfo;

  @NonNull
  public final TextView customLabelToolTip;

  /**
   * Dividers and the separator are typed as plain View, so only the base View API, such as
   * visibility and layout params, is reachable through them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final DontPressWithParentTextView editTxt;

  /**
   * A nested binding for an included sub-layout, not a view. Its own fields give access to that
   * sub-layout's children, and its root is the view found under the featureImagePlayBtn id.
   */
  @NonNull
  public final FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn;

  @NonNull
  public final LinearLayout feedStatusLayoutLeft;

  @NonNull
  public final RelativeLayout feedStatusReactionLayout;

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
  public final LinearLayout mustReadLayout;

  @NonNull
  public final Chip mustreadTxt;

  /**
   * A RelativeLayout found by the id named parent inside the item. It has nothing to do with the
   * ViewGroup parent argument of the three-argument inflate, which is the container the item is
   * added to.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final DontPressWithParentTextView pinItBtn;

  @NonNull
  public final LinearLayout pinItBtnParent;

  @NonNull
  public final TextAwesome pinItIcon;

  @NonNull
  public final TextAwesome podcastIcon;

  @NonNull
  public final Chip postAlertTxt;

  @NonNull
  public final TextView postTextAwsomeView;

  @NonNull
  public final SimpleDraweeView profileImg;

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
  public final View separatorView;

  /**
   * A second CardView found by id among the root's descendants. It is a separate object from
   * rootView even though both have the same type.
   */
  @NonNull
  public final CardView tile;

  @NonNull
  public final SimpleDraweeView tileImage;

  @NonNull
  public final TextView tileTextView;

  @NonNull
  public final RelativeLayout tiletextViewLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout userProfile;

  @NonNull
  public final FrameLayout viewAckLayout;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Stores the given references without checking them. bind is the path that guarantees each
   * argument is non-null and came from the same view tree; a caller building an instance directly
   * takes on that duty, and the argument order must match the field list exactly because many
   * parameters share a type.
   */
  public CompanyNewsItemBinding(@NonNull CardView rootView, @NonNull TextView ackCountTxt,
      @NonNull TextAwesome ackImageView, @NonNull LinearLayout ackLayout, @NonNull Button ackPostBtn,
      @NonNull Chip announcementTxt, @NonNull Chip archivedView, @NonNull TextAwesome commentBtn,
      @NonNull TextView companyTitle, @NonNull TextView createdAt, @NonNull TextView createdBy,
      @NonNull LinearLayout customLabelInfo, @NonNull TextView customLabelToolTip,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout editLayout,
      @NonNull DontPressWithParentTextView editTxt,
      @NonNull FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn,
      @NonNull LinearLayout feedStatusLayoutLeft,
      @NonNull RelativeLayout feedStatusReactionLayout, @NonNull TextAwesome imageView2,
      @NonNull RelativeLayout likeCommentPodcastLayout,
      @NonNull DontPressWithParentTextView likeIconView, @NonNull LinearLayout likeLayout,
      @NonNull TextAwesome likeTxt, @NonNull LinearLayout mustReadLayout, @NonNull Chip mustreadTxt,
      @NonNull RelativeLayout parent, @NonNull DontPressWithParentTextView pinItBtn,
      @NonNull LinearLayout pinItBtnParent, @NonNull TextAwesome pinItIcon,
      @NonNull TextAwesome podcastIcon, @NonNull Chip postAlertTxt,
      @NonNull TextView postTextAwsomeView, @NonNull SimpleDraweeView profileImg,
      @NonNull TextView reactionCountTotal, @NonNull ImageView reactionHahaImg,
      @NonNull LinearLayout reactionLayout, @NonNull ImageView reactionLikeImg,
      @NonNull ImageView reactionSadImg, @NonNull ImageView reactionSuperlikeImg,
      @NonNull RelativeLayout reactionViewCount, @NonNull ImageView reactionWowImg,
      @NonNull ImageView reactionYayImg, @NonNull View separatorView, @NonNull CardView tile,
      @NonNull SimpleDraweeView tileImage, @NonNull TextView tileTextView,
      @NonNull RelativeLayout tiletextViewLayout, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout userProfile, @NonNull FrameLayout viewAckLayout,
      @NonNull TextView viewCount, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.ackCountTxt = ackCountTxt;
    this.ackImageView = ackImageView;
    this.ackLayout = ackLayout;
    this.ackPostBtn = ackPostBtn;
    this.announcementTxt = announcementTxt;
    this.archivedView = archivedView;
    this.commentBtn = commentBtn;
    this.companyTitle = companyTitle;
    this.createdAt = createdAt;
    this.createdBy = createdBy;
    this.customLabelInfo = customLabelInfo;
    this.customLabelToolTip = customLabelToolTip;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editLayout = editLayout;
    this.editTxt = editTxt;
    this.featureImagePlayBtn = featureImagePlayBtn;
    this.feedStatusLayoutLeft = feedStatusLayoutLeft;
    this.feedStatusReactionLayout = feedStatusReactionLayout;
    this.imageView2 = imageView2;
    this.likeCommentPodcastLayout = likeCommentPodcastLayout;
    this.likeIconView = likeIconView;
    this.likeLayout = likeLayout;
    this.likeTxt = likeTxt;
    this.mustReadLayout = mustReadLayout;
    this.mustreadTxt = mustreadTxt;
    this.parent = parent;
    this.pinItBtn = pinItBtn;
    this.pinItBtnParent = pinItBtnParent;
    this.pinItIcon = pinItIcon;
    this.podcastIcon = podcastIcon;
    this.postAlertTxt = postAlertTxt;
    this.postTextAwsomeView = postTextAwsomeView;
    this.profileImg = profileImg;
    this.reactionCountTotal = reactionCountTotal;
    this.reactionHahaImg = reactionHahaImg;
    this.reactionLayout = reactionLayout;
    this.reactionLikeImg = reactionLikeImg;
    this.reactionSadImg = reactionSadImg;
    this.reactionSuperlikeImg = reactionSuperlikeImg;
    this.reactionViewCount = reactionViewCount;
    this.reactionWowImg = reactionWowImg;
    this.reactionYayImg = reactionYayImg;
    this.separatorView = separatorView;
    this.tile = tile;
    this.tileImage = tileImage;
    this.tileTextView = tileTextView;
    this.tiletextViewLayout = tiletextViewLayout;
    this.titleLayout = titleLayout;
    this.userProfile = userProfile;
    this.viewAckLayout = viewAckLayout;
    this.viewCount = viewCount;
    this.viewLayout = viewLayout;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower CardView type, so callers get the card
   * root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null root, LayoutInflater does not build
   * layout params for the item's root from its XML attributes, so a caller adding the result to a
   * container may need to supply params itself.
   */
  @NonNull
  public static CompanyNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new view tree on each call and returns a binding over it. If attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static CompanyNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. With attach
    // true, LayoutInflater returns the parent instead of the new item root, and bind would then
    // search the wrong tree and cast the parent to CardView. Passing parent still lets its layout
    // params be generated for the root.
    View root = inflater.inflate(AppResources.layout.company_news_item, parent, false);
    // Attaching happens only after inflation, so the returned binding's root is the item itself
    // while it also sits in the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and stops at the first missing one. Because
   * lookups run in sequence, the error always names the earliest missing id in this order, even if
   * several are missing. The method does no inflation itself, so it can wrap a view that was
   * inflated elsewhere, for example by a list adapter.
   */
  @NonNull
  public static CompanyNewsItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed. The throw at the end reads it to build its message.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and lands on the throw
    // below. The only normal exit is the return after the last lookup succeeds.
    missingId: {
      id = AppResources.ViewIds.ack_count_txt;
      // ViewBindings.findChildViewById searches within rootView's children rather than matching
      // rootView itself, and it returns null when nothing with that id is found. Every lookup
      // below follows the same find, null-check, break pattern.
      TextView ackCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (ackCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_imageView;
      TextAwesome ackImageView = ViewBindings.findChildViewById(rootView, id);
      if (ackImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_layout;
      LinearLayout ackLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ackPostBtn;
      Button ackPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (ackPostBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.announcement_txt;
      Chip announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archived_view;
      Chip archivedView = ViewBindings.findChildViewById(rootView, id);
      if (archivedView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentBtn;
      TextAwesome commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customLabelInfo;
      LinearLayout customLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (customLabelInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customLabelToolTip;
      TextView customLabelToolTip = ViewBindings.findChildViewById(rootView, id);
      if (customLabelToolTip == null) {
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

      // Looked up as a plain View because it is the root of an included layout, not a widget that
      // this binding uses directly.
      id = AppResources.ViewIds.featureImagePlayBtn;
      View featureImagePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (featureImagePlayBtn == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view. If one of its required ids
      // is missing, it throws its own NullPointerException from there, before any of the later
      // lookups in this method run.
      FeaturedImagePlayButtonLayoutBinding binding_featureImagePlayBtn = FeaturedImagePlayButtonLayoutBinding.bind(featureImagePlayBtn);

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

      id = AppResources.ViewIds.must_read_layout;
      LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mustread_txt;
      Chip mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      // This local holds the view with id parent, and its name matches the field. It is not the
      // container passed to inflate, which never reaches this method.
      id = AppResources.ViewIds.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_btn;
      DontPressWithParentTextView pinItBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinItBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_btn_parent;
      LinearLayout pinItBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (pinItBtnParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_icon;
      TextAwesome pinItIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinItIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.podcastIcon;
      TextAwesome podcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_alert_txt;
      Chip postAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (postAlertTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_text_awsome_view;
      TextView postTextAwsomeView = ViewBindings.findChildViewById(rootView, id);
      if (postTextAwsomeView == null) {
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

      id = AppResources.ViewIds.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Found among the root's descendants like every other child, so it must be a different view
      // from the root card. The root's own id is never matched by these lookups.
      id = AppResources.ViewIds.tile;
      CardView tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tile_image;
      SimpleDraweeView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tileTextView;
      TextView tileTextView = ViewBindings.findChildViewById(rootView, id);
      if (tileTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tiletextView_layout;
      RelativeLayout tiletextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiletextViewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.user_profile;
      RelativeLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // A FrameLayout distinct from ack_layout above. Both ids must exist for the binding to
      // build.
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

      // Reached only after every lookup has returned non-null. The cast here is the one place
      // where the root's type is checked, so a non-CardView root passes all lookups and then fails
      // at this line.
      return new CompanyNewsItemBinding((CardView) rootView, ackCountTxt, ackImageView, ackLayout,
          ackPostBtn, announcementTxt, archivedView, commentBtn, companyTitle, createdAt, createdBy,
          customLabelInfo, customLabelToolTip, divider1, divider2, editLayout, editTxt,
          binding_featureImagePlayBtn, feedStatusLayoutLeft, feedStatusReactionLayout, imageView2,
          likeCommentPodcastLayout, likeIconView, likeLayout, likeTxt, mustReadLayout, mustreadTxt,
          parent, pinItBtn, pinItBtnParent, pinItIcon, podcastIcon, postAlertTxt,
          postTextAwsomeView, profileImg, reactionCountTotal, reactionHahaImg, reactionLayout,
          reactionLikeImg, reactionSadImg, reactionSuperlikeImg, reactionViewCount, reactionWowImg,
          reactionYayImg, separatorView, tile, tileImage, tileTextView, tiletextViewLayout,
          titleLayout, userProfile, viewAckLayout, viewCount, viewLayout);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, so the message is readable. For example, if created_at is the first
    // id missing, id still holds that value and the message ends with the created_at entry name.
    // getResourceName throws Resources.NotFoundException if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so a layout that no longer matches this class is
    // caught at bind time and not later, when an unset field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
