/*
 * Holds typed references to the views of the recording search layout, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind finds six required children by ID, stops at the first one that is absent, and otherwise
 * wraps the root and its children in one instance. The fields are final and set once in the
 * constructor, so an instance keeps pointing at the same view objects for its whole life.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class LayoutRecordingSearchFragmentBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the view it is given to RelativeLayout, so a root of
   * any other type throws ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appliedFilter;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView myRecordingsRecycler;

  @NonNull
  public final LinearLayout offlineEmptyTextView;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Stores the references exactly as given and checks none of them. Only a call through bind
   * guarantees that every field is non-null.
   */
  public LayoutRecordingSearchFragmentBinding(RelativeLayout rootView, TextView appliedFilter,
      TextView emptyLabel, TextView emptyText, RecyclerView myRecordingsRecycler,
      LinearLayout offlineEmptyTextView, RelativeLayout progressBar) {
    this.rootView = rootView;
    this.appliedFilter = appliedFilter;
    this.emptyLabel = emptyLabel;
    this.emptyText = emptyText;
    this.myRecordingsRecycler = myRecordingsRecycler;
    this.offlineEmptyTextView = offlineEmptyTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingSearchFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID whose lookup returned
    // null.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. Lookups run in field order, so if both emptyLabel and progressBar are absent,
    // only emptyLabel is reported.
    missingId: {
      id = AppResources.ViewIds.appliedFilter;
      TextView appliedFilter = ViewBindings.findChildViewById(rootView, id);
      if (appliedFilter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myRecordingsRecycler;
      RecyclerView myRecordingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecordingsRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_text_view;
      LinearLayout offlineEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The argument order matches the constructor's
      // parameters, and that order is what maps each view to its field.
      return new LayoutRecordingSearchFragmentBinding((RelativeLayout) rootView, appliedFilter,
          emptyLabel, emptyText, myRecordingsRecycler, offlineEmptyTextView, progressBar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRecordingSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false stops
    // the inflater from attaching the root; attaching happens only through addView below.
    View root = inflater.inflate(AppResources.layout.layout_recording_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
