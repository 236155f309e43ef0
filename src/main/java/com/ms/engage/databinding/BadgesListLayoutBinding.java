/*
 * Binds the badges_list_layout resource: a LinearLayout root holding a text label, an
 * EmptyRecyclerView and a ProgressBar. Both inflate forms end in bind, which requires all three
 * children and throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class BadgesListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badgesEmptyLabel;

  /**
   * Typed as EmptyRecyclerView, so the child with the badges_listview id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView badgesListview;

  @NonNull
  public final ProgressBar progressloader;

  public BadgesListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgesEmptyLabel, @NonNull EmptyRecyclerView badgesListview,
      @NonNull ProgressBar progressloader) {
    this.rootView = rootView;
    this.badgesEmptyLabel = badgesEmptyLabel;
    this.badgesListview = badgesListview;
    this.progressloader = progressloader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; attachment follows attachToParent below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(AppResources.layout.badges_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the label, the list and the progress bar in that order; the first null lookup decides
   * the reported id.
   */
  @NonNull
  public static BadgesListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.badges_empty_label;
      TextView badgesEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgesEmptyLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.badges_listview;
      EmptyRecyclerView badgesListview = ViewBindings.findChildViewById(rootView, id);
      if (badgesListview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressloader;
      ProgressBar progressloader = ViewBindings.findChildViewById(rootView, id);
      if (progressloader == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new BadgesListLayoutBinding((LinearLayout) rootView, badgesEmptyLabel, badgesListview,
          progressloader);
    }
    // id is still the failed lookup's id because break skips all later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
