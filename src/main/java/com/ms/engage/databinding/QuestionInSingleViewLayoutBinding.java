/*
 * Gives typed access to the question_in_single_view_layout resource, whose root is a
 * NestedScrollView holding a title, a description and a question list. Both inflate overloads
 * build the layout and pass the root to bind. bind finds the three children by id, in description,
 * title, list order, and builds the binding only when all are present. If one is missing, it
 * throws a NullPointerException naming the first id not found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class QuestionInSingleViewLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final EmptyRecyclerView questionsList;

  public QuestionInSingleViewLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView pageDescription, @NonNull TextView pageTitle,
      @NonNull EmptyRecyclerView questionsList) {
    this.rootView = rootView;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.questionsList = questionsList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionInSingleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its XML layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionInSingleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the NestedScrollView itself and can go
    // straight to bind.
    View root = inflater.inflate(AppResources.layout.question_in_single_view_layout, parent, false);
    // This branch adds the view to parent by hand, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionInSingleViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.pageDescription;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The resource id questions_list maps to the field questionsList.
      id = AppResources.ViewIds.questions_list;
      EmptyRecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails this cast with
      // ClassCastException once all children were found.
      return new QuestionInSingleViewLayoutBinding((NestedScrollView) rootView, pageDescription,
          pageTitle, questionsList);
    }
    // id holds the id of the view that was not found, and getResourceName expands it into the full
    // resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
