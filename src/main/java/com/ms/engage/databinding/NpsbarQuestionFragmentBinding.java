/*
 * Binds the npsbar_question_fragment layout: a LinearLayout root with a card, two text views, a
 * radio group, a LinearLayout and a nested question area. bind resolves each id in turn and wraps
 * the question area with SurveyQuizQuestionLayoutBinding, so its views are reached through
 * questionLayout. The inflate overloads create the layout and pass its root to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class NpsbarQuestionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final TextView lValue;

  /**
   * A nested binding built by bind from the view under the questionLayout id, not a view itself.
   */
  @NonNull
  public final SurveyQuizQuestionLayoutBinding questionLayout;

  @NonNull
  public final TextView rValue;

  /**
   * bind only locates the group; it adds no buttons and sets no checked state.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout radioGroupLayout;

  public NpsbarQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView feedLayout, @NonNull TextView lValue,
      @NonNull SurveyQuizQuestionLayoutBinding questionLayout, @NonNull TextView rValue,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout radioGroupLayout) {
    this.rootView = rootView;
    this.feedLayout = feedLayout;
    this.lValue = lValue;
    this.questionLayout = questionLayout;
    this.rValue = rValue;
    this.radioGroup = radioGroup;
    this.radioGroupLayout = radioGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsbarQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.feed_layout;
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.id.l_value;
      TextView lValue = ViewBindings.findChildViewById(rootView, id);
      if (lValue == null) {
        break missingId;
      }

      id = AppResources.id.questionLayout;
      // Kept as a plain View because SurveyQuizQuestionLayoutBinding.bind receives it and performs
      // its own lookups.
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }
      // If the nested layout lacks a view, that bind throws first, so rValue, radioGroup and
      // radioGroupLayout are not checked in that case.
      SurveyQuizQuestionLayoutBinding binding_questionLayout = SurveyQuizQuestionLayoutBinding.bind(questionLayout);

      id = AppResources.id.r_value;
      TextView rValue = ViewBindings.findChildViewById(rootView, id);
      if (rValue == null) {
        break missingId;
      }

      id = AppResources.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResources.id.radioGroupLayout;
      LinearLayout radioGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class throws ClassCastException after all
      // lookups pass.
      return new NpsbarQuestionFragmentBinding((LinearLayout) rootView, feedLayout, lValue,
          binding_questionLayout, rValue, radioGroup, radioGroupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NpsbarQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsbarQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; addView below joins the root to it when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.npsbar_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
