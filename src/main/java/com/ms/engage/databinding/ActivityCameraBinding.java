/*
 * Binds the views of the camera screen's layout to typed final fields, so callers reach each view
 * without their own lookups. A caller either uses one of the inflate methods, which build the view
 * tree and hand it to bind, or passes an existing tree straight to bind. bind looks up each
 * required id in turn, stops at the first one absent and throws with that id's resource name.
 * recordLayout and recordText are looked up without that check and stay null when absent. The
 * constructor only stores references, so all checking happens in bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

/**
 * Holds one final reference per view id of the layout, so a binding describes exactly the tree it
 * was built from; a newly inflated tree needs a new binding from bind or inflate.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind fills it by casting rootView to
   * FrameLayout, so a root of any other type throws ClassCastException before the binding exists.
   */
  public final FrameLayout root;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final LinearLayout cameraStateLayout;

  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final TextView captureCount;

  @NonNull
  public final RelativeLayout captureLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Typed as plain View rather than ImageView, so image-specific calls need a cast by the caller.
   */
  @NonNull
  public final View imgRight;

  @NonNull
  public final RelativeLayout lytCaptureOutside;

  @NonNull
  public final RelativeLayout lytTooltip;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final SimpleDraweeView previewImg;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Null when the tree has no view with this id, because bind stores the lookup result unchecked;
   * test it before use.
   */
  @Nullable
  public final LinearLayout recordLayout;

  /**
   * Like recordLayout, null when the tree lacks this id.
   */
  @Nullable
  public final TextView recordText;

  @NonNull
  public final ImageView recordingImg;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final Chronometer recordingTime;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final View topLayout;

  @NonNull
  public final RelativeLayout touchOutside;

  @NonNull
  public final SurfaceView transparentView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  public ActivityCameraBinding(FrameLayout root, View bottomLayout, FrameLayout cameraFrame, LinearLayout cameraStateLayout,
      SurfaceView cameraView, ImageView captureBtn, TextView captureCount,
      RelativeLayout captureLayout, LinearLayout containerLayout, ImageView flashImage,
      HorizontalScrollView horizontalScrollview, ImageView imgLeft, View imgRight,
      RelativeLayout lytCaptureOutside, RelativeLayout lytTooltip, ImageView playImg,
      SimpleDraweeView previewImg, PreviewView previewView, ProgressBar progress,
      ProgressBar progressBar, LinearLayout progressLayout, LinearLayout recordLayout,
      TextView recordText, ImageView recordingImg, LinearLayout recordingLayout,
      Chronometer recordingTime, ImageView switchCamera, TextView text1, TextView text2,
      TextView text3, TextView tooltipText, View topLayout, RelativeLayout touchOutside,
      SurfaceView transparentView, TextView tvCancel, TextView tvDone) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.cameraFrame = cameraFrame;
    this.cameraStateLayout = cameraStateLayout;
    this.cameraView = cameraView;
    this.captureBtn = captureBtn;
    this.captureCount = captureCount;
    this.captureLayout = captureLayout;
    this.containerLayout = containerLayout;
    this.flashImage = flashImage;
    this.horizontalScrollview = horizontalScrollview;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.lytCaptureOutside = lytCaptureOutside;
    this.lytTooltip = lytTooltip;
    this.playImg = playImg;
    this.previewImg = previewImg;
    this.previewView = previewView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recordLayout = recordLayout;
    this.recordText = recordText;
    this.recordingImg = recordingImg;
    this.recordingLayout = recordingLayout;
    this.recordingTime = recordingTime;
    this.switchCamera = switchCamera;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tooltipText = tooltipText;
    this.topLayout = topLayout;
    this.touchOutside = touchOutside;
    this.transparentView = transparentView;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  /**
   * Returns the view that was passed to bind, so a binding made by inflate returns the newly
   * inflated root, which sits in parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches below, so parent here only supplies the layout params
    // for the root; with attachToParent true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking a required id fails here with the
    // exception bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Each required lookup first stores its id in id, then breaks out of this block when the view
    // is absent, so the code after the block sees the id of the first missing view. Example: if
    // camera_frame is absent, bottom_layout is found, id is set to camera_frame, the break skips
    // every later lookup and the constructor, and the message names camera_frame.
    missingId: {
      id = AppResources.ViewIds.bottom_layout;
      // findChildViewById looks for the id among the views below rootView and returns null when
      // none has it; the result is cast to the declared type at this assignment, so a view of
      // another class with this id throws ClassCastException.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.camera_frame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.camera_state_layout;
      LinearLayout cameraStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraStateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.camera_view;
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.capture_btn;
      ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.capture_count;
      TextView captureCount = ViewBindings.findChildViewById(rootView, id);
      if (captureCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.capture_layout;
      RelativeLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flash_image;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_right;
      View imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_capture_outside;
      RelativeLayout lytCaptureOutside = ViewBindings.findChildViewById(rootView, id);
      if (lytCaptureOutside == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_tooltip;
      RelativeLayout lytTooltip = ViewBindings.findChildViewById(rootView, id);
      if (lytTooltip == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preview_img;
      SimpleDraweeView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // These two ids are passed straight into the lookup and id is left unchanged, so a null
      // result is neither checked nor reported and goes into the binding as null.
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.record_layout);

      TextView recordText = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.record_text);

      id = AppResources.ViewIds.recording_img;
      ImageView recordingImg = ViewBindings.findChildViewById(rootView, id);
      if (recordingImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recording_layout;
      LinearLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recording_time;
      Chronometer recordingTime = ViewBindings.findChildViewById(rootView, id);
      if (recordingTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.switch_camera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tooltipText;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.touch_outside;
      RelativeLayout touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transparent_view;
      SurfaceView transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view; rootView itself becomes the root
      // field.
      return new ActivityCameraBinding((FrameLayout) rootView, bottomLayout, cameraFrame,
          cameraStateLayout, cameraView, captureBtn, captureCount, captureLayout, containerLayout,
          flashImage, horizontalScrollview, imgLeft, imgRight, lytCaptureOutside, lytTooltip,
          playImg, previewImg, previewView, progress, progressBar, progressLayout, recordLayout,
          recordText, recordingImg, recordingLayout, recordingTime, switchCamera, text1, text2,
          text3, tooltipText, topLayout, touchOutside, transparentView, tvCancel, tvDone);
    }
    // id still holds the id that failed; getResourceName turns the number into a readable package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods declare nothing, and an
    // incomplete layout ends the caller unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
