/*
 * Wraps the survey list layout, a RelativeLayout root with one RecyclerView, in a typed holder.
 * inflate creates the tree and calls bind. bind finds surveyRecycler by ID and throws a
 * NullPointerException naming it if it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class LayoutSurveyListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView surveyRecycler;

  public LayoutSurveyListBinding(RelativeLayout rootView, RecyclerView surveyRecycler) {
    this.rootView = rootView;
    this.surveyRecycler = surveyRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyListBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block without returning is a null surveyRecycler, so the throw
    // below always names that view.
    missingId: {
      id = AppResources.ViewIds.surveyRecycler;
      RecyclerView surveyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (surveyRecycler == null) {
        break missingId;
      }

      return new LayoutSurveyListBinding((RelativeLayout) rootView, surveyRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done by addView below when attachToParent
    // is true.
    View root = inflater.inflate(AppResources.layout.layout_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
