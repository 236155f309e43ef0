/*
 * Binds the audio recording layout to typed references for seventeen required children: two Chips,
 * two Chronometers, a CardView, a LottieAnimationView, eight TextViews and three LinearLayouts.
 * inflate creates the root and hands it to bind, which resolves every child by id in declaration
 * order. A single missing child aborts the whole lookup with a NullPointerException carrying that
 * child's resource name, so bind never returns a binding with only some of the views set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

public final class AudioRecordingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Chip applyBtn;

  @NonNull
  public final LinearLayout audioBtn;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView micBtn;

  @NonNull
  public final TextView recodingDot;

  @NonNull
  public final Chip retakeBtn;

  @NonNull
  public final TextView tapToPreview;

  @NonNull
  public final TextView time;

  @NonNull
  public final Chronometer timeDummy;

  @NonNull
  public final TextView timeDummy1;

  @NonNull
  public final Chronometer timePlay;

  @NonNull
  public final TextView timePlayDuration;

  @NonNull
  public final LinearLayout timePlayLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView toolBar;

  @NonNull
  public final LottieAnimationView waveBtn;

  /**
   * The constructor is public and unchecked, so any caller can build a binding from its own views,
   * while bind ensures each view was found under the same root.
   */
  public AudioRecordingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Chip applyBtn,
      @NonNull LinearLayout audioBtn, @NonNull LinearLayout btnLayout, @NonNull TextView close,
      @NonNull TextView micBtn, @NonNull TextView recodingDot, @NonNull Chip retakeBtn,
      @NonNull TextView tapToPreview, @NonNull TextView time, @NonNull Chronometer timeDummy,
      @NonNull TextView timeDummy1, @NonNull Chronometer timePlay,
      @NonNull TextView timePlayDuration, @NonNull LinearLayout timePlayLayout,
      @NonNull TextView title, @NonNull CardView toolBar,
      @NonNull LottieAnimationView waveBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.audioBtn = audioBtn;
    this.btnLayout = btnLayout;
    this.close = close;
    this.micBtn = micBtn;
    this.recodingDot = recodingDot;
    this.retakeBtn = retakeBtn;
    this.tapToPreview = tapToPreview;
    this.time = time;
    this.timeDummy = timeDummy;
    this.timeDummy1 = timeDummy1;
    this.timePlay = timePlay;
    this.timePlayDuration = timePlayDuration;
    this.timePlayLayout = timePlayLayout;
    this.title = title;
    this.toolBar = toolBar;
    this.waveBtn = waveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: a non-null parent only shapes the layout
    // parameters, and the explicit addView below performs the attach, which throws if the parent
    // is null.
    View root = inflater.inflate(AppResources.layout.audio_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.applyBtn;
      // A view of any class other than Chip under this id makes this assignment throw
      // ClassCastException.
      Chip applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.audioBtn;
      LinearLayout audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.close;
      // Each step overwrites id before searching, which is how the exception below can name the
      // failing child without extra bookkeeping.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.ViewIds.micBtn;
      TextView micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recodingDot;
      TextView recodingDot = ViewBindings.findChildViewById(rootView, id);
      if (recodingDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retakeBtn;
      Chip retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tapToPreview;
      TextView tapToPreview = ViewBindings.findChildViewById(rootView, id);
      if (tapToPreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // timeDummy and timePlay are looked up as Chronometer while timeDummy1 is a TextView, so
      // these declared types must stay in step with the layout resource.
      id = AppResources.ViewIds.timeDummy;
      Chronometer timeDummy = ViewBindings.findChildViewById(rootView, id);
      if (timeDummy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeDummy1;
      TextView timeDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (timeDummy1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timePlay;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth inside the layout, not only as direct children.
      Chronometer timePlay = ViewBindings.findChildViewById(rootView, id);
      if (timePlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timePlayDuration;
      TextView timePlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (timePlayDuration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timePlayLayout;
      LinearLayout timePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePlayLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      CardView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waveBtn;
      // This is the last lookup, so reaching the constructor means all seventeen ids resolved.
      LottieAnimationView waveBtn = ViewBindings.findChildViewById(rootView, id);
      if (waveBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, and the views are passed in
      // the constructor's parameter order.
      return new AudioRecordingLayoutBinding((RelativeLayout) rootView, applyBtn, audioBtn,
          btnLayout, close, micBtn, recodingDot, retakeBtn, tapToPreview, time, timeDummy,
          timeDummy1, timePlay, timePlayDuration, timePlayLayout, title, toolBar, waveBtn);
    }
    // id holds the child that broke the block: if only waveBtn is absent, for example, the message
    // names waveBtn's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
