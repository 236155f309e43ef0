/*
 * Binds the tracker_form_layout views into typed final fields: a RecyclerView, a Toolbar, a
 * NestedScrollView, a MaterialButton, a ProgressBar, an AREditText, a SimpleDraweeView, an
 * ImageView, a TextView and several container layouts. inflate builds the view tree and passes its
 * root to bind, which looks up fifteen children by id one after another and only then constructs
 * the binding. The first child not found stops the lookups and produces a NullPointerException
 * naming that id. The constructor just stores the references it is given, so it performs no checks
 * of its own.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditText;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;

public final class TrackerFormLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind only produces a binding when this is a RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the CardView found under the id bottom_navigation, which is a separate id from the
   * bottomNavigation id used for the RelativeLayout field above; the suffix only keeps the two
   * field names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final LinearLayout formLinearLayout;

  @NonNull
  public final FrameLayout fullscreen;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final NestedScrollView nestedScrollForm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AREditText trackerDescription;

  /**
   * Fresco drawee view, found by id like the other children and stored without any further setup.
   */
  @NonNull
  public final SimpleDraweeView trackerImage;

  @NonNull
  public final RelativeLayout trackerImageLayout;

  @NonNull
  public final ImageView trackerSvgImage;

  @NonNull
  public final TextView trackerTitle;

  public TrackerFormLayoutBinding(RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull LinearLayout formLinearLayout,
      @NonNull FrameLayout fullscreen, @NonNull LinearLayout headerLayout,
      @NonNull NestedScrollView nestedScrollForm, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton submitButton, @NonNull Toolbar toolbar,
      @NonNull AREditText trackerDescription, @NonNull SimpleDraweeView trackerImage,
      @NonNull RelativeLayout trackerImageLayout, @NonNull ImageView trackerSvgImage,
      @NonNull TextView trackerTitle) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.formLinearLayout = formLinearLayout;
    this.fullscreen = fullscreen;
    this.headerLayout = headerLayout;
    this.nestedScrollForm = nestedScrollForm;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.trackerDescription = trackerDescription;
    this.trackerImage = trackerImage;
    this.trackerImageLayout = trackerImageLayout;
    this.trackerSvgImage = trackerSvgImage;
    this.trackerTitle = trackerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root correct layout params without attaching it; attachment is done
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.tracker_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerFormLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // Lookups run in the order written, so when several views are absent only the first is
    // reported; for example, a layout lacking both toolbar and trackerTitle fails on toolbar.
    missingId: {
      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // This id differs from the bottomNavigation id two steps earlier only in spelling; pointing
      // this step at the other id would find a RelativeLayout and fail with a ClassCastException
      // on assignment to CardView.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.formLinearLayout;
      LinearLayout formLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLinearLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fullscreen;
      FrameLayout fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nestedScrollForm;
      NestedScrollView nestedScrollForm = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollForm == null) {
        break missingId;
      }

      // Here the progressBar id must resolve to a ProgressBar; in TrackerEntryFragmentBinding the
      // same id is bound as a RelativeLayout and in TrackerFragmentBinding as an included layout,
      // so each layout decides the type.
      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerDescription;
      AREditText trackerDescription = ViewBindings.findChildViewById(rootView, id);
      if (trackerDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerImage;
      SimpleDraweeView trackerImage = ViewBindings.findChildViewById(rootView, id);
      if (trackerImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerImageLayout;
      RelativeLayout trackerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerSvgImage;
      ImageView trackerSvgImage = ViewBindings.findChildViewById(rootView, id);
      if (trackerSvgImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerTitle;
      TextView trackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // such as the two LinearLayouts and two RelativeLayouts, so a swap would still compile but
      // store the wrong view in a field.
      return new TrackerFormLayoutBinding((RelativeLayout) rootView, bottomListView, bottomNavigation,
          bottomNavigation1, formLinearLayout, fullscreen, headerLayout, nestedScrollForm,
          progressBar, submitButton, toolbar, trackerDescription, trackerImage, trackerImageLayout,
          trackerSvgImage, trackerTitle);
    }
    // getResourceName gives the id's full package:type/entry name, which makes the message point
    // at the exact layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
