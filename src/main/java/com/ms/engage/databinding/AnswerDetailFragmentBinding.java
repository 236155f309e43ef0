/*
 * Binds the answer_detail_fragment layout, which has three LinearLayouts and four TextViews under
 * a LinearLayout root. inflate creates the layout and passes its root to bind. bind resolves the
 * seven children by id, in a fixed order, before constructing the binding, so a returned instance
 * has every field set. A missing child stops the process with a NullPointerException that names
 * that child's resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class AnswerDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytCorrectAnswer;

  @NonNull
  public final LinearLayout lytYourAnswer;

  @NonNull
  public final LinearLayout questionLyt;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNo;

  @NonNull
  public final TextView txtYourAnswer;

  /**
   * The constructor only assigns; the non-null guarantee comes from bind, not from this method.
   */
  public AnswerDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytCorrectAnswer, @NonNull LinearLayout lytYourAnswer,
      @NonNull LinearLayout questionLyt, @NonNull TextView txtCorrectAnswer,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestionNo,
      @NonNull TextView txtYourAnswer) {
    this.rootView = rootView;
    this.lytCorrectAnswer = lytCorrectAnswer;
    this.lytYourAnswer = lytYourAnswer;
    this.questionLyt = questionLyt;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNo = txtQuestionNo;
    this.txtYourAnswer = txtYourAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under attachToParent's control, carried out by the
    // addView below.
    View root = inflater.inflate(R.layout.answer_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids here mix snake_case and camelCase names, for example R.id.lyt_correct_answer
    // and R.id.txtQuestion; each must match the layout's ids exactly, or the lookup returns null.
    missingId: {
      id = R.id.lyt_correct_answer;
      LinearLayout lytCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lytCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.lyt_your_answer;
      LinearLayout lytYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lytYourAnswer == null) {
        break missingId;
      }

      id = R.id.question_lyt;
      LinearLayout questionLyt = ViewBindings.findChildViewById(rootView, id);
      if (questionLyt == null) {
        break missingId;
      }

      id = R.id.txt_correct_answer;
      TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestionNo;
      TextView txtQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo == null) {
        break missingId;
      }

      id = R.id.txt_your_answer;
      TextView txtYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtYourAnswer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown rather than the missing-id NullPointerException.
      return new AnswerDetailFragmentBinding((LinearLayout) rootView, lytCorrectAnswer, lytYourAnswer,
          questionLyt, txtCorrectAnswer, txtQuestion, txtQuestionNo, txtYourAnswer);
    }
    // getResourceName gives the full resource name, so a missing txt_your_answer after the other
    // six were found yields a message ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
