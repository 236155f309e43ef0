/*
 * Wraps the single answer question layout so callers reach its views without further lookups.
 * inflate builds the view tree and hands it to bind, which finds each required child by id and
 * stores it in a final field. Those children are the answer EditText, its parent, the icon, the
 * arrow and the nested question section. A missing child stops binding with a NullPointerException
 * naming that id, so an instance made by bind has every field set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class SingleAnswerQuestionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final RelativeLayout edtAnswerParent;

  @NonNull
  public final TextAwesome icon;

  /**
   * Holds a binding rather than a plain view, so the question section's own children are reached
   * through questionLayout's fields.
   */
  @NonNull
  public final SurveyQuizQuestionLayoutBinding questionLayout;

  @NonNull
  public final ImageView rightArrow;

  public SingleAnswerQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAnswer, @NonNull RelativeLayout edtAnswerParent,
      @NonNull TextAwesome icon, @NonNull SurveyQuizQuestionLayoutBinding questionLayout,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.edtAnswerParent = edtAnswerParent;
    this.icon = icon;
    this.questionLayout = questionLayout;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAnswerQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAnswerQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the new root. parent is still passed so the root's layout params are built for
    // it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.single_answer_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAnswerQuestionFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so leaving the labeled block early leaves it naming the first
    // child that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edt_answer_parent;
      RelativeLayout edtAnswerParent = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswerParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionLayout;
      // Looked up as a plain View and then handed to SurveyQuizQuestionLayoutBinding.bind, which
      // resolves that section's children. The null check runs first, so a missing section is
      // reported here under its own id.
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }
      SurveyQuizQuestionLayoutBinding binding_questionLayout = SurveyQuizQuestionLayoutBinding.bind(questionLayout);

      id = AppResources.ViewIds.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout; any other type raises ClassCastException
      // rather than the missing-id error.
      return new SingleAnswerQuestionFragmentBinding((LinearLayout) rootView, edtAnswer,
          edtAnswerParent, icon, binding_questionLayout, rightArrow);
    }
    // getResourceName gives the package:type/entry form, so a missing icon is reported by its
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
