/*
 * Binds the multichoice_question_fragment layout: a LinearLayout root that holds an
 * EmptyRecyclerView under answer_List and an included question layout under questionLayout.
 * inflate builds the tree and calls bind. bind finds both children, wraps the included one in its
 * own SurveyQuizQuestionLayoutBinding, and throws a NullPointerException naming whichever of the
 * two ids is missing first.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class MultichoiceQuestionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView answerList;

  /**
   * Exposes the included layout as a nested binding, so its views are reached through this field's
   * own fields rather than through this class.
   */
  @NonNull
  public final SurveyQuizQuestionLayoutBinding questionLayout;

  public MultichoiceQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView answerList, @NonNull SurveyQuizQuestionLayoutBinding questionLayout) {
    this.rootView = rootView;
    this.answerList = answerList;
    this.questionLayout = questionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultichoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultichoiceQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.multichoice_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MultichoiceQuestionFragmentBinding.bind(root);
  }

  @NonNull
  public static MultichoiceQuestionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.answer_List;
      EmptyRecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionLayout;
      // Found as a plain View because only its id is needed here; the typed lookup of its children
      // is left to SurveyQuizQuestionLayoutBinding.bind.
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }
      // Runs only after both ids here were found, so a missing answer_List is reported before the
      // included layout is examined.
      SurveyQuizQuestionLayoutBinding binding_questionLayout = SurveyQuizQuestionLayoutBinding.bind(questionLayout);

      return new MultichoiceQuestionFragmentBinding((LinearLayout) rootView, answerList,
          binding_questionLayout);
    }
    // id holds whichever of answer_List or questionLayout returned null, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
