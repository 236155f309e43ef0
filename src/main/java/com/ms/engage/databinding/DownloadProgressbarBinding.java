/*
 * Gives typed access to the views of the download progress layout: a progress bar and its unit
 * text, plus the root itself. inflate builds the tree from the layout resource and hands it to
 * bind, which finds the two children by id and throws naming the first missing one.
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

public final class DownloadProgressbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final TextView progressBarUnit;

  /**
   * Takes progressBarLayout before progressBar, an order that differs from the field declarations,
   * so positional callers must follow this signature.
   */
  public DownloadProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBarLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.progressBarUnit = progressBarUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.download_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProgressbarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is this view, and findChildViewById searches only descendants, so the root
      // is cast directly instead of looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout progressBarLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      return new DownloadProgressbarBinding((LinearLayout) rootView, progressBarLayout, progressBar,
          progressBarUnit);
    }
    // id holds whichever lookup failed: progress_bar when the bar is absent, otherwise
    // progress_bar_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
