/*
 * Wraps the inflated load_more_progress tree: a LinearLayout holding a single ProgressBar. Both
 * inflate overloads end in bind, which finds that bar by id or throws naming the missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class LoadMoreProgressBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  public LoadMoreProgressBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadMoreProgressBinding bind(@NonNull View rootView) {
    // With one child the lookup and throw sit inline; the message carries the package:type/entry
    // name from getResourceName.
    int id = ViewIds.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the bar was found; the cast throws ClassCastException if the root is not a
    // LinearLayout.
    return new LoadMoreProgressBinding((LinearLayout) rootView, progressBar);
  }

  @NonNull
  public static LoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, so bind receives the progress row; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.load_more_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
