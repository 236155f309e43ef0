/*
 * Gives typed access to the views of the transcript_template_fragment layout, whose root is a
 * SwipeRefreshLayout. inflate produces the root and hands it to bind. bind finds six descendants
 * by id, takes the root itself as mSwipeView, and passes everything to the constructor. Because
 * mSwipeView and rootView end up as the same object, refresh calls on either act on the root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class TranscriptTemplateFragmentBinding implements ViewBinding {
  /**
   * When built through bind, this is the same object as mSwipeView.
   */
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final SwipeRefreshLayout mSwipeView;

  /**
   * progress is a ProgressBar while progressBar is a RelativeLayout; they are two distinct views
   * and must be toggled separately.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final EmptyRecyclerView templateList;

  public TranscriptTemplateFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull TextView headerTitle, @NonNull SwipeRefreshLayout mSwipeView,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressBar,
      @NonNull EmptyRecyclerView templateList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.headerTitle = headerTitle;
    this.mSwipeView = mSwipeView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranscriptTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranscriptTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the root stays detached until the optional
    // addView below.
    View root = inflater.inflate(AppResources.layout.transcript_template_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranscriptTemplateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it, so later lookups are skipped and
    // the message names that id.
    missingId: {
      id = AppResources.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = AppResources.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root itself serves as mSwipeView, so it gets no lookup and no null check; the cast
      // throws ClassCastException if the root is some other type.
      SwipeRefreshLayout mSwipeView = (SwipeRefreshLayout) rootView;

      id = AppResources.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.templateList;
      EmptyRecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      // By this point the same cast has already succeeded above, so this one cannot fail.
      return new TranscriptTemplateFragmentBinding((SwipeRefreshLayout) rootView, emptyLayout,
          emptyText, headerTitle, mSwipeView, progress, progressBar, templateList);
    }
    // Only reached through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
