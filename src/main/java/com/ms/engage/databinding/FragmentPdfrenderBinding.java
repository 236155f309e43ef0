/*
 * Gives typed access to the six child views of the fragment_pdfrender layout, rooted in a
 * RelativeLayout. inflate builds the tree and calls bind. bind looks up btn_next, btn_previous,
 * certificateImage, download_progressbar, progress_bar and progress_bar_unit in that order, and
 * builds the object only when all of them are found. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.ZoomImageView;

public final class FragmentPdfrenderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final ZoomImageView certificateImage;

  @NonNull
  public final LinearLayout downloadProgressbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  /**
   * Plain assignment with no checks; bind is what ensures each view was found.
   */
  public FragmentPdfrenderBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnPrevious, @NonNull ZoomImageView certificateImage,
      @NonNull LinearLayout downloadProgressbar, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.certificateImage = certificateImage;
    this.downloadProgressbar = downloadProgressbar;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfrenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfrenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the new root, and parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_pdfrender, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id. For example, if both btn_previous and progress_bar were missing,
   * the message would name btn_previous.
   */
  @NonNull
  public static FragmentPdfrenderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.certificateImage;
      ZoomImageView certificateImage = ViewBindings.findChildViewById(rootView, id);
      if (certificateImage == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      LinearLayout downloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded. The root cast requires a RelativeLayout.
      return new FragmentPdfrenderBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          certificateImage, downloadProgressbar, progressBar, progressBarUnit);
    }
    // Converts the id left in the variable into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
