/*
 * Binds the result_answer_layout, whose LinearLayout root doubles as lytMain and contains
 * outerAnswerLyt, slideView and the LineCountTextView txtAnswer. inflate inflates the layout
 * detached, adds it to a parent if asked, and passes the root to bind. bind casts the root, then
 * looks up the other three children by id in order. On the first absent one it throws a
 * NullPointerException that carries that view's resource name.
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
import com.ms.engage.widget.LineCountTextView;

public final class ResultAnswerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills it with the cast root instead of an id lookup.
   */
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final LinearLayout outerAnswerLyt;

  /**
   * Typed as a plain View, so a view of any class with the slide_view id satisfies the lookup.
   */
  @NonNull
  public final View slideView;

  @NonNull
  public final LineCountTextView txtAnswer;

  public ResultAnswerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytMain,
      @NonNull LinearLayout outerAnswerLyt, @NonNull View slideView,
      @NonNull LineCountTextView txtAnswer) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.outerAnswerLyt = outerAnswerLyt;
    this.slideView = slideView;
    this.txtAnswer = txtAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.result_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultAnswerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is searched.
      LinearLayout lytMain = (LinearLayout) rootView;

      id = AppResources.vid.outer_answer_lyt;
      LinearLayout outerAnswerLyt = ViewBindings.findChildViewById(rootView, id);
      if (outerAnswerLyt == null) {
        break missingId;
      }

      id = AppResources.vid.slide_view;
      View slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = AppResources.vid.txt_answer;
      LineCountTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      return new ResultAnswerLayoutBinding((LinearLayout) rootView, lytMain, outerAnswerLyt,
          slideView, txtAnswer);
    }
    // id keeps the value set just before the failed lookup; for example, if outer_answer_lyt is
    // found but slide_view is not, the message names slide_view and txt_answer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
