/*
 * Binds the question_answer_item layout, whose root is a CardView, to final fields for the root
 * and thirty-one descendant views. Both inflate overloads inflate the layout against the optional
 * parent, attach it by hand if asked, and pass it to bind. bind looks up each id in one fixed
 * sequence and builds the object only when every lookup succeeds. The first id that finds nothing
 * ends the lookups and is named in a NullPointerException, so callers never get a partly filled
 * binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

@SuppressWarnings("ALL")
public final class QuestionAnswerItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts its argument to that class, so this field and getRoot
   * hold exactly the view bind was given.
   */
  @NonNull
  public final CardView questionAnswerItemRoot;

  @NonNull
  public final TextView addAnswer;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerText;

  /**
   * Declared as TextAwesome rather than TextView, so bind's lookup casts to that widget class; a
   * view of any other class under the arrow id throws ClassCastException.
   */
  @NonNull
  public final TextAwesome arrow;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final LinearLayout dislikeCountLayout;

  @NonNull
  public final TextView dislikeCountTxt;

  @NonNull
  public final ImageView dislikeImg;

  @NonNull
  public final TextView dotTxt2;

  @NonNull
  public final TextView dotTxt3;

  @NonNull
  public final TextView dotTxt4;

  @NonNull
  public final TextView dotTxt5;

  @NonNull
  public final TextView downvoteTxt;

  @NonNull
  public final TextView editTxt;

  @NonNull
  public final LinearLayout likeCountLayout;

  @NonNull
  public final TextView likeCountTxt;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout llMoreAction;

  @NonNull
  public final LinearLayout llUpvoteDownvote;

  @NonNull
  public final TextAwesome moreAction;

  @NonNull
  public final TextView moreActionTxt;

  @NonNull
  public final TextView quesTimeBy;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final TextView questionTxt;

  @NonNull
  public final TextView seeAllAnswer;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView timeBy;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView upvoteTxt;

  @NonNull
  public final LinearLayout voteCountLayout;

  /**
   * Takes the root, then the thirty-one children in the same name-sorted order as the fields, with
   * no checks. Nineteen parameters are TextView and six are LinearLayout, so two same-typed
   * arguments swapped here or in bind's call still compile and silently exchange fields, e.g.
   * likeCountTxt passed where dislikeCountTxt belongs.
   */
  public QuestionAnswerItemBinding(@NonNull CardView questionAnswerItemRoot,
      @NonNull TextView addAnswer, @NonNull TextView answer, @NonNull LinearLayout answerLayout,
      @NonNull TextView answerText, @NonNull TextAwesome arrow, @NonNull TextView deleteTxt,
      @NonNull LinearLayout dislikeCountLayout, @NonNull TextView dislikeCountTxt,
      @NonNull ImageView dislikeImg, @NonNull TextView dotTxt2, @NonNull TextView dotTxt3,
      @NonNull TextView dotTxt4, @NonNull TextView dotTxt5, @NonNull TextView downvoteTxt,
      @NonNull TextView editTxt, @NonNull LinearLayout likeCountLayout,
      @NonNull TextView likeCountTxt, @NonNull ImageView likeImg,
      @NonNull LinearLayout llMoreAction, @NonNull LinearLayout llUpvoteDownvote,
      @NonNull TextAwesome moreAction, @NonNull TextView moreActionTxt,
      @NonNull TextView quesTimeBy, @NonNull RelativeLayout questionLayout,
      @NonNull TextView questionTxt, @NonNull TextView seeAllAnswer, @NonNull ImageView tickIcon,
      @NonNull TextView timeBy, @NonNull TextView tvQuestion, @NonNull TextView upvoteTxt,
      @NonNull LinearLayout voteCountLayout) {
    this.questionAnswerItemRoot = questionAnswerItemRoot;
    this.addAnswer = addAnswer;
    this.answer = answer;
    this.answerLayout = answerLayout;
    this.answerText = answerText;
    this.arrow = arrow;
    this.deleteTxt = deleteTxt;
    this.dislikeCountLayout = dislikeCountLayout;
    this.dislikeCountTxt = dislikeCountTxt;
    this.dislikeImg = dislikeImg;
    this.dotTxt2 = dotTxt2;
    this.dotTxt3 = dotTxt3;
    this.dotTxt4 = dotTxt4;
    this.dotTxt5 = dotTxt5;
    this.downvoteTxt = downvoteTxt;
    this.editTxt = editTxt;
    this.likeCountLayout = likeCountLayout;
    this.likeCountTxt = likeCountTxt;
    this.likeImg = likeImg;
    this.llMoreAction = llMoreAction;
    this.llUpvoteDownvote = llUpvoteDownvote;
    this.moreAction = moreAction;
    this.moreActionTxt = moreActionTxt;
    this.quesTimeBy = quesTimeBy;
    this.questionLayout = questionLayout;
    this.questionTxt = questionTxt;
    this.seeAllAnswer = seeAllAnswer;
    this.tickIcon = tickIcon;
    this.timeBy = timeBy;
    this.tvQuestion = tvQuestion;
    this.upvoteTxt = upvoteTxt;
    this.voteCountLayout = voteCountLayout;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return questionAnswerItemRoot;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached for the
   * caller to add.
   */
  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; attaching by hand below keeps
    // the inflated root, not the parent, flowing into bind.
    View root = inflater.inflate(AppResources.layout.question_answer_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that came back
    // null, which the error message reports.
    @IdRes int id;
    missingId: {
      id = AppResources.ViewIds.addAnswer;
      // findChildViewById searches the root's descendants but not the root, and takes the first
      // match in child order if an id repeats; the generic result is cast on assignment, so a
      // wrong view class throws ClassCastException instead of reaching the missing-view path.
      TextView addAnswer = ViewBindings.findChildViewById(rootView, id);
      if (addAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.answerLayout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrow;
      TextAwesome arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteTxt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      // The lookups run in field order, so if dislike_count_layout and like_count_layout were both
      // absent, the error would name dislike_count_layout, the one reached first.
      id = AppResources.ViewIds.dislike_count_layout;
      LinearLayout dislikeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dislike_count_txt;
      TextView dislikeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dislike_img;
      ImageView dislikeImg = ViewBindings.findChildViewById(rootView, id);
      if (dislikeImg == null) {
        break missingId;
      }

      // Each of the four dot_txt ids is checked on its own, so the message names exactly which one
      // is missing rather than the group.
      id = AppResources.ViewIds.dot_txt2;
      TextView dotTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt3;
      TextView dotTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt4;
      TextView dotTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dot_txt5;
      TextView dotTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.downvoteTxt;
      TextView downvoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (downvoteTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editTxt;
      TextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      // Like the dislike group, these three lookups need a LinearLayout, a TextView and an
      // ImageView in that order; a mismatched class fails with ClassCastException at the
      // assignment.
      id = AppResources.ViewIds.like_count_layout;
      LinearLayout likeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCountLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_count_txt;
      TextView likeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llMoreAction;
      LinearLayout llMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llUpvoteDownvote;
      LinearLayout llUpvoteDownvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvoteDownvote == null) {
        break missingId;
      }

      // moreAction is the second TextAwesome lookup; as with arrow, the assignment casts to that
      // class.
      id = AppResources.ViewIds.moreAction;
      TextAwesome moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moreActionTxt;
      TextView moreActionTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreActionTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quesTimeBy;
      TextView quesTimeBy = ViewBindings.findChildViewById(rootView, id);
      if (quesTimeBy == null) {
        break missingId;
      }

      // questionLayout is the only child resolved as a RelativeLayout; any other class under this
      // id throws ClassCastException.
      id = AppResources.ViewIds.questionLayout;
      RelativeLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionTxt;
      TextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seeAllAnswer;
      TextView seeAllAnswer = ViewBindings.findChildViewById(rootView, id);
      if (seeAllAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tickIcon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeBy;
      TextView timeBy = ViewBindings.findChildViewById(rootView, id);
      if (timeBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upvoteTxt;
      TextView upvoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (upvoteTxt == null) {
        break missingId;
      }

      // voteCountLayout is the last of the thirty-one lookups, so once it is found nothing else
      // stands between bind and construction.
      id = AppResources.ViewIds.voteCountLayout;
      LinearLayout voteCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteCountLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, because the compiler cannot catch a
      // swap between same-typed views; the CardView cast throws ClassCastException for a
      // differently typed root.
      return new QuestionAnswerItemBinding((CardView) rootView, addAnswer, answer, answerLayout,
          answerText, arrow, deleteTxt, dislikeCountLayout, dislikeCountTxt, dislikeImg, dotTxt2,
          dotTxt3, dotTxt4, dotTxt5, downvoteTxt, editTxt, likeCountLayout, likeCountTxt, likeImg,
          llMoreAction, llUpvoteDownvote, moreAction, moreActionTxt, quesTimeBy, questionLayout,
          questionTxt, seeAllAnswer, tickIcon, timeBy, tvQuestion, upvoteTxt, voteCountLayout);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
