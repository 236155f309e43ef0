/*
 * Resolves the five required children of the question_answer_fragment layout under its
 * RelativeLayout root into final typed fields. Both inflate overloads create the root, attach it
 * by hand if asked, and pass it to bind. bind either returns a fully filled binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

@SuppressWarnings("ALL")
public final class QuestionAnswerFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout questionAnswerFragmentRoot;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ProgressBar quesProgressBar;

  @NonNull
  public final EmptyRecyclerView questionList;

  /**
   * Parameter order differs from field order: quesProgressBar comes first and the root second.
   * emptyLayout and progressBar are both RelativeLayout, so swapping them here or in bind's call
   * compiles and silently exchanges the two fields.
   */
  public QuestionAnswerFragmentBinding(@NonNull ProgressBar quesProgressBar,
      @NonNull RelativeLayout questionAnswerFragmentRoot, @NonNull RelativeLayout emptyLayout,
      @NonNull RelativeLayout progressBar, @NonNull TextView emptyText,
      @NonNull EmptyRecyclerView questionList) {
    this.questionAnswerFragmentRoot = questionAnswerFragmentRoot;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.quesProgressBar = quesProgressBar;
    this.questionList = questionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return questionAnswerFragmentRoot;
  }

  @NonNull
  public static QuestionAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so that bind receives the layout's own root rather than the parent. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.question_answer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerFragmentBinding bind(@NonNull View rootView) {
    @IdRes int id;
    // The first null lookup breaks past the return with id still set to that view's id. For
    // example, if only emptyText is absent, emptyLayout is found, id becomes emptyText's id, and
    // the message names emptyText.
    missingId: {
      id = AppResources.ViewIds.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      // progressBar is looked up as a RelativeLayout, while the ProgressBar widget is
      // quesProgressBar. A view of another class under this id fails with ClassCastException here,
      // not with the missing-view error.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quesProgressBar;
      ProgressBar quesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quesProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionList;
      EmptyRecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new QuestionAnswerFragmentBinding(quesProgressBar, (RelativeLayout) rootView,
          emptyLayout, progressBar, emptyText, questionList);
    }
    // The resource name makes the message readable; getResourceName throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
