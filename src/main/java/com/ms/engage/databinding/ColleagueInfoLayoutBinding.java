/*
 * Wraps an inflated colleague_info_layout view tree in an object with typed, final references to
 * its RelativeLayout root and six required descendants. One of those six is wrapped again as a
 * ColleagueProfileLayoutNewBinding. Both inflate overloads end in bind, and callers holding an
 * existing tree can call bind directly. bind checks ids in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.HeaderBar;
import com.ms.engage.widget.NonScrollExpandableListView;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ColleagueInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NonScrollExpandableListView expandableList;

  @NonNull
  public final EmptyRecyclerView expandableListRecycler;

  @NonNull
  public final HeaderBar headerbar;

  /**
   * Not a view itself: bind builds this by passing the view found under R.id.profileLayout to
   * ColleagueProfileLayoutNewBinding.bind.
   */
  @NonNull
  public final ColleagueProfileLayoutNewBinding profileLayout;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final ProgressBar progressLoader;

  public ColleagueInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NonScrollExpandableListView expandableList,
      @NonNull EmptyRecyclerView expandableListRecycler, @NonNull HeaderBar headerbar,
      @NonNull ColleagueProfileLayoutNewBinding profileLayout,
      @NonNull LinearLayout progressLarge, @NonNull ProgressBar progressLoader) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.expandableListRecycler = expandableListRecycler;
    this.headerbar = headerbar;
    this.profileLayout = profileLayout;
    this.progressLarge = progressLarge;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while attaching happens by hand below. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.colleague_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueInfoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so a null result that breaks out of the labeled
    // block leaves the failing id here for the message below.
    int id;
    missingId: {
      id = R.id.expandable_list;
      NonScrollExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.expandable_list_recycler;
      EmptyRecyclerView expandableListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (expandableListRecycler == null) {
        break missingId;
      }

      id = R.id.headerbar;
      HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      // Reached only after profileLayout was found, so the nested bind is never handed null.
      ColleagueProfileLayoutNewBinding binding_profileLayout = ColleagueProfileLayoutNewBinding.bind(profileLayout);

      id = R.id.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other root type fails with ClassCastException,
      // but only after all six lookups succeed.
      return new ColleagueInfoLayoutBinding((RelativeLayout) rootView, expandableList,
          expandableListRecycler, headerbar, binding_profileLayout, progressLarge, progressLoader);
    }
    // Example: if progress_large is absent, id was last set to R.id.progress_large. The message
    // names that resource, not an id checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
