/*
 * Gives typed access to the views of the quiz_answer_item resource: the question number, text and
 * image with its card, a zoom control, a contact name, and the rows for the given and correct
 * answers. Both inflate overloads build the layout and pass its root to bind. bind looks up twelve
 * children by id in a fixed order. It does not search for lytMain but takes it from the root
 * LinearLayout itself. The binding is built only when every lookup succeeds. Otherwise the first
 * missing id ends the search with a NullPointerException naming that resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class QuizAnswerItemBinding implements ViewBinding {
  /**
   * Holds the same object as lytMain; bind gives both fields the one root LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout answerLyt;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final LinearLayout lytCorrectAnswer;

  /**
   * Set from the root cast instead of a child lookup, so it never needs a null check and is always
   * identical to rootView.
   */
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final LinearLayout lytYourAnswer;

  @NonNull
  public final SimpleDraweeView questionImg;

  @NonNull
  public final CardView questionImgCard;

  @NonNull
  public final LinearLayout resultLyt;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNo;

  @NonNull
  public final TextView txtYourAnswer;

  @NonNull
  public final TextView zoom;

  public QuizAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout answerLyt,
      @NonNull TextView contactName, @NonNull LinearLayout lytCorrectAnswer,
      @NonNull LinearLayout lytMain, @NonNull LinearLayout lytYourAnswer,
      @NonNull SimpleDraweeView questionImg, @NonNull CardView questionImgCard,
      @NonNull LinearLayout resultLyt, @NonNull TextView txtCorrectAnswer,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestionNo, @NonNull TextView txtYourAnswer,
      @NonNull TextView zoom) {
    this.rootView = rootView;
    this.answerLyt = answerLyt;
    this.contactName = contactName;
    this.lytCorrectAnswer = lytCorrectAnswer;
    this.lytMain = lytMain;
    this.lytYourAnswer = lytYourAnswer;
    this.questionImg = questionImg;
    this.questionImgCard = questionImgCard;
    this.resultLyt = resultLyt;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNo = txtQuestionNo;
    this.txtYourAnswer = txtYourAnswer;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attach, so it returns the item root itself rather
    // than the parent; the parent, if any, still provides layout params.
    View root = inflater.inflate(AppResources.layout.quiz_answer_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAnswerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported. For example, with zoom and
      // contact_name both absent, the message names contact_name, because its check comes earlier
      // and leaves the block first.
      id = AppResources.ViewIds.answer_lyt;
      RelativeLayout answerLyt = ViewBindings.findChildViewById(rootView, id);
      if (answerLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_correct_answer;
      LinearLayout lytCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lytCorrectAnswer == null) {
        break missingId;
      }

      // The cast runs after three successful lookups but before the rest, so a root that is not a
      // LinearLayout throws ClassCastException here, even when a later child is also missing.
      LinearLayout lytMain = (LinearLayout) rootView;

      id = AppResources.ViewIds.lyt_your_answer;
      LinearLayout lytYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lytYourAnswer == null) {
        break missingId;
      }

      // questionImg is looked up as a SimpleDraweeView, so the layout must declare that view type
      // under this id.
      id = AppResources.ViewIds.questionImg;
      SimpleDraweeView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionImgCard;
      CardView questionImgCard = ViewBindings.findChildViewById(rootView, id);
      if (questionImgCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.result_lyt;
      LinearLayout resultLyt = ViewBindings.findChildViewById(rootView, id);
      if (resultLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_correct_answer;
      TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_question_no;
      TextView txtQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_your_answer;
      TextView txtYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtYourAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.zoom;
      TextView zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // Repeats the cast already made for lytMain, so this call cannot fail on the root type and
      // rootView and lytMain end up the same instance.
      return new QuizAnswerItemBinding((LinearLayout) rootView, answerLyt, contactName,
          lytCorrectAnswer, lytMain, lytYourAnswer, questionImg, questionImgCard, resultLyt,
          txtCorrectAnswer, txtQuestion, txtQuestionNo, txtYourAnswer, zoom);
    }
    // id still holds the id set just before the failed lookup, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
