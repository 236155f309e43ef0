/*
 * Binds the shared audio preview layout to typed references for its fifteen required children,
 * among them a SeekBar, a ProgressBar, a TextAwesome, several ImageViews and TextViews, and nested
 * layouts. Both inflate overloads end in bind, which looks each child up by id in a fixed order
 * and stops at the first one it cannot find. The id of that child is kept in a local, so the
 * thrown NullPointerException carries its resource name. Otherwise the root is cast to
 * RelativeLayout and every found view is passed to the constructor in the same order as the
 * fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class AudioPreviewCommonLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView attStatus;

  @NonNull
  public final LinearLayout attachmentProgress;

  @NonNull
  public final RelativeLayout audioPreviewLayout;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final TextAwesome deleteSelected;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final TextView imgPlay;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  @NonNull
  public final RelativeLayout progressBg;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekBarRectBackground;

  @NonNull
  public final TextView startDurationTxt;

  @NonNull
  public final TextView totalDurationTxt;

  /**
   * Stores the views as given and checks nothing, so callers other than bind must supply non-null
   * views that match the layout.
   */
  public AudioPreviewCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attStatus, @NonNull LinearLayout attachmentProgress,
      @NonNull RelativeLayout audioPreviewLayout, @NonNull ImageView backward,
      @NonNull TextAwesome deleteSelected, @NonNull ImageView forward, @NonNull TextView imgPlay,
      @NonNull ImageView micImg, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit, @NonNull RelativeLayout progressBg,
      @NonNull SeekBar seekBar, @NonNull RelativeLayout seekBarRectBackground,
      @NonNull TextView startDurationTxt, @NonNull TextView totalDurationTxt) {
    this.rootView = rootView;
    this.attStatus = attStatus;
    this.attachmentProgress = attachmentProgress;
    this.audioPreviewLayout = audioPreviewLayout;
    this.backward = backward;
    this.deleteSelected = deleteSelected;
    this.forward = forward;
    this.imgPlay = imgPlay;
    this.micImg = micImg;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.progressBg = progressBg;
    this.seekBar = seekBar;
    this.seekBarRectBackground = seekBarRectBackground;
    this.startDurationTxt = startDurationTxt;
    this.totalDurationTxt = totalDurationTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPreviewCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPreviewCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while the
    // attach is done explicitly, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(AppResources.layout.audio_preview_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPreviewCommonLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup, so if the root lacks every child the exception names att_status.
      id = AppResources.ViewIds.att_status;
      ImageView attStatus = ViewBindings.findChildViewById(rootView, id);
      if (attStatus == null) {
        break missingId;
      }

      // Each later step overwrites id before its lookup, so a break right after the lookup leaves
      // id pointing at the child that was missing.
      id = AppResources.ViewIds.attachment_progress;
      LinearLayout attachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.audio_preview_layout;
      RelativeLayout audioPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPreviewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.backward;
      ImageView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteSelected;
      TextAwesome deleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelected == null) {
        break missingId;
      }

      id = AppResources.ViewIds.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_play;
      // Declared as a TextView: findChildViewById returns its result as the declared type, so a
      // view of another class under this id throws ClassCastException here instead of being
      // skipped.
      TextView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mic_img;
      ImageView micImg = ViewBindings.findChildViewById(rootView, id);
      if (micImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bg;
      RelativeLayout progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      // If the seek bar or any later child is missing, every view found before it is discarded and
      // nothing is constructed.
      id = AppResources.ViewIds.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seekBarRectBackground;
      RelativeLayout seekBarRectBackground = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRectBackground == null) {
        break missingId;
      }

      id = AppResources.ViewIds.start_duration_txt;
      TextView startDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (startDurationTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.total_duration_txt;
      TextView totalDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order, and
      // swapping two views of the same type would still compile but bind the wrong widgets.
      return new AudioPreviewCommonLayoutBinding((RelativeLayout) rootView, attStatus,
          attachmentProgress, audioPreviewLayout, backward, deleteSelected, forward, imgPlay,
          micImg, progressBar, progressBarUnit, progressBg, seekBar, seekBarRectBackground,
          startDurationTxt, totalDurationTxt);
    }
    // getResourceName turns the saved id into a package:type/entry name for the message, using the
    // root's Resources because no binding exists yet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
