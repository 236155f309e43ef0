/*
 * Gives typed access to the views of the fragment_course_content layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass it to bind. bind looks up
 * thirteen child ids in field order and constructs the binding only if every one resolves.
 * Otherwise it throws a NullPointerException that names the first missing id. Field names do not
 * always match widget types: progressBar is a RelativeLayout, while the ProgressBar widget is
 * progressBarView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * All fields are final and non-null once built through bind; the binding keeps no state beyond
 * these references.
 */
public final class FragmentCourseContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyRecyclerView chapterList;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout filterHeader;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView hintStepsSequence;

  @NonNull
  public final LinearLayout llContentHeader;

  @NonNull
  public final LinearLayout llContentSequence;

  /**
   * Typed RelativeLayout, not ProgressBar; the ProgressBar widget is held by progressBarView.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final TextAwesome sessionFilter;

  @NonNull
  public final TextView sessionFilterLabel;

  @NonNull
  public final Button viewAllSessionsBtn;

  /**
   * Stores the views without validation; bind is the path that guarantees each is non-null.
   */
  public FragmentCourseContentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyRecyclerView chapterList, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView emptyText, @NonNull RelativeLayout filterHeader,
      @NonNull TextView headerTitle, @NonNull TextView hintStepsSequence,
      @NonNull LinearLayout llContentHeader, @NonNull LinearLayout llContentSequence,
      @NonNull RelativeLayout progressBar, @NonNull ProgressBar progressBarView,
      @NonNull TextAwesome sessionFilter, @NonNull TextView sessionFilterLabel,
      @NonNull Button viewAllSessionsBtn) {
    this.rootView = rootView;
    this.chapterList = chapterList;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.filterHeader = filterHeader;
    this.headerTitle = headerTitle;
    this.hintStepsSequence = hintStepsSequence;
    this.llContentHeader = llContentHeader;
    this.llContentSequence = llContentSequence;
    this.progressBar = progressBar;
    this.progressBarView = progressBarView;
    this.sessionFilter = sessionFilter;
    this.sessionFilterLabel = sessionFilterLabel;
    this.viewAllSessionsBtn = viewAllSessionsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.chapterList;
      EmptyRecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filterHeader;
      RelativeLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.hintStepsSequence;
      TextView hintStepsSequence = ViewBindings.findChildViewById(rootView, id);
      if (hintStepsSequence == null) {
        break missingId;
      }

      id = R.id.llContentHeader;
      LinearLayout llContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContentHeader == null) {
        break missingId;
      }

      id = R.id.llContentSequence;
      LinearLayout llContentSequence = ViewBindings.findChildViewById(rootView, id);
      if (llContentSequence == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not a
      // RelativeLayout fails with ClassCastException on this assignment rather than reaching the
      // null check.
      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.sessionFilter;
      TextAwesome sessionFilter = ViewBindings.findChildViewById(rootView, id);
      if (sessionFilter == null) {
        break missingId;
      }

      id = R.id.sessionFilterLabel;
      TextView sessionFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionFilterLabel == null) {
        break missingId;
      }

      id = R.id.viewAllSessionsBtn;
      Button viewAllSessionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSessionsBtn == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentCourseContentBinding((RelativeLayout) rootView, chapterList, emptyLayout,
          emptyText, filterHeader, headerTitle, hintStepsSequence, llContentHeader, llContentSequence,
          progressBar, progressBarView, sessionFilter, sessionFilterLabel, viewAllSessionsBtn);
    }
    // Reached only through a break; getResourceName converts the numeric id left in id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
