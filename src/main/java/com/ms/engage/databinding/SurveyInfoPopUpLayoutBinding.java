/*
 * Gives typed access to the arrow image, dialog container and message text of the survey info
 * pop-up layout, so callers skip their own id lookups. Both inflate overloads build the view tree
 * and pass it to bind, which finds each required child by id and stores it; bind can also wrap a
 * tree inflated elsewhere. A missing child ends binding with a NullPointerException that names its
 * resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SurveyInfoPopUpLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView msgText;

  public SurveyInfoPopUpLayoutBinding(@NonNull ImageView arrowUp,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogLayout,
      @NonNull TextView msgText) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.dialogLayout = dialogLayout;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyInfoPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyInfoPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for the root's layout params; attaching
    // happens below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(AppResources.layout.survey_info_pop_up_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyInfoPopUpLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, reported if that view is missing.
    int id;
    // The first child not found breaks out with id still holding its id, so later lookups are
    // skipped; if arrow_up is found but dialog_layout is not, the message names dialog_layout and
    // msg_text is never searched.
    missingId: {
      id = AppResources.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.id.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = AppResources.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      return new SurveyInfoPopUpLayoutBinding(arrowUp, (RelativeLayout) rootView, dialogLayout,
          msgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
