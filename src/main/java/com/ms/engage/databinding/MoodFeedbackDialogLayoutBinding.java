/*
 * Binds mood_feedback_dialog_layout to typed fields: a title, a fullscreen frame, a scroll view, a
 * parent layout, and a button with its card. Inflate produces a detached tree, adds it to the
 * parent only on request, and hands it to bind. bind looks up the six children and either builds
 * the binding or throws, naming the first one absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MoodFeedbackDialogLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout. getRoot returns this exact object.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout fullscreen;

  @NonNull
  public final AppCompatButton moodFeedBackButton;

  @NonNull
  public final CardView moodFeedBackButtonCard;

  @NonNull
  public final LinearLayout moodParentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Plain assignment with no checks. bind supplies views it has already verified as non-null.
   */
  public MoodFeedbackDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTitle, @NonNull FrameLayout fullscreen,
      @NonNull AppCompatButton moodFeedBackButton, @NonNull CardView moodFeedBackButtonCard,
      @NonNull LinearLayout moodParentLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.fullscreen = fullscreen;
    this.moodFeedBackButton = moodFeedBackButton;
    this.moodFeedBackButtonCard = moodFeedBackButtonCard;
    this.moodParentLayout = moodParentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only informs layout params. When attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(AppResources.layout.mood_feedback_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodFeedbackDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = AppResources.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = AppResources.id.fullscreen;
      FrameLayout fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // The button and its CardView have separate ids checked one after the other. A layout that
      // keeps the button but drops the card still fails at moodFeedBackButtonCard.
      id = AppResources.id.moodFeedBackButton;
      AppCompatButton moodFeedBackButton = ViewBindings.findChildViewById(rootView, id);
      if (moodFeedBackButton == null) {
        break missingId;
      }

      id = AppResources.id.moodFeedBackButtonCard;
      CardView moodFeedBackButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (moodFeedBackButtonCard == null) {
        break missingId;
      }

      id = AppResources.id.moodParentLayout;
      LinearLayout moodParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (moodParentLayout == null) {
        break missingId;
      }

      id = AppResources.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new MoodFeedbackDialogLayoutBinding((RelativeLayout) rootView, dialogTitle, fullscreen,
          moodFeedBackButton, moodFeedBackButtonCard, moodParentLayout, scrollView);
    }
    // For example, if every view except scrollView is found, id still holds scrollView's id and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
