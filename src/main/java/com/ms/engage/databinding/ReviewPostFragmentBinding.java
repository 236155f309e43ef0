/*
 * Holds typed references to the views of the review_post_fragment layout that this class binds, so
 * callers reach them as fields instead of repeating id lookups. Control enters through one of the
 * inflate methods, which inflate the layout resource and pass its root to bind, or through bind
 * directly for a view tree that already exists. bind looks up each child id in a fixed order and
 * stops at the first one that is absent; if none is absent, it passes all found views, in field
 * order, to the constructor, which only stores them. One child, featureImagePlayBtn, is wrapped in
 * its own FeaturedImagePlayButtonLayoutBinding instead of being kept as a bare view. Once built,
 * an instance holds no other state: every field is final and points into the one view tree under
 * rootView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;
import com.ms.engage.widget.TextAwesome;

/**
 * Implements ViewBinding, so generic code can reach the tree through getRoot. Instances are
 * immutable holders, and the only way this file builds one is through the constructor, which bind
 * calls after every lookup has succeeded.
 */
public final class ReviewPostFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout, held as a RelativeLayout. bind casts its argument to this
   * type only after all child lookups succeed, so a root of another class fails late, with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView acknowledgementRequired;

  /**
   * Held as a plain View because only View methods are assumed for this id, so any view class in
   * the layout is accepted here. The same holds for divAnnouncement, divAutoExpiry and
   * divMustRead.
   */
  @NonNull
  public final View acknowledgementRequiredDiv;

  @NonNull
  public final TextView aiBasedDesc;

  @NonNull
  public final TextView aiBasedLabel;

  /**
   * The checked state lives in the SwitchCompat widget and not in this class, so reading it
   * through this field always gives the current state shown in the UI.
   */
  @NonNull
  public final SwitchCompat aiBasedPostSwitch;

  @NonNull
  public final LinearLayout alertAcknowledgmentRequiredLayout;

  @NonNull
  public final TextAwesome alertAcknowledgmentTick;

  @NonNull
  public final CardView alertNote;

  @NonNull
  public final TextView alertNotifyInfo;

  @NonNull
  public final TextView announcementExpiry;

  @NonNull
  public final TextView announcementLabel;

  @NonNull
  public final RelativeLayout announcementLayout;

  @NonNull
  public final TextAwesome announcementTick;

  /**
   * Filled from the resource id announcement_txt, not an id spelled like the field. Renaming that
   * id in the layout must be matched in bind.
   */
  @NonNull
  public final Chip announcementTxt;

  @NonNull
  public final TextView archiveDate;

  @NonNull
  public final TextView archiveLabel;

  @NonNull
  public final RelativeLayout archiveLayout;

  @NonNull
  public final TextAwesome archiveTick;

  @NonNull
  public final CardView autoArchiveCard;

  @NonNull
  public final TextView autoArchiveLabel;

  @NonNull
  public final TextView autoExpiry;

  @NonNull
  public final TextView autoExpiryLabel;

  @NonNull
  public final RelativeLayout autoExpiryLayout;

  @NonNull
  public final TextAwesome autoExpiryTick;

  @NonNull
  public final SimpleDraweeView bannerImage;

  @NonNull
  public final TextView bannerLabel;

  @NonNull
  public final LinearLayout bannerTitleColor;

  @NonNull
  public final TextView bannerTitleColorLabel;

  @NonNull
  public final LinearLayout bannerTitleColorLayout;

  @NonNull
  public final TextView bannerTitleLabel;

  @NonNull
  public final RelativeLayout bannerTitleLayout;

  @NonNull
  public final TextAwesome bannerTitleTick;

  @NonNull
  public final CardView cardPublish;

  @NonNull
  public final TextView ccAudienceName;

  @NonNull
  public final TextAwesome commentTick;

  @NonNull
  public final CardView customLinkCard;

  @NonNull
  public final TextAwesome customLinkTick;

  @NonNull
  public final TextView customLinkTitle;

  @NonNull
  public final CardView deliveryModesCard;

  @NonNull
  public final TextView deliveryModesLabel;

  @NonNull
  public final TextView des;

  @NonNull
  public final View divAnnouncement;

  @NonNull
  public final View divAutoExpiry;

  @NonNull
  public final View divMustRead;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextAwesome emailTick;

  /**
   * Unlike the other fields, this is a nested binding and not a view. Its root is the child with
   * id featureImagePlayBtn, and its own fields come from that view's subtree through
   * FeaturedImagePlayButtonLayoutBinding.bind.
   */
  @NonNull
  public final FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn;

  @NonNull
  public final SimpleDraweeView featuredImage;

  @NonNull
  public final TextView featuredImageTitle;

  @NonNull
  public final CardView highlightCard;

  @NonNull
  public final TextAwesome highlightTick;

  @NonNull
  public final TextView highlightTitle;

  @NonNull
  public final LinearLayout layoutAi;

  @NonNull
  public final LinearLayout layoutLinearAI;

  @NonNull
  public final LinearLayout layoutNotifyTeam;

  @NonNull
  public final LinearLayout layoutTeamName;

  @NonNull
  public final TextView linkTo;

  @NonNull
  public final TextView markItAsMustReadText;

  @NonNull
  public final LinearLayout messengerLayout;

  @NonNull
  public final TextAwesome messengerTick;

  @NonNull
  public final LinearLayout mobileWebPopupLayout;

  @NonNull
  public final TextAwesome mobileWebTick;

  /**
   * Filled from the resource id must_read_layout. The similarly named mustReadLayout1 is the field
   * filled from the id mustReadLayout, so the two must not be swapped when editing bind or code
   * that uses them.
   */
  @NonNull
  public final LinearLayout mustReadLayout;

  /**
   * Filled from the resource id mustReadLayout, which shares its spelling with the other field,
   * mustReadLayout, not with this one.
   */
  @NonNull
  public final LinearLayout mustReadLayout1;

  @NonNull
  public final TextAwesome mustReadTick;

  /**
   * Filled from the resource id mustread_txt. The field name differs from that id only in its
   * letter case and underscore.
   */
  @NonNull
  public final Chip mustreadTxt;

  @NonNull
  public final CardView notifyCard;

  /**
   * Typed with the app's own MentionMultiAutoCompleteTextView. The layout element with this id
   * must be that class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final MentionMultiAutoCompleteTextView notifyDesc;

  @NonNull
  public final SwitchCompat notifyTeamBasedSwitch;

  @NonNull
  public final TextView notifyTextView;

  @NonNull
  public final ProgressBar picProgressBar;

  @NonNull
  public final CardView postAsCard;

  @NonNull
  public final TextView postAsLabel;

  @NonNull
  public final TextView postAsTitle;

  @NonNull
  public final TextView postAudienceName;

  @NonNull
  public final TextView postAudienceTitle;

  @NonNull
  public final LinearLayout postCommentLayout;

  @NonNull
  public final TextView postHighlightUntil;

  @NonNull
  public final TextView postSetingsLabel;

  @NonNull
  public final TextView postTileTextView;

  @NonNull
  public final AppCompatButton publishPostBtn;

  @NonNull
  public final TextView scheduleDate;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextAwesome scheduleTick;

  /**
   * A NestedScrollView found inside rootView and not the root itself, since the lookups in bind
   * only search below the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView socialAdvocacyLayout;

  @NonNull
  public final TextAwesome socialAdvocacyTick;

  @NonNull
  public final TextView socialAdvocacyTitle;

  @NonNull
  public final LinearLayout storyBanner;

  @NonNull
  public final RelativeLayout storyBannerLayout;

  @NonNull
  public final TextView storyLabel;

  @NonNull
  public final TextView storySetingsLabel;

  @NonNull
  public final CardView storySettingCard;

  @NonNull
  public final TextAwesome storyTick;

  @NonNull
  public final LinearLayout textSmsLayout;

  @NonNull
  public final TextAwesome textSmsTick;

  @NonNull
  public final LinearLayout voiceEnabledLayout;

  @NonNull
  public final TextAwesome voiceEnabledTick;

  public ReviewPostFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acknowledgementRequired, @NonNull View acknowledgementRequiredDiv,
      @NonNull TextView aiBasedDesc, @NonNull TextView aiBasedLabel,
      @NonNull SwitchCompat aiBasedPostSwitch,
      @NonNull LinearLayout alertAcknowledgmentRequiredLayout,
      @NonNull TextAwesome alertAcknowledgmentTick, @NonNull CardView alertNote,
      @NonNull TextView alertNotifyInfo, @NonNull TextView announcementExpiry,
      @NonNull TextView announcementLabel, @NonNull RelativeLayout announcementLayout,
      @NonNull TextAwesome announcementTick, @NonNull Chip announcementTxt,
      @NonNull TextView archiveDate, @NonNull TextView archiveLabel,
      @NonNull RelativeLayout archiveLayout, @NonNull TextAwesome archiveTick,
      @NonNull CardView autoArchiveCard, @NonNull TextView autoArchiveLabel,
      @NonNull TextView autoExpiry, @NonNull TextView autoExpiryLabel,
      @NonNull RelativeLayout autoExpiryLayout, @NonNull TextAwesome autoExpiryTick,
      @NonNull SimpleDraweeView bannerImage, @NonNull TextView bannerLabel,
      @NonNull LinearLayout bannerTitleColor, @NonNull TextView bannerTitleColorLabel,
      @NonNull LinearLayout bannerTitleColorLayout, @NonNull TextView bannerTitleLabel,
      @NonNull RelativeLayout bannerTitleLayout, @NonNull TextAwesome bannerTitleTick,
      @NonNull CardView cardPublish, @NonNull TextView ccAudienceName,
      @NonNull TextAwesome commentTick, @NonNull CardView customLinkCard,
      @NonNull TextAwesome customLinkTick, @NonNull TextView customLinkTitle,
      @NonNull CardView deliveryModesCard, @NonNull TextView deliveryModesLabel,
      @NonNull TextView des, @NonNull View divAnnouncement, @NonNull View divAutoExpiry,
      @NonNull View divMustRead, @NonNull LinearLayout emailLayout,
      @NonNull TextAwesome emailTick, @NonNull FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn,
      @NonNull SimpleDraweeView featuredImage, @NonNull TextView featuredImageTitle,
      @NonNull CardView highlightCard, @NonNull TextAwesome highlightTick,
      @NonNull TextView highlightTitle, @NonNull LinearLayout layoutAi,
      @NonNull LinearLayout layoutLinearAI, @NonNull LinearLayout layoutNotifyTeam,
      @NonNull LinearLayout layoutTeamName, @NonNull TextView linkTo,
      @NonNull TextView markItAsMustReadText, @NonNull LinearLayout messengerLayout,
      @NonNull TextAwesome messengerTick, @NonNull LinearLayout mobileWebPopupLayout,
      @NonNull TextAwesome mobileWebTick, @NonNull LinearLayout mustReadLayout,
      @NonNull LinearLayout mustReadLayout1, @NonNull TextAwesome mustReadTick,
      @NonNull Chip mustreadTxt, @NonNull CardView notifyCard,
      @NonNull MentionMultiAutoCompleteTextView notifyDesc,
      @NonNull SwitchCompat notifyTeamBasedSwitch, @NonNull TextView notifyTextView,
      @NonNull ProgressBar picProgressBar, @NonNull CardView postAsCard,
      @NonNull TextView postAsLabel, @NonNull TextView postAsTitle,
      @NonNull TextView postAudienceName, @NonNull TextView postAudienceTitle,
      @NonNull LinearLayout postCommentLayout, @NonNull TextView postHighlightUntil,
      @NonNull TextView postSetingsLabel, @NonNull TextView postTileTextView,
      @NonNull AppCompatButton publishPostBtn, @NonNull TextView scheduleDate,
      @NonNull TextView scheduleLabel, @NonNull RelativeLayout scheduleLayout,
      @NonNull TextAwesome scheduleTick, @NonNull NestedScrollView scrollView,
      @NonNull CardView socialAdvocacyLayout, @NonNull TextAwesome socialAdvocacyTick,
      @NonNull TextView socialAdvocacyTitle, @NonNull LinearLayout storyBanner,
      @NonNull RelativeLayout storyBannerLayout, @NonNull TextView storyLabel,
      @NonNull TextView storySetingsLabel, @NonNull CardView storySettingCard,
      @NonNull TextAwesome storyTick, @NonNull LinearLayout textSmsLayout,
      @NonNull TextAwesome textSmsTick, @NonNull LinearLayout voiceEnabledLayout,
      @NonNull TextAwesome voiceEnabledTick) {
    // The assignments follow field declaration order, and each final field is set exactly once
    // here, as Java requires for final fields.
    this.rootView = rootView;
    this.acknowledgementRequired = acknowledgementRequired;
    this.acknowledgementRequiredDiv = acknowledgementRequiredDiv;
    this.aiBasedDesc = aiBasedDesc;
    this.aiBasedLabel = aiBasedLabel;
    this.aiBasedPostSwitch = aiBasedPostSwitch;
    this.alertAcknowledgmentRequiredLayout = alertAcknowledgmentRequiredLayout;
    this.alertAcknowledgmentTick = alertAcknowledgmentTick;
    this.alertNote = alertNote;
    this.alertNotifyInfo = alertNotifyInfo;
    this.announcementExpiry = announcementExpiry;
    this.announcementLabel = announcementLabel;
    this.announcementLayout = announcementLayout;
    this.announcementTick = announcementTick;
    this.announcementTxt = announcementTxt;
    this.archiveDate = archiveDate;
    this.archiveLabel = archiveLabel;
    this.archiveLayout = archiveLayout;
    this.archiveTick = archiveTick;
    this.autoArchiveCard = autoArchiveCard;
    this.autoArchiveLabel = autoArchiveLabel;
    this.autoExpiry = autoExpiry;
    this.autoExpiryLabel = autoExpiryLabel;
    this.autoExpiryLayout = autoExpiryLayout;
    this.autoExpiryTick = autoExpiryTick;
    this.bannerImage = bannerImage;
    this.bannerLabel = bannerLabel;
    this.bannerTitleColor = bannerTitleColor;
    this.bannerTitleColorLabel = bannerTitleColorLabel;
    this.bannerTitleColorLayout = bannerTitleColorLayout;
    this.bannerTitleLabel = bannerTitleLabel;
    this.bannerTitleLayout = bannerTitleLayout;
    this.bannerTitleTick = bannerTitleTick;
    this.cardPublish = cardPublish;
    this.ccAudienceName = ccAudienceName;
    this.commentTick = commentTick;
    this.customLinkCard = customLinkCard;
    this.customLinkTick = customLinkTick;
    this.customLinkTitle = customLinkTitle;
    this.deliveryModesCard = deliveryModesCard;
    this.deliveryModesLabel = deliveryModesLabel;
    this.des = des;
    this.divAnnouncement = divAnnouncement;
    this.divAutoExpiry = divAutoExpiry;
    this.divMustRead = divMustRead;
    this.emailLayout = emailLayout;
    this.emailTick = emailTick;
    // The nested binding is stored as passed. The bare view that bind found for this id is not
    // kept as a separate field.
    this.featureImagePlayBtn = featureImagePlayBtn;
    this.featuredImage = featuredImage;
    this.featuredImageTitle = featuredImageTitle;
    this.highlightCard = highlightCard;
    this.highlightTick = highlightTick;
    this.highlightTitle = highlightTitle;
    this.layoutAi = layoutAi;
    this.layoutLinearAI = layoutLinearAI;
    this.layoutNotifyTeam = layoutNotifyTeam;
    this.layoutTeamName = layoutTeamName;
    this.linkTo = linkTo;
    this.markItAsMustReadText = markItAsMustReadText;
    this.messengerLayout = messengerLayout;
    this.messengerTick = messengerTick;
    this.mobileWebPopupLayout = mobileWebPopupLayout;
    this.mobileWebTick = mobileWebTick;
    this.mustReadLayout = mustReadLayout;
    this.mustReadLayout1 = mustReadLayout1;
    this.mustReadTick = mustReadTick;
    this.mustreadTxt = mustreadTxt;
    this.notifyCard = notifyCard;
    this.notifyDesc = notifyDesc;
    this.notifyTeamBasedSwitch = notifyTeamBasedSwitch;
    this.notifyTextView = notifyTextView;
    this.picProgressBar = picProgressBar;
    this.postAsCard = postAsCard;
    this.postAsLabel = postAsLabel;
    this.postAsTitle = postAsTitle;
    this.postAudienceName = postAudienceName;
    this.postAudienceTitle = postAudienceTitle;
    this.postCommentLayout = postCommentLayout;
    this.postHighlightUntil = postHighlightUntil;
    this.postSetingsLabel = postSetingsLabel;
    this.postTileTextView = postTileTextView;
    this.publishPostBtn = publishPostBtn;
    this.scheduleDate = scheduleDate;
    this.scheduleLabel = scheduleLabel;
    this.scheduleLayout = scheduleLayout;
    this.scheduleTick = scheduleTick;
    this.scrollView = scrollView;
    this.socialAdvocacyLayout = socialAdvocacyLayout;
    this.socialAdvocacyTick = socialAdvocacyTick;
    this.socialAdvocacyTitle = socialAdvocacyTitle;
    this.storyBanner = storyBanner;
    this.storyBannerLayout = storyBannerLayout;
    this.storyLabel = storyLabel;
    this.storySetingsLabel = storySetingsLabel;
    this.storySettingCard = storySettingCard;
    this.storyTick = storyTick;
    this.textSmsLayout = textSmsLayout;
    this.textSmsTick = textSmsTick;
    this.voiceEnabledLayout = voiceEnabledLayout;
    this.voiceEnabledTick = voiceEnabledTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the third argument is false, LayoutInflater returns the inflated layout root itself
    // rather than the parent, and bind relies on receiving that layout root.
    View root = inflater.inflate(AppResources.layout.review_post_fragment, parent, false);
    // Adding after inflation keeps the value passed to bind the layout root in both cases. addView
    // places the root after the parent's existing children, using the layout params set during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup runs on the freshly inflated tree, so a layout missing any required id surfaces
    // here as the NullPointerException thrown from bind.
    return bind(root);
  }

  @NonNull
  public static ReviewPostFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the block only when a lookup has
    // failed, so at that point it names exactly the view that was missing.
    int id;
    // The labeled block gives one exit for every failed lookup: each null check breaks out to the
    // error code below, while the success path leaves through the return at the block's end. So
    // the code after the block runs only on failure. The label and the later String local share
    // the name missingId, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      id = AppResources.ViewIds.acknowledgementRequired;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when the id is absent. Its generic result is cast to the declared local type, so a view of
      // an unrelated class under this id throws ClassCastException instead of taking the break.
      TextView acknowledgementRequired = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementRequired == null) {
        break missingId;
      }

      id = AppResources.ViewIds.acknowledgementRequiredDiv;
      View acknowledgementRequiredDiv = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementRequiredDiv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.aiBasedDesc;
      TextView aiBasedDesc = ViewBindings.findChildViewById(rootView, id);
      if (aiBasedDesc == null) {
        break missingId;
      }

      // For example, if rootView lacks aiBasedLabel, the three lookups above succeed, id is set to
      // aiBasedLabel, this lookup returns null, and the break leads to an exception naming
      // aiBasedLabel. No later id is checked, so only the first missing view in this order is ever
      // reported.
      id = AppResources.ViewIds.aiBasedLabel;
      TextView aiBasedLabel = ViewBindings.findChildViewById(rootView, id);
      if (aiBasedLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.aiBasedPostSwitch;
      // The declared type SwitchCompat decides the cast. A view under this id that is not a
      // SwitchCompat or a subclass fails here with a ClassCastException.
      SwitchCompat aiBasedPostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aiBasedPostSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertAcknowledgmentRequiredLayout;
      LinearLayout alertAcknowledgmentRequiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertAcknowledgmentRequiredLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertAcknowledgmentTick;
      TextAwesome alertAcknowledgmentTick = ViewBindings.findChildViewById(rootView, id);
      if (alertAcknowledgmentTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertNote;
      CardView alertNote = ViewBindings.findChildViewById(rootView, id);
      if (alertNote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertNotifyInfo;
      TextView alertNotifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertNotifyInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.announcementExpiry;
      TextView announcementExpiry = ViewBindings.findChildViewById(rootView, id);
      if (announcementExpiry == null) {
        break missingId;
      }

      id = AppResources.ViewIds.announcementLabel;
      TextView announcementLabel = ViewBindings.findChildViewById(rootView, id);
      if (announcementLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.announcementLayout;
      RelativeLayout announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.announcementTick;
      TextAwesome announcementTick = ViewBindings.findChildViewById(rootView, id);
      if (announcementTick == null) {
        break missingId;
      }

      // This lookup uses the id announcement_txt, although the local and the field are spelled
      // announcementTxt.
      id = AppResources.ViewIds.announcement_txt;
      Chip announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archiveDate;
      TextView archiveDate = ViewBindings.findChildViewById(rootView, id);
      if (archiveDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archiveLabel;
      TextView archiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (archiveLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archiveLayout;
      RelativeLayout archiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archiveTick;
      TextAwesome archiveTick = ViewBindings.findChildViewById(rootView, id);
      if (archiveTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.autoArchiveCard;
      CardView autoArchiveCard = ViewBindings.findChildViewById(rootView, id);
      if (autoArchiveCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.autoArchiveLabel;
      TextView autoArchiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoArchiveLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.autoExpiry;
      TextView autoExpiry = ViewBindings.findChildViewById(rootView, id);
      if (autoExpiry == null) {
        break missingId;
      }

      id = AppResources.ViewIds.autoExpiryLabel;
      TextView autoExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoExpiryLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.autoExpiryLayout;
      RelativeLayout autoExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoExpiryLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.autoExpiryTick;
      TextAwesome autoExpiryTick = ViewBindings.findChildViewById(rootView, id);
      if (autoExpiryTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerImage;
      SimpleDraweeView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerLabel;
      TextView bannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerTitleColor;
      LinearLayout bannerTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleColor == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerTitleColorLabel;
      TextView bannerTitleColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleColorLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerTitleColorLayout;
      LinearLayout bannerTitleColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleColorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerTitleLabel;
      TextView bannerTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerTitleLayout;
      RelativeLayout bannerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerTitleTick;
      TextAwesome bannerTitleTick = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardPublish;
      CardView cardPublish = ViewBindings.findChildViewById(rootView, id);
      if (cardPublish == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ccAudienceName;
      TextView ccAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (ccAudienceName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentTick;
      TextAwesome commentTick = ViewBindings.findChildViewById(rootView, id);
      if (commentTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customLinkCard;
      CardView customLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (customLinkCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customLinkTick;
      TextAwesome customLinkTick = ViewBindings.findChildViewById(rootView, id);
      if (customLinkTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customLinkTitle;
      TextView customLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (customLinkTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryModesCard;
      CardView deliveryModesCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModesCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryModesLabel;
      TextView deliveryModesLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModesLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divAnnouncement;
      View divAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (divAnnouncement == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divAutoExpiry;
      View divAutoExpiry = ViewBindings.findChildViewById(rootView, id);
      if (divAutoExpiry == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divMustRead;
      View divMustRead = ViewBindings.findChildViewById(rootView, id);
      if (divMustRead == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailTick;
      TextAwesome emailTick = ViewBindings.findChildViewById(rootView, id);
      if (emailTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.featureImagePlayBtn;
      // Looked up as a plain View because the nested binding, not this class, knows the view types
      // inside this subtree.
      View featureImagePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (featureImagePlayBtn == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the remaining lookups run. Here
      // only the view's presence is checked, and any check on its children happens inside that
      // nested bind call.
      FeaturedImagePlayButtonLayoutBinding binding_featureImagePlayBtn = FeaturedImagePlayButtonLayoutBinding.bind(featureImagePlayBtn);

      id = AppResources.ViewIds.featuredImage;
      SimpleDraweeView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.featuredImageTitle;
      TextView featuredImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredImageTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.highlightCard;
      CardView highlightCard = ViewBindings.findChildViewById(rootView, id);
      if (highlightCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.highlightTick;
      TextAwesome highlightTick = ViewBindings.findChildViewById(rootView, id);
      if (highlightTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.highlightTitle;
      TextView highlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutAi;
      LinearLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutLinearAI;
      LinearLayout layoutLinearAI = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinearAI == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutNotifyTeam;
      LinearLayout layoutNotifyTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyTeam == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutTeamName;
      LinearLayout layoutTeamName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linkTo;
      TextView linkTo = ViewBindings.findChildViewById(rootView, id);
      if (linkTo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.markItAsMustReadText;
      TextView markItAsMustReadText = ViewBindings.findChildViewById(rootView, id);
      if (markItAsMustReadText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messengerLayout;
      LinearLayout messengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messengerTick;
      TextAwesome messengerTick = ViewBindings.findChildViewById(rootView, id);
      if (messengerTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileWebPopupLayout;
      LinearLayout mobileWebPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileWebPopupLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileWebTick;
      TextAwesome mobileWebTick = ViewBindings.findChildViewById(rootView, id);
      if (mobileWebTick == null) {
        break missingId;
      }

      // Id must_read_layout goes into the local and field named mustReadLayout.
      id = AppResources.ViewIds.must_read_layout;
      LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout == null) {
        break missingId;
      }

      // Id mustReadLayout goes into mustReadLayout1, because the name mustReadLayout is already
      // used by the lookup just above.
      id = AppResources.ViewIds.mustReadLayout;
      LinearLayout mustReadLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mustReadTick;
      TextAwesome mustReadTick = ViewBindings.findChildViewById(rootView, id);
      if (mustReadTick == null) {
        break missingId;
      }

      // Id mustread_txt goes into mustreadTxt.
      id = AppResources.ViewIds.mustread_txt;
      Chip mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notifyCard;
      CardView notifyCard = ViewBindings.findChildViewById(rootView, id);
      if (notifyCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notifyDesc;
      // A typed lookup for the custom MentionMultiAutoCompleteTextView. The element in the layout
      // must be of that class, or the cast fails before the null check is reached.
      MentionMultiAutoCompleteTextView notifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (notifyDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notifyTeamBasedSwitch;
      SwitchCompat notifyTeamBasedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifyTeamBasedSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notifyTextView;
      TextView notifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifyTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.picProgressBar;
      ProgressBar picProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (picProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postAsCard;
      CardView postAsCard = ViewBindings.findChildViewById(rootView, id);
      if (postAsCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postAsLabel;
      TextView postAsLabel = ViewBindings.findChildViewById(rootView, id);
      if (postAsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postAsTitle;
      TextView postAsTitle = ViewBindings.findChildViewById(rootView, id);
      if (postAsTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postAudienceName;
      TextView postAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (postAudienceName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postAudienceTitle;
      TextView postAudienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (postAudienceTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postCommentLayout;
      LinearLayout postCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (postCommentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postHighlightUntil;
      TextView postHighlightUntil = ViewBindings.findChildViewById(rootView, id);
      if (postHighlightUntil == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postSetingsLabel;
      TextView postSetingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (postSetingsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postTileTextView;
      TextView postTileTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTileTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.publishPostBtn;
      AppCompatButton publishPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishPostBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scheduleDate;
      TextView scheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scheduleLabel;
      TextView scheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scheduleLayout;
      RelativeLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scheduleTick;
      TextAwesome scheduleTick = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollView;
      // Found below the root like every other view here. This works because findChildViewById
      // searches the subtree under rootView, not only its direct children.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.socialAdvocacyLayout;
      CardView socialAdvocacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialAdvocacyLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.socialAdvocacyTick;
      TextAwesome socialAdvocacyTick = ViewBindings.findChildViewById(rootView, id);
      if (socialAdvocacyTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.socialAdvocacyTitle;
      TextView socialAdvocacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialAdvocacyTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.storyBanner;
      LinearLayout storyBanner = ViewBindings.findChildViewById(rootView, id);
      if (storyBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.storyBannerLayout;
      RelativeLayout storyBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyBannerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.storyLabel;
      TextView storyLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.storySetingsLabel;
      TextView storySetingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (storySetingsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.storySettingCard;
      CardView storySettingCard = ViewBindings.findChildViewById(rootView, id);
      if (storySettingCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.storyTick;
      TextAwesome storyTick = ViewBindings.findChildViewById(rootView, id);
      if (storyTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textSmsLayout;
      LinearLayout textSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSmsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textSmsTick;
      TextAwesome textSmsTick = ViewBindings.findChildViewById(rootView, id);
      if (textSmsTick == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voiceEnabledLayout;
      LinearLayout voiceEnabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceEnabledLayout == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, no required id is left unchecked and control
      // falls through to the return.
      id = AppResources.ViewIds.voiceEnabledTick;
      TextAwesome voiceEnabledTick = ViewBindings.findChildViewById(rootView, id);
      if (voiceEnabledTick == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView to
      // RelativeLayout happens here, after all child lookups. The argument order mirrors the
      // constructor and the field declarations, with binding_featureImagePlayBtn standing where
      // the raw featureImagePlayBtn view was found.
      return new ReviewPostFragmentBinding((RelativeLayout) rootView, acknowledgementRequired,
          acknowledgementRequiredDiv, aiBasedDesc, aiBasedLabel, aiBasedPostSwitch,
          alertAcknowledgmentRequiredLayout, alertAcknowledgmentTick, alertNote, alertNotifyInfo,
          announcementExpiry, announcementLabel, announcementLayout, announcementTick,
          announcementTxt, archiveDate, archiveLabel, archiveLayout, archiveTick, autoArchiveCard,
          autoArchiveLabel, autoExpiry, autoExpiryLabel, autoExpiryLayout, autoExpiryTick,
          bannerImage, bannerLabel, bannerTitleColor, bannerTitleColorLabel, bannerTitleColorLayout,
          bannerTitleLabel, bannerTitleLayout, bannerTitleTick, cardPublish, ccAudienceName,
          commentTick, customLinkCard, customLinkTick, customLinkTitle, deliveryModesCard,
          deliveryModesLabel, des, divAnnouncement, divAutoExpiry, divMustRead, emailLayout,
          emailTick, binding_featureImagePlayBtn, featuredImage, featuredImageTitle, highlightCard,
          highlightTick, highlightTitle, layoutAi, layoutLinearAI, layoutNotifyTeam, layoutTeamName,
          linkTo, markItAsMustReadText, messengerLayout, messengerTick, mobileWebPopupLayout,
          mobileWebTick, mustReadLayout, mustReadLayout1, mustReadTick, mustreadTxt, notifyCard,
          notifyDesc, notifyTeamBasedSwitch, notifyTextView, picProgressBar, postAsCard,
          postAsLabel, postAsTitle, postAudienceName, postAudienceTitle, postCommentLayout,
          postHighlightUntil, postSetingsLabel, postTileTextView, publishPostBtn, scheduleDate,
          scheduleLabel, scheduleLayout, scheduleTick, scrollView, socialAdvocacyLayout,
          socialAdvocacyTick, socialAdvocacyTitle, storyBanner, storyBannerLayout, storyLabel,
          storySetingsLabel, storySettingCard, storyTick, textSmsLayout, textSmsTick,
          voiceEnabledLayout, voiceEnabledTick);
    }
    // Runs only after a break. getResourceName turns the numeric id left in id into its full
    // resource name, with package, type and entry, so the message tells which layout element is
    // absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a required view that is absent from the tree. No partial
    // binding exists in that case, because no instance is built when even one view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
