/*
 * Holds typed references to the views of the mention messages list layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through an inflate method,
 * which hands the new tree to bind, or passes an existing tree to bind directly. bind checks that
 * each required child exists, in a fixed order, and then builds the immutable holder. The first
 * missing view stops binding with an exception that names its resource. The root view is also the
 * swipe refresh container, so rootView and swipeRefreshLayout hold the same object.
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

public final class LayoutMentionMessagesListBinding implements ViewBinding {
  /**
   * This view binding is for the following layout file:
   * <p>
   * res/layout/layout_mention_messages_list.xml
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout layoutEmptyText;

  @NonNull
  public final RecyclerView mentionsMessagesRecycler;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns the given views as they are; bind is the path that checks them against the layout.
   */
  public LayoutMentionMessagesListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyText, @NonNull LinearLayout layoutEmptyText,
      @NonNull RecyclerView mentionsMessagesRecycler, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.layoutEmptyText = layoutEmptyText;
    this.mentionsMessagesRecycler = mentionsMessagesRecycler;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMentionMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMentionMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the parent's layout parameters
    // apply to root; attaching, if wanted, is done separately below.
    View root = inflater.inflate(AppResources.layout.layout_mention_messages_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMentionMessagesListBinding bind(@NonNull View root) {
    int id;
    // Each step stores the ID before its lookup, so when a check breaks out of the labelled block,
    // id still names the view that was not found.
    missingId: {
      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(root, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutEmptyText;
      LinearLayout layoutEmptyText = ViewBindings.findChildViewById(root, id);
      if (layoutEmptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mentionsMessagesRecycler;
      RecyclerView mentionsMessagesRecycler = ViewBindings.findChildViewById(root, id);
      if (mentionsMessagesRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is the SwipeRefreshLayout, so it is cast rather than looked up; a root of
      // any other type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root;

      return new LayoutMentionMessagesListBinding((SwipeRefreshLayout) root, emptyText,
          layoutEmptyText, mentionsMessagesRecycler, progress, swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so a missing
    // progress view is reported by name rather than by a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
