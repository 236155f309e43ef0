/*
 * Gives typed access to the views of the question_anwser_edit_layout resource so callers need no
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up the edit field, the card and the message text by id, in that order, and builds the
 * binding only when all three are found. If a view is absent, the lookup stops and a
 * NullPointerException names that view's resource. getRoot returns the same RelativeLayout that
 * bind received.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;

public final class QuestionAnwserEditLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MentionMultiAutoCompleteTextView editView;

  @NonNull
  public final CardView infoLayout;

  @NonNull
  public final TextView infoMsg;

  public QuestionAnwserEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MentionMultiAutoCompleteTextView editView, @NonNull CardView infoLayout,
      @NonNull TextView infoMsg) {
    this.rootView = rootView;
    this.editView = editView;
    this.infoLayout = infoLayout;
    this.infoMsg = infoMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnwserEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to be
    // resolved against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnwserEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a non-null parent still provides layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(AppResources.layout.question_anwser_edit_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnwserEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.editView;
      MentionMultiAutoCompleteTextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoLayout;
      CardView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoMsg;
      TextView infoMsg = ViewBindings.findChildViewById(rootView, id);
      if (infoMsg == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new QuestionAnwserEditLayoutBinding((RelativeLayout) rootView, editView, infoLayout,
          infoMsg);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
