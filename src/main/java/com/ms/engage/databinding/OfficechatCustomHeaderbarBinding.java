/*
 * Binds the officechat_custom_headerbar layout, giving callers typed references to the ten child
 * views under its RelativeLayout root. bind looks up each id in turn beneath the root and throws
 * with the resource name of the first one that is absent. On success it passes every reference to
 * the constructor. The inflate overloads create the layout and route its root through bind,
 * optionally adding it to a parent first.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class OfficechatCustomHeaderbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final TextView activityTitle;

  /**
   * Found by id as a descendant, so it is a view separate from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout headerBg;

  /**
   * Held like any other reference; bind does not change its visibility or progress.
   */
  @NonNull
  public final ProgressBar headerLoader;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout lytSettings;

  @NonNull
  public final LinearLayout lytback;

  public OfficechatCustomHeaderbarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionBtn, @NonNull TextView actionCancel, @NonNull ImageView actionImg,
      @NonNull TextView activityTitle, @NonNull RelativeLayout headerBg,
      @NonNull ProgressBar headerLoader, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSettings, @NonNull LinearLayout lytSettings,
      @NonNull LinearLayout lytback) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionCancel = actionCancel;
    this.actionImg = actionImg;
    this.activityTitle = activityTitle;
    this.headerBg = headerBg;
    this.headerLoader = headerLoader;
    this.imgSearch = imgSearch;
    this.imgSettings = imgSettings;
    this.lytSettings = lytSettings;
    this.lytback = lytback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficechatCustomHeaderbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.action_btn;
      // The type comes from this assignment, so a non-Button view under this id throws
      // ClassCastException here rather than the missing-view error.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = AppResources.id.action_cancel;
      TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = AppResources.id.action_img;
      ImageView actionImg = ViewBindings.findChildViewById(rootView, id);
      if (actionImg == null) {
        break missingId;
      }

      id = AppResources.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = AppResources.id.header_bg;
      RelativeLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = AppResources.id.header_loader;
      ProgressBar headerLoader = ViewBindings.findChildViewById(rootView, id);
      if (headerLoader == null) {
        break missingId;
      }

      id = AppResources.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = AppResources.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = AppResources.id.lytSettings;
      LinearLayout lytSettings = ViewBindings.findChildViewById(rootView, id);
      if (lytSettings == null) {
        break missingId;
      }

      // Last lookup; a missing lytback is reported only when all nine earlier ids were found.
      id = AppResources.id.lytback;
      LinearLayout lytback = ViewBindings.findChildViewById(rootView, id);
      if (lytback == null) {
        break missingId;
      }

      // Reached only with ten non-null views; the cast requires the root to be a RelativeLayout.
      return new OfficechatCustomHeaderbarBinding((RelativeLayout) rootView, actionBtn, actionCancel,
          actionImg, activityTitle, headerBg, headerLoader, imgSearch, imgSettings, lytSettings,
          lytback);
    }
    // Converts the id left by the break into a readable name; an id unknown to the resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OfficechatCustomHeaderbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficechatCustomHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the header root itself; attaching is
    // done below through addView.
    View root = inflater.inflate(AppResources.layout.officechat_custom_headerbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
