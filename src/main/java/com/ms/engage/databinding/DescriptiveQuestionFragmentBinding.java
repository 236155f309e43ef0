/*
 * Binds the descriptive question fragment layout: a LinearLayout root with an answer edit field
 * and its layout, several text views, and an included question section wrapped in its own
 * SurveyQuizQuestionLayoutBinding. bind checks seven children by ID in declaration order; the
 * first one missing stops the search and is reported by resource name in a NullPointerException.
 * The inflate methods only inflate and optionally attach the root before passing it to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DescriptiveQuestionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final LinearLayout lytAnswer;

  /**
   * Nested binding for the included question section, built from the view found under the
   * questionLayout ID rather than held as a plain view reference.
   */
  @NonNull
  public final SurveyQuizQuestionLayoutBinding questionLayout;

  @NonNull
  public final TextView slideView;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtMinMax;

  @NonNull
  public final TextView txtNumericVal;

  public DescriptiveQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAnswer, @NonNull LinearLayout lytAnswer,
      @NonNull SurveyQuizQuestionLayoutBinding questionLayout, @NonNull TextView slideView,
      @NonNull TextView txtAnswer, @NonNull TextView txtMinMax, @NonNull TextView txtNumericVal) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.lytAnswer = lytAnswer;
    this.questionLayout = questionLayout;
    this.slideView = slideView;
    this.txtAnswer = txtAnswer;
    this.txtMinMax = txtMinMax;
    this.txtNumericVal = txtNumericVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptiveQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptiveQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(AppResources.layout.descriptive_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptiveQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = AppResources.id.lyt_answer;
      LinearLayout lytAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lytAnswer == null) {
        break missingId;
      }

      id = AppResources.id.questionLayout;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by the nested bind call below.
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }
      // This runs before slide_view and the later IDs are checked, so the nested binding is built
      // even when a later lookup then fails and this method throws.
      SurveyQuizQuestionLayoutBinding binding_questionLayout = SurveyQuizQuestionLayoutBinding.bind(questionLayout);

      id = AppResources.id.slide_view;
      TextView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = AppResources.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = AppResources.id.txt_min_max;
      TextView txtMinMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMinMax == null) {
        break missingId;
      }

      id = AppResources.id.txt_numeric_val;
      TextView txtNumericVal = ViewBindings.findChildViewById(rootView, id);
      if (txtNumericVal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type ends in
      // ClassCastException.
      return new DescriptiveQuestionFragmentBinding((LinearLayout) rootView, edtAnswer, lytAnswer,
          binding_questionLayout, slideView, txtAnswer, txtMinMax, txtNumericVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
