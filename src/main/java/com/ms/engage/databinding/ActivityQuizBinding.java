/*
 * Binds a quiz layout with a RelativeLayout root and fifteen required views of mixed types,
 * exposed as final fields that only the constructor sets. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind finds each view by resource ID in the order the
 * fields are declared and stops at the first one that is absent. It then throws with that view's
 * resource name; otherwise it fills every field and returns the binding.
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

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by ID beneath the root rather than being the root, so it is a separate view from
   * rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout activityQuiz;

  /**
   * Typed as a TextView, unlike the three MaterialButton fields. The view with this ID must be a
   * TextView or subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final RelativeLayout headerBarLyt;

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
  public final TextView txtQuizCount;

  @NonNull
  public final TextView txtQuizName;

  /**
   * Typed only as View, so any view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewbottom;

  /**
   * Stores views that are already resolved without checking them. bind is the path that ensures
   * none is null before calling this.
   */
  public ActivityQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQuiz, @NonNull TextView btnConfirm,
      @NonNull MaterialButton btnFinish, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPrevious, @NonNull RelativeLayout headerBarLyt,
      @NonNull LinearLayout lytBottom, @NonNull LinearLayout lytBtnConfirm,
      @NonNull LinearLayout lytNextPre, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout questionLyt, @NonNull ImageView quizCancel,
      @NonNull TextView txtQuizCount, @NonNull TextView txtQuizName, @NonNull View viewbottom) {
    this.rootView = rootView;
    this.activityQuiz = activityQuiz;
    this.btnConfirm = btnConfirm;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.headerBarLyt = headerBarLyt;
    this.lytBottom = lytBottom;
    this.lytBtnConfirm = lytBtnConfirm;
    this.lytNextPre = lytNextPre;
    this.progressBar = progressBar;
    this.questionLyt = questionLyt;
    this.quizCancel = quizCancel;
    this.txtQuizCount = txtQuizCount;
    this.txtQuizName = txtQuizName;
    this.viewbottom = viewbottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Adding happens below and only when
    // attachToParent is true, so the view is never attached twice.
    View root = inflater.inflate(AppResources.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The lookups run in a fixed order, and each one overwrites id first. If btn_next is absent,
    // the activity_quiz, btn_confirm, btn_finish and btn_previous checks are never reached past
    // that point: the break leaves id at btn_next's ID, and the exception names that resource.
    // Later views are not searched.
    missingId: {
      id = AppResources.ViewIds.activity_quiz;
      RelativeLayout activityQuiz = ViewBindings.findChildViewById(rootView, id);
      if (activityQuiz == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_finish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_previous;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_bar_lyt;
      RelativeLayout headerBarLyt = ViewBindings.findChildViewById(rootView, id);
      if (headerBarLyt == null) {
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

      id = AppResources.ViewIds.txt_quiz_count;
      TextView txtQuizCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_quiz_name;
      TextView txtQuizName = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewbottom;
      View viewbottom = ViewBindings.findChildViewById(rootView, id);
      if (viewbottom == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the layout's root to be
      // a RelativeLayout, or it throws ClassCastException.
      return new ActivityQuizBinding((RelativeLayout) rootView, activityQuiz, btnConfirm, btnFinish,
          btnNext, btnPrevious, headerBarLyt, lytBottom, lytBtnConfirm, lytNextPre, progressBar,
          questionLyt, quizCancel, txtQuizCount, txtQuizName, viewbottom);
    }
    // getResourceName converts the failed numeric ID into its full resource name. That name is
    // appended to a fixed prefix, so the message states which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
