/*
 * Wraps a LinearLayout root that holds a NumberProgressBar and a TextView. Either inflate overload
 * creates the view and passes it to bind, which looks up both children by id, the bar first and
 * then the unit text, and builds the holder only when both are found. A missing child ends in a
 * NullPointerException that names the resource of the first id that failed.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.NumberProgressBar;

public final class UploadMediaProgressbarBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final @NonNull NumberProgressBar progressBar;

  public final @NonNull TextView progressBarUnit;
  @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
  }
  public UploadMediaProgressbarBinding(
      @NonNull LinearLayout rootView,
      @NonNull NumberProgressBar progressBar,
      @NonNull TextView progressBarUnit) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
  }
  @NonNull
  public static UploadMediaProgressbarBinding bind(@NonNull View rootView) {

    int id;
    // The break target shares its name with the local String declared after the block. Labels and
    // variables live in separate namespaces in Java, so the two do not clash.
    missingId: {
      id = AppResources.ViewIds.progress_bar;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other type fails here even when
      // both children were found.
      return new UploadMediaProgressbarBinding((LinearLayout) rootView, progressBar,
          progressBarUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UploadMediaProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMediaProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up layout params. Attaching is left to the
    // addView call below, and only when the flag is set.
    View root = inflater.inflate(AppResources.layout.upload_media_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
