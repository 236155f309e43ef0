/*
 * Connects the choose_hash_tag_fragment layout to typed fields for its chips, filter input, list,
 * status texts, progress views and search controls. inflate expands the layout and hands the root
 * to bind. bind finds nine required descendants in a fixed order. If every one exists, bind wraps
 * them together with the root, which must be a LinearLayout. Callers then reach the views through
 * the public final fields and add getRoot to their own hierarchy.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ChooseHashTagFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ChipGroup chipGrp;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText filterEditText;

  /**
   * EmptyRecyclerView comes from this app's widget package. The binding only stores the reference
   * and holds no adapter or data.
   */
  @NonNull
  public final EmptyRecyclerView listView;

  @NonNull
  public final TextView popularHash;

  @NonNull
  public final ProgressBar progress;

  /**
   * This is a RelativeLayout container, separate from the ProgressBar held in progress. bind
   * requires both ids.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final TextView searchIcon;

  public ChooseHashTagFragmentBinding(@NonNull LinearLayout root, @NonNull ChipGroup chipGrp,
      @NonNull TextView emptyText, @NonNull EditText filterEditText,
      @NonNull EmptyRecyclerView listView, @NonNull TextView popularHash,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout searchContainer, @NonNull TextView searchIcon) {
    this.root = root;
    this.chipGrp = chipGrp;
    this.emptyText = emptyText;
    this.filterEditText = filterEditText;
    this.listView = listView;
    this.popularHash = popularHash;
    this.progress = progress;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseHashTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseHashTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. attachToRoot
    // false returns the inflated root, which bind needs. The manual addView that follows requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.choose_hash_tag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseHashTagFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each search, it still holds the failing id there. For example, if chipGrp
    // through listView are found but popularHash is not, the message names popularHash.
    missingId: {
      id = AppResources.ViewIds.chipGrp;
      ChipGroup chipGrp = ViewBindings.findChildViewById(rootView, id);
      if (chipGrp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filter_edit_text;
      EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.listView;
      EmptyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.popularHash;
      TextView popularHash = ViewBindings.findChildViewById(rootView, id);
      if (popularHash == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ChooseHashTagFragmentBinding((LinearLayout) rootView, chipGrp, emptyText,
          filterEditText, listView, popularHash, progress, progressBar, searchContainer,
          searchIcon);
    }
    // The lookup order decides which id is reported when several are missing: only the first one
    // in order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
