/*
 * Binds the post_lite_layout tree, whose root is a CollapsingToolbarLayout, to typed fields. The
 * inflate overloads build the tree and hand its root to bind. bind casts the root once and keeps
 * it as collapsingToolbar, then looks up four children in order. If one is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class PostLiteLayoutBinding implements ViewBinding {
  @NonNull
  public final CollapsingToolbarLayout rootView;

  /**
   * Same object as rootView; bind stores the single cast reference twice.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView highlightTitle;

  @NonNull
  public final LinearLayout postLayout;

  /**
   * Uses the app's EmptyRecyclerView type, so a view of any other class under this id fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final EmptyRecyclerView postLiteRecyclerView;

  /**
   * A ComposeView found under the progress id, typed so that callers can set its content without
   * casting.
   */
  @NonNull
  public final ComposeView progress;

  public PostLiteLayoutBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView highlightTitle,
      @NonNull LinearLayout postLayout, @NonNull EmptyRecyclerView postLiteRecyclerView,
      @NonNull ComposeView progress) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.highlightTitle = highlightTitle;
    this.postLayout = postLayout;
    this.postLiteRecyclerView = postLiteRecyclerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the new root rather than the parent. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.post_lite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLiteLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong class fails with
    // ClassCastException rather than the missing-id message.
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

    int id;
    missingId: {
      // The order affects only the error text. If highlightTitle and progress are both absent, the
      // message names highlightTitle.
      id = AppResources.ViewIds.highlightTitle;
      TextView highlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postLayout;
      LinearLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postLiteRecyclerView;
      EmptyRecyclerView postLiteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postLiteRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ComposeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all four lookups found views.
      return new PostLiteLayoutBinding((CollapsingToolbarLayout) rootView, collapsingToolbar,
          highlightTitle, postLayout, postLiteRecyclerView, progress);
    }
    // Reached only through a break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
