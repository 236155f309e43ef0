/*
 * Gives typed access to the activity_survey layout's views: seventeen required children and the
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind checks each
 * child in a fixed order and, only if every one is found, builds the immutable binding through the
 * constructor. The first missing child ends the lookups, and an exception names its resource id.
 * Code using this class reads the views from the public final fields and never repeats the
 * lookups.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityQuiz;

  @NonNull
  public final TextView anonymousView;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Unlike btnNext, btnPrevious and btnSubmit, this control is typed only as TextView, so
   * MaterialButton-specific members are not available through this field.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RelativeLayout headerBarLyt;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final RelativeLayout lytAnonymous;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final LinearLayout lytBtnConfirm;

  @NonNull
  public final LinearLayout lytNextPre;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout questionLyt;

  @NonNull
  public final ImageView quizCancel;

  @NonNull
  public final TextView txtQuizName;

  /**
   * Takes the root followed by the seventeen children in the order bind finds them. Several
   * arguments share a type, such as the three MaterialButtons or the four LinearLayouts. Swapping
   * two of them still compiles but silently assigns views to the wrong fields.
   */
  public ActivitySurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQuiz, @NonNull TextView anonymousView,
      @NonNull View bottomDivider, @NonNull TextView btnConfirm, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPrevious, @NonNull MaterialButton btnSubmit,
      @NonNull RelativeLayout headerBarLyt, @NonNull TextView infoView,
      @NonNull RelativeLayout lytAnonymous, @NonNull LinearLayout lytBottom,
      @NonNull LinearLayout lytBtnConfirm, @NonNull LinearLayout lytNextPre,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout questionLyt,
      @NonNull ImageView quizCancel, @NonNull TextView txtQuizName) {
    this.rootView = rootView;
    this.activityQuiz = activityQuiz;
    this.anonymousView = anonymousView;
    this.bottomDivider = bottomDivider;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.headerBarLyt = headerBarLyt;
    this.infoView = infoView;
    this.lytAnonymous = lytAnonymous;
    this.lytBottom = lytBottom;
    this.lytBtnConfirm = lytBtnConfirm;
    this.lytNextPre = lytNextPre;
    this.progressBar = progressBar;
    this.questionLyt = questionLyt;
    this.quizCancel = quizCancel;
    this.txtQuizName = txtQuizName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true attachToParent with a null
    // parent fails at the addView call below.
    View root = inflater.inflate(AppResources.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.activity_quiz;
      // findChildViewById infers its type from the local variable. A view with this id that is not
      // a RelativeLayout throws ClassCastException here instead of being reported as missing.
      RelativeLayout activityQuiz = ViewBindings.findChildViewById(rootView, id);
      if (activityQuiz == null) {
        break missingId;
      }

      id = AppResources.ViewIds.anonymous_view;
      TextView anonymousView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_next;
      // The three buttons must be MaterialButton instances. A different button class under
      // btn_next, btn_previous or btn_submit fails at the assignment with ClassCastException.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_previous;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_bar_lyt;
      RelativeLayout headerBarLyt = ViewBindings.findChildViewById(rootView, id);
      if (headerBarLyt == null) {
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

      id = AppResources.ViewIds.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_btn_confirm;
      LinearLayout lytBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnConfirm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_next_pre;
      LinearLayout lytNextPre = ViewBindings.findChildViewById(rootView, id);
      if (lytNextPre == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      // The field is named progressBar but the id looked up is progress_bar. A layout renaming
      // either one breaks this lookup.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.question_lyt;
      LinearLayout questionLyt = ViewBindings.findChildViewById(rootView, id);
      if (questionLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_cancel;
      ImageView quizCancel = ViewBindings.findChildViewById(rootView, id);
      if (quizCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_quiz_name;
      TextView txtQuizName = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizName == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass. The root itself must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ActivitySurveyBinding((RelativeLayout) rootView, activityQuiz, anonymousView,
          bottomDivider, btnConfirm, btnNext, btnPrevious, btnSubmit, headerBarLyt, infoView,
          lytAnonymous, lytBottom, lytBtnConfirm, lytNextPre, progressBar, questionLyt, quizCancel,
          txtQuizName);
    }
    // The message names only the first missing child. If btn_next and txt_quiz_name are both
    // absent, lookup stops at btn_next and the message names btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
