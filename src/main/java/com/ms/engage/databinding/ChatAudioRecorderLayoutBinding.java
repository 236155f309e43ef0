/*
 * Holds direct references to the views of the chat audio recorder layout, so callers can reach
 * them without repeated lookups. There are two ways to get a binding: inflate loads the layout
 * resource and hands its root to bind, or a caller passes an already-inflated root straight to
 * bind. bind looks up every required child id in a fixed order. It throws a NullPointerException
 * naming the first one that is absent, so a binding returned by bind or inflate has every field
 * set. The fields are final and public, and the binding keeps no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChatAudioRecorderLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same object bind received, cast to RelativeLayout, and it is
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioCtrlLayout;

  @NonNull
  public final TextView audioTxt;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout headerbarLyt;

  @NonNull
  public final RelativeLayout lytTooltip;

  @NonNull
  public final LinearLayout lytTooltipInner;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final ImageView micImgInside;

  @NonNull
  public final ImageButton recordBtn;

  @NonNull
  public final RelativeLayout recordProgrssLayout;

  /**
   * Typed as a Chronometer rather than a TextView, so it offers that widget's elapsed-time
   * controls as well as its text.
   */
  @NonNull
  public final Chronometer recordTimeTxt;

  @NonNull
  public final ImageView tooltipArrow;

  @NonNull
  public final TextView tooltipText;

  /**
   * Only stores the given views and does no lookup or null checks of its own. bind is the path
   * that ensures each argument was found.
   */
  public ChatAudioRecorderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioCtrlLayout, @NonNull TextView audioTxt,
      @NonNull Toolbar headerBar, @NonNull LinearLayout headerbarLyt,
      @NonNull RelativeLayout lytTooltip, @NonNull LinearLayout lytTooltipInner,
      @NonNull ImageView micImg, @NonNull ImageView micImgInside, @NonNull ImageButton recordBtn,
      @NonNull RelativeLayout recordProgrssLayout, @NonNull Chronometer recordTimeTxt,
      @NonNull ImageView tooltipArrow, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.audioCtrlLayout = audioCtrlLayout;
    this.audioTxt = audioTxt;
    this.headerBar = headerBar;
    this.headerbarLyt = headerbarLyt;
    this.lytTooltip = lytTooltip;
    this.lytTooltipInner = lytTooltipInner;
    this.micImg = micImg;
    this.micImgInside = micImgInside;
    this.recordBtn = recordBtn;
    this.recordProgrssLayout = recordProgrssLayout;
    this.recordTimeTxt = recordTimeTxt;
    this.tooltipArrow = tooltipArrow;
    this.tooltipText = tooltipText;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers need no cast to use
   * the root as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the file are not
   * applied by a container. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ChatAudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params resolve for that container, but never lets the
   * inflater attach the root; attaching is left to the addView below. A true attachToParent needs
   * a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ChatAudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_audio_recorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView. Only after all thirteen are found is the root
   * itself used, by cast rather than lookup.
   */
  @NonNull
  public static ChatAudioRecorderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the first id whose view is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found. For example, if both mic_img and record_btn are missing, mic_img is checked first
      // and is the one reported.
      id = AppResources.ViewIds.audio_ctrl_layout;
      RelativeLayout audioCtrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioCtrlLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.audio_txt;
      TextView audioTxt = ViewBindings.findChildViewById(rootView, id);
      if (audioTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerbar_lyt;
      LinearLayout headerbarLyt = ViewBindings.findChildViewById(rootView, id);
      if (headerbarLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_tooltip;
      RelativeLayout lytTooltip = ViewBindings.findChildViewById(rootView, id);
      if (lytTooltip == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_tooltip_inner;
      LinearLayout lytTooltipInner = ViewBindings.findChildViewById(rootView, id);
      if (lytTooltipInner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mic_img;
      ImageView micImg = ViewBindings.findChildViewById(rootView, id);
      if (micImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mic_img_inside;
      ImageView micImgInside = ViewBindings.findChildViewById(rootView, id);
      if (micImgInside == null) {
        break missingId;
      }

      id = AppResources.ViewIds.record_btn;
      ImageButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.record_progrss_layout;
      RelativeLayout recordProgrssLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordProgrssLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.record_time_txt;
      Chronometer recordTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tooltip_arrow;
      ImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tooltipText;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ChatAudioRecorderLayoutBinding((RelativeLayout) rootView, audioCtrlLayout,
          audioTxt, headerBar, headerbarLyt, lytTooltip, lytTooltipInner, micImg, micImgInside,
          recordBtn, recordProgrssLayout, recordTimeTxt, tooltipArrow, tooltipText);
    }
    // getResourceName gives the full entry name rather than a bare number, e.g. a missing mic_img
    // gives a message ending in id/mic_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
