/*
 * Gives typed access to the eight named children of the survey quiz question layout: an image and
 * its card, a container, four text views and the zoom text. inflate builds the layout and hands
 * the root to bind. bind looks up every child by id in a fixed order and constructs the holder
 * only once all of them are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class SurveyQuizQuestionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView questionImg;

  @NonNull
  public final CardView questionImgCard;

  @NonNull
  public final LinearLayout questionLyt;

  @NonNull
  public final TextView txtMandatoryQuestion;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNo;

  @NonNull
  public final TextView txtQuizCount;

  @NonNull
  public final TextView zoom;

  /**
   * Several parameters share the TextView type, so the compiler cannot catch two swapped
   * arguments; the order here must match the one bind passes.
   */
  public SurveyQuizQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView questionImg, @NonNull CardView questionImgCard,
      @NonNull LinearLayout questionLyt, @NonNull TextView txtMandatoryQuestion,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestionNo,
      @NonNull TextView txtQuizCount, @NonNull TextView zoom) {
    this.rootView = rootView;
    this.questionImg = questionImg;
    this.questionImgCard = questionImgCard;
    this.questionLyt = questionLyt;
    this.txtMandatoryQuestion = txtMandatoryQuestion;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNo = txtQuestionNo;
    this.txtQuizCount = txtQuizCount;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuizQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuizQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the explicit addView so
    // that bind gets the inflated root either way.
    View root = inflater.inflate(AppResources.layout.survey_quiz_question_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuizQuestionLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, reported if that view is missing.
    int id;
    // All eight ids are required: the search stops at the first child not found, and id still
    // holds that child's id. Example: if the first seven are present and zoom is missing, the
    // exception message ends with the resource name of zoom.
    missingId: {
      id = AppResources.id.questionImg;
      SimpleDraweeView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = AppResources.id.questionImgCard;
      CardView questionImgCard = ViewBindings.findChildViewById(rootView, id);
      if (questionImgCard == null) {
        break missingId;
      }

      id = AppResources.id.question_lyt;
      LinearLayout questionLyt = ViewBindings.findChildViewById(rootView, id);
      if (questionLyt == null) {
        break missingId;
      }

      id = AppResources.id.txtMandatoryQuestion;
      TextView txtMandatoryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtMandatoryQuestion == null) {
        break missingId;
      }

      id = AppResources.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = AppResources.id.txtQuestionNo;
      TextView txtQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo == null) {
        break missingId;
      }

      id = AppResources.id.txt_quiz_count;
      TextView txtQuizCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizCount == null) {
        break missingId;
      }

      id = AppResources.id.zoom;
      TextView zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails here with ClassCastException instead
      // of the missing-view exception.
      return new SurveyQuizQuestionLayoutBinding((LinearLayout) rootView, questionImg,
          questionImgCard, questionLyt, txtMandatoryQuestion, txtQuestion, txtQuestionNo,
          txtQuizCount, zoom);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
