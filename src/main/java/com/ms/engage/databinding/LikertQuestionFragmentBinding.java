/*
 * Binds the likert_question_fragment layout, a LinearLayout root holding a list view and an
 * included question layout, to typed fields. The inflate overloads inflate the layout detached,
 * attach it if asked and pass it to bind. bind finds both children and wraps the included one
 * through SurveyQuizQuestionLayoutBinding.bind, so questionLayout is exposed as a nested binding.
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

import com.ms.engage.R;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class LikertQuestionFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView likertLayout;

  /**
   * This holds a binding for the included question layout, not the raw included view.
   */
  @NonNull
  public final SurveyQuizQuestionLayoutBinding questionLayout;

  public LikertQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView likertLayout,
      @NonNull SurveyQuizQuestionLayoutBinding questionLayout) {
    this.rootView = rootView;
    this.likertLayout = likertLayout;
    this.questionLayout = questionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikertQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikertQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, and the optional addView attaches afterwards; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.likert_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikertQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.likertLayout;
      EmptyRecyclerView likertLayout = ViewBindings.findChildViewById(rootView, id);
      if (likertLayout == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      // The include is fetched as a plain View because it is only checked for presence before
      // being wrapped on the next step.
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }
      SurveyQuizQuestionLayoutBinding binding_questionLayout = SurveyQuizQuestionLayoutBinding.bind(questionLayout);

      return new LikertQuestionFragmentBinding((LinearLayout) rootView, likertLayout,
          binding_questionLayout);
    }
    // id still holds whichever of the two lookups failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
