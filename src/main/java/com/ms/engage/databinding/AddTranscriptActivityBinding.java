/*
 * Binds the add_transcript_activity resource: a RelativeLayout root that holds a Toolbar, a
 * FrameLayout, a RelativeLayout and two TextViews. inflate creates the tree without attaching it,
 * adds it to the parent if asked, and hands the root to bind. bind looks up the five ids in a
 * fixed order and builds the binding only if all of them are present.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class AddTranscriptActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView generateBtn;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final Toolbar toolBar;

  public AddTranscriptActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLayout, @NonNull FrameLayout container,
      @NonNull TextView generateBtn, @NonNull TextView rightArrow, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.container = container;
    this.generateBtn = generateBtn;
    this.rightArrow = rightArrow;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no parent-specific layout parameters
   * and is never attached.
   */
  @NonNull
  public static AddTranscriptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTranscriptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.add_transcript_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTranscriptActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported: btnLayout is checked first and
    // toolBar last, so a layout missing both names btnLayout. Because id is reassigned before
    // every lookup, the value read after the block is always the one whose lookup returned null.
    missingId: {
      id = AppResources.ViewIds.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.generate_btn;
      TextView generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_arrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // All five views were found and are non-null. The root is cast to RelativeLayout, which must
      // match the top element of the layout.
      return new AddTranscriptActivityBinding((RelativeLayout) rootView, btnLayout, container,
          generateBtn, rightArrow, toolBar);
    }
    // Converts the failing id to its resource name, so the NullPointerException message identifies
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
