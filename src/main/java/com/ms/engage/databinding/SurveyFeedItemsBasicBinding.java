/*
 * Binds the basic survey or quiz feed card: a RelativeLayout root holding plain views, custom
 * widgets and three included sub-layouts (footer, header, translation) that are wrapped in their
 * own binding types. bind walks 29 ids in a fixed order; when it finds the container of an
 * included layout, it calls that layout's own bind right away, so a view missing inside an include
 * throws from the nested bind before later ids here are checked. Only when every lookup succeeds
 * is the constructor called, so a returned holder never has a null field. The same class is reused
 * as the content part of SurveyFeedItemsBinding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.TextAwesome;

public final class SurveyFeedItemsBasicBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to RelativeLayout; getRoot returns it, and nothing else in
   * the holder refers to it.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView anonymousView;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * A nested binding rather than a raw view: its own fields are resolved inside the footer
   * container when this holder is built.
   */
  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  /**
   * Also a nested binding, built from the header container directly after the footer one.
   */
  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final View imageBottomDivider;

  @NonNull
  public final View imageUpperDivider;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final RelativeLayout lytAnonymous;

  @NonNull
  public final LinearLayout lytBtnConfirm;

  @NonNull
  public final TextView quizActionButton;

  @NonNull
  public final RelativeLayout quizCompletedPlayersLayout;

  @NonNull
  public final LinearLayout quizDescLayout;

  @NonNull
  public final EllipsizeTextView quizDescText;

  @NonNull
  public final TextView quizEndDateText;

  @NonNull
  public final TextView quizFeedCommentText;

  @NonNull
  public final TextAwesome quizFontawsomeImage;

  @NonNull
  public final RelativeLayout quizImageLayout;

  @NonNull
  public final DontPressWithParentTextView quizPlayersTxt;

  @NonNull
  public final TextView quizQuestionCountView;

  @NonNull
  public final TextView quizStatusText;

  @NonNull
  public final TextView quizSurveyIcon;

  @NonNull
  public final SimpleDraweeView quizSurveyImage;

  @NonNull
  public final TextView quizText1;

  @NonNull
  public final TextView quizText2;

  @NonNull
  public final TextView quizText3;

  @NonNull
  public final LinearLayout quizTypeLayout;

  /**
   * Nested binding for the included translation layout, built last, just before the constructor
   * call.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding surveyTranslationLayout;

  /**
   * All arguments are positional and many share a type (View, TextView, LinearLayout,
   * RelativeLayout), so swapping two of them still compiles and silently puts the wrong view in a
   * field; bind passes them in field order.
   */
  public SurveyFeedItemsBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anonymousView, @NonNull LinearLayout feedContainer,
      @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
      @NonNull View feedVisImg1, @NonNull View imageBottomDivider,
      @NonNull View imageUpperDivider, @NonNull TextView infoView,
      @NonNull RelativeLayout lytAnonymous, @NonNull LinearLayout lytBtnConfirm,
      @NonNull TextView quizActionButton, @NonNull RelativeLayout quizCompletedPlayersLayout,
      @NonNull LinearLayout quizDescLayout, @NonNull EllipsizeTextView quizDescText,
      @NonNull TextView quizEndDateText, @NonNull TextView quizFeedCommentText,
      @NonNull TextAwesome quizFontawsomeImage, @NonNull RelativeLayout quizImageLayout,
      @NonNull DontPressWithParentTextView quizPlayersTxt,
      @NonNull TextView quizQuestionCountView, @NonNull TextView quizStatusText,
      @NonNull TextView quizSurveyIcon, @NonNull SimpleDraweeView quizSurveyImage,
      @NonNull TextView quizText1, @NonNull TextView quizText2, @NonNull TextView quizText3,
      @NonNull LinearLayout quizTypeLayout,
      @NonNull SeeTranslationViewLayoutBinding surveyTranslationLayout) {
    this.rootView = rootView;
    this.anonymousView = anonymousView;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedVisImg1 = feedVisImg1;
    this.imageBottomDivider = imageBottomDivider;
    this.imageUpperDivider = imageUpperDivider;
    this.infoView = infoView;
    this.lytAnonymous = lytAnonymous;
    this.lytBtnConfirm = lytBtnConfirm;
    this.quizActionButton = quizActionButton;
    this.quizCompletedPlayersLayout = quizCompletedPlayersLayout;
    this.quizDescLayout = quizDescLayout;
    this.quizDescText = quizDescText;
    this.quizEndDateText = quizEndDateText;
    this.quizFeedCommentText = quizFeedCommentText;
    this.quizFontawsomeImage = quizFontawsomeImage;
    this.quizImageLayout = quizImageLayout;
    this.quizPlayersTxt = quizPlayersTxt;
    this.quizQuestionCountView = quizQuestionCountView;
    this.quizStatusText = quizStatusText;
    this.quizSurveyIcon = quizSurveyIcon;
    this.quizSurveyImage = quizSurveyImage;
    this.quizText1 = quizText1;
    this.quizText2 = quizText2;
    this.quizText3 = quizText3;
    this.quizTypeLayout = quizTypeLayout;
    this.surveyTranslationLayout = surveyTranslationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately and,
    // when attachToParent is true, requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.survey_feed_items_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyFeedItemsBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of these lookups decides which id is reported: the first null one breaks out with
    // id still set to it, and no later view is searched.
    missingId: {
      id = AppResources.ViewIds.anonymous_view;
      TextView anonymousView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedContainer;
      LinearLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFooterLayout;
      // The footer is found as a plain View first, so a missing container is reported through this
      // block's id rather than from inside the nested bind.
      View feedFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFooterLayout == null) {
        break missingId;
      }
      // Runs FeedItemFooterBinding's own checks now; if a view inside the footer is missing, that
      // bind throws with its id and the lookups below never run.
      FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);

      id = AppResources.ViewIds.feedHeaderLayout;
      View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderLayout == null) {
        break missingId;
      }
      // Same pattern as the footer: a failure inside the header layout surfaces from
      // FeedItemHeaderBinding.bind, after the footer has already been fully bound.
      FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);

      id = AppResources.ViewIds.feed_layout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another type throws ClassCastException instead of taking the
      // missing-id path.
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_1;
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageBottomDivider;
      View imageBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageUpperDivider;
      View imageUpperDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageUpperDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_anonymous;
      RelativeLayout lytAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (lytAnonymous == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_btn_confirm;
      LinearLayout lytBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnConfirm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quizActionButton;
      TextView quizActionButton = ViewBindings.findChildViewById(rootView, id);
      if (quizActionButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quizCompletedPlayersLayout;
      RelativeLayout quizCompletedPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizCompletedPlayersLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quizDescLayout;
      LinearLayout quizDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizDescLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_desc_text;
      // A custom widget type: the view with this id must be an EllipsizeTextView or a subclass,
      // not a plain TextView, for the assignment to succeed.
      EllipsizeTextView quizDescText = ViewBindings.findChildViewById(rootView, id);
      if (quizDescText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_end_date_text;
      TextView quizEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (quizEndDateText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_feed_comment_text;
      TextView quizFeedCommentText = ViewBindings.findChildViewById(rootView, id);
      if (quizFeedCommentText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_fontawsome_image;
      TextAwesome quizFontawsomeImage = ViewBindings.findChildViewById(rootView, id);
      if (quizFontawsomeImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quizImageLayout;
      RelativeLayout quizImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_players_txt;
      // The players text must be a DontPressWithParentTextView; a plain TextView with this id
      // fails the cast at this line.
      DontPressWithParentTextView quizPlayersTxt = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayersTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quizQuestionCountView;
      TextView quizQuestionCountView = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionCountView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_status_text;
      TextView quizStatusText = ViewBindings.findChildViewById(rootView, id);
      if (quizStatusText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_survey_icon;
      TextView quizSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (quizSurveyIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_survey_image;
      // The survey image must be a Fresco SimpleDraweeView for the assignment to succeed.
      SimpleDraweeView quizSurveyImage = ViewBindings.findChildViewById(rootView, id);
      if (quizSurveyImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quizText1;
      TextView quizText1 = ViewBindings.findChildViewById(rootView, id);
      if (quizText1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quizText2;
      TextView quizText2 = ViewBindings.findChildViewById(rootView, id);
      if (quizText2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quizText3;
      TextView quizText3 = ViewBindings.findChildViewById(rootView, id);
      if (quizText3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_type_layout;
      LinearLayout quizTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizTypeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.survey_translation_layout;
      View surveyTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyTranslationLayout == null) {
        break missingId;
      }
      // Last lookup; a view missing inside the translation include throws from
      // SeeTranslationViewLayoutBinding.bind after all the other ids here have passed.
      SeeTranslationViewLayoutBinding binding_surveyTranslationLayout = SeeTranslationViewLayoutBinding.bind(surveyTranslationLayout);

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException only here, after all children have been found.
      return new SurveyFeedItemsBasicBinding((RelativeLayout) rootView, anonymousView, feedContainer,
          binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout, feedVisImg1,
          imageBottomDivider, imageUpperDivider, infoView, lytAnonymous, lytBtnConfirm,
          quizActionButton, quizCompletedPlayersLayout, quizDescLayout, quizDescText, quizEndDateText,
          quizFeedCommentText, quizFontawsomeImage, quizImageLayout, quizPlayersTxt,
          quizQuestionCountView, quizStatusText, quizSurveyIcon, quizSurveyImage, quizText1, quizText2,
          quizText3, quizTypeLayout, binding_surveyTranslationLayout);
    }
    // Reached only through a break, so id is always the first absent view, e.g. quizText2 if
    // everything up to quizText1 was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
