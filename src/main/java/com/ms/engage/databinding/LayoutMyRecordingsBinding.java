/*
 * Binds the views of the recordings list layout into one immutable holder of typed references.
 * inflate creates the view tree, optionally attaches it to a parent, and hands it to bind; bind
 * can also wrap a tree that was inflated elsewhere. Six children are required and are checked one
 * after another before the holder is built, and a missing one stops binding with an exception that
 * names it. The root view is the swipe refresh container, so rootView and swipeRefreshLayout refer
 * to one object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class LayoutMyRecordingsBinding implements ViewBinding {
  /**
   * This view binding is for the following layout file:
   * <p>
   * res/layout/layout_my_recordings.xml
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * A required child, like every child field here: bind fails if the layout lacks a view with this
   * ID.
   */
  @NonNull
  public final TextView appliedFilter;

  @NonNull
  public final TextView emptyText;

  /**
   * Bound from the view whose ID is simply layout; the field name is taken from that ID.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutEmptyText;

  @NonNull
  public final RecyclerView myRecordingsRecycler;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public LayoutMyRecordingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView appliedFilter, @NonNull TextView emptyText, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutEmptyText, @NonNull RecyclerView myRecordingsRecycler,
      @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appliedFilter = appliedFilter;
    this.emptyText = emptyText;
    this.layout = layout;
    this.layoutEmptyText = layoutEmptyText;
    this.myRecordingsRecycler = myRecordingsRecycler;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the check below so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(AppResources.layout.layout_my_recordings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyRecordingsBinding bind(@NonNull View root) {
    int id;
    // Lookups run in field order; the first one that returns null ends the block, and later IDs
    // are not examined.
    missingId: {
      id = AppResources.ViewIds.appliedFilter;
      TextView appliedFilter = ViewBindings.findChildViewById(root, id);
      if (appliedFilter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(root, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(root, id);
      if (layout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutEmptyText;
      LinearLayout layoutEmptyText = ViewBindings.findChildViewById(root, id);
      if (layoutEmptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myRecordingsRecycler;
      RecyclerView myRecordingsRecycler = ViewBindings.findChildViewById(root, id);
      if (myRecordingsRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      // Not looked up: the root view is itself the SwipeRefreshLayout, and the cast throws
      // ClassCastException if the layout root is another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root;

      return new LayoutMyRecordingsBinding((SwipeRefreshLayout) root, appliedFilter, emptyText,
          layout, layoutEmptyText, myRecordingsRecycler, progress, swipeRefreshLayout);
    }
    // Reached only through a break, with id holding the ID of the view that was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
