/*
 * Gives typed access to the nine child views of the question_details_layout resource, which
 * include an add-answer row, an answer list, an empty-state view with its text, an action icon and
 * the question card with its texts. Both inflate overloads build the layout and pass the root to
 * bind, which looks up each child by id in a fixed order. The binding is created only when every
 * lookup succeeds. Otherwise the first missing view ends the search, and a NullPointerException
 * names its resource. Each field keeps the view instance found in that single pass, and getRoot
 * returns the root RelativeLayout.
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

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class QuestionDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addAnswer;

  @NonNull
  public final EmptyRecyclerView answerList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextAwesome moreAction;

  @NonNull
  public final TextView quesTimeBy;

  @NonNull
  public final CardView questionLayout;

  @NonNull
  public final TextView questionTxt;

  @NonNull
  public final TextView tvQuestion;

  public QuestionDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAnswer, @NonNull EmptyRecyclerView answerList,
      @NonNull TextView emptyText, @NonNull RelativeLayout emptyView,
      @NonNull TextAwesome moreAction, @NonNull TextView quesTimeBy,
      @NonNull CardView questionLayout, @NonNull TextView questionTxt, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.addAnswer = addAnswer;
    this.answerList = answerList;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.moreAction = moreAction;
    this.quesTimeBy = quesTimeBy;
    this.questionLayout = questionLayout;
    this.questionTxt = questionTxt;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so the root is left detached and its XML
    // layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is the layout
    // root itself and can be handed to bind; attaching happens separately below.
    View root = inflater.inflate(AppResources.layout.question_details_layout, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. For example, if answer_List and
      // tvQuestion were both absent, the message would name answer_List, since its check comes
      // first and the block is left before tvQuestion is searched.
      id = AppResources.ViewIds.add_answer;
      LinearLayout addAnswer = ViewBindings.findChildViewById(rootView, id);
      if (addAnswer == null) {
        break missingId;
      }

      // The resource id is answer_List while the field is answerList; the field name follows the
      // binding's camel-case naming, not the id's spelling.
      id = AppResources.ViewIds.answer_List;
      EmptyRecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moreAction;
      TextAwesome moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quesTimeBy;
      TextView quesTimeBy = ViewBindings.findChildViewById(rootView, id);
      if (quesTimeBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionLayout;
      CardView questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionTxt;
      TextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout happens only after all nine lookups have succeeded, so
      // a root of another type throws ClassCastException rather than the missing-view exception.
      return new QuestionDetailsLayoutBinding((RelativeLayout) rootView, addAnswer, answerList,
          emptyText, emptyView, moreAction, quesTimeBy, questionLayout, questionTxt, tvQuestion);
    }
    // id still holds the value set just before the failed lookup, which is the one missing view,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
