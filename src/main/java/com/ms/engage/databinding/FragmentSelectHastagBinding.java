/*
 * Inflates or wraps the hashtag selection layout and holds its empty-state text, progress bar,
 * EmptyRecyclerView, SwipeRefreshLayout and TextInputEditText as final fields. Each inflate
 * overload builds the view tree and passes it to bind, which checks the five children in a fixed
 * order and throws on the first one it cannot find, so a constructed binding never holds a null
 * view. getRoot returns the top LinearLayout for hosting.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class FragmentSelectHastagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EmptyRecyclerView selectHashTag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextInputEditText toEditText;

  public FragmentSelectHastagBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar progressBar, @NonNull EmptyRecyclerView selectHashTag,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull TextInputEditText toEditText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.selectHashTag = selectHashTag;
    this.swipeRefreshView = swipeRefreshView;
    this.toEditText = toEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectHastagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectHastagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and the
    // view is added only when the caller asks, which keeps bind working on a root that is not yet
    // attached.
    View root = inflater.inflate(AppResources.layout.fragment_select_hastag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectHastagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order emptyView, progressBar, select_hash_tag, swipe_refresh_view,
    // to_edit_text; because id is overwritten before each one, breaking out leaves it on the first
    // missing view, and later ones are never checked.
    missingId: {
      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.select_hash_tag;
      EmptyRecyclerView selectHashTag = ViewBindings.findChildViewById(rootView, id);
      if (selectHashTag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_edit_text;
      // The generic findChildViewById result is assigned straight to TextInputEditText, so a view
      // of another type under this id would fail with ClassCastException rather than the
      // missing-view error.
      TextInputEditText toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      return new FragmentSelectHastagBinding((LinearLayout) rootView, emptyView, progressBar,
          selectHashTag, swipeRefreshView, toEditText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
