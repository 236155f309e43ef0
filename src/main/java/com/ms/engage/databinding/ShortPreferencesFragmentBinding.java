/*
 * Exposes the fourteen child views of the short_preferences_fragment layout, plus its LinearLayout
 * root, as typed fields. inflate reads the layout and passes the root to bind, which looks each
 * view up by id in a fixed order and constructs the binding only when every one is found; a
 * missing view raises NullPointerException instead of leaving a null field. Most fields are
 * CardView containers, alongside TextView labels, a nested LinearLayout and a Fresco
 * SimpleDraweeView, and all are set once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ShortPreferencesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView aboutPreferenceKey;

  @NonNull
  public final CardView aboutlayout;

  @NonNull
  public final TextView actionsTitle;

  @NonNull
  public final CardView changeCompanyText;

  @NonNull
  public final CardView changeHomeScreenIcon;

  @NonNull
  public final CardView changePasswordLayout;

  @NonNull
  public final TextView hometext;

  @NonNull
  public final CardView logoutLayout;

  @NonNull
  public final LinearLayout previousEmpSettingsLayout;

  @NonNull
  public final SimpleDraweeView profileMenuIcon;

  @NonNull
  public final TextView profileMenuLabel;

  @NonNull
  public final CardView sendFeedbackLayout;

  @NonNull
  public final CardView sendFeedbackPreference;

  @NonNull
  public final CardView signInHelpPreference;

  /**
   * Takes the views positionally in field order, and bind passes them in that order; reordering
   * parameters would silently swap views of the same type, such as two CardViews.
   */
  public ShortPreferencesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView aboutPreferenceKey, @NonNull CardView aboutlayout,
      @NonNull TextView actionsTitle, @NonNull CardView changeCompanyText,
      @NonNull CardView changeHomeScreenIcon, @NonNull CardView changePasswordLayout,
      @NonNull TextView hometext, @NonNull CardView logoutLayout,
      @NonNull LinearLayout previousEmpSettingsLayout, @NonNull SimpleDraweeView profileMenuIcon,
      @NonNull TextView profileMenuLabel, @NonNull CardView sendFeedbackLayout,
      @NonNull CardView sendFeedbackPreference, @NonNull CardView signInHelpPreference) {
    this.rootView = rootView;
    this.aboutPreferenceKey = aboutPreferenceKey;
    this.aboutlayout = aboutlayout;
    this.actionsTitle = actionsTitle;
    this.changeCompanyText = changeCompanyText;
    this.changeHomeScreenIcon = changeHomeScreenIcon;
    this.changePasswordLayout = changePasswordLayout;
    this.hometext = hometext;
    this.logoutLayout = logoutLayout;
    this.previousEmpSettingsLayout = previousEmpSettingsLayout;
    this.profileMenuIcon = profileMenuIcon;
    this.profileMenuLabel = profileMenuLabel;
    this.sendFeedbackLayout = sendFeedbackLayout;
    this.sendFeedbackPreference = sendFeedbackPreference;
    this.signInHelpPreference = signInHelpPreference;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the caller
    // attaches getRoot() and that container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned View is the layout root itself; when
    // attachToParent is set, addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.short_preferences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortPreferencesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks to the code after it, carrying the last id
    // assigned, so that id belongs to the view that was not found. With all fourteen present the
    // return inside the block runs and the throw below is not reached.
    missingId: {
      id = AppResources.ViewIds.about_preference_key;
      CardView aboutPreferenceKey = ViewBindings.findChildViewById(rootView, id);
      if (aboutPreferenceKey == null) {
        break missingId;
      }

      id = AppResources.ViewIds.aboutlayout;
      CardView aboutlayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutlayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.actionsTitle;
      TextView actionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.changeCompanyText;
      CardView changeCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (changeCompanyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.changeHomeScreenIcon;
      CardView changeHomeScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeHomeScreenIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.changePasswordLayout;
      CardView changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hometext;
      TextView hometext = ViewBindings.findChildViewById(rootView, id);
      if (hometext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.logoutLayout;
      CardView logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.previousEmpSettingsLayout;
      LinearLayout previousEmpSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousEmpSettingsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_menu_icon;
      // findChildViewById is generic, so the result is cast to SimpleDraweeView at assignment; a
      // view of another class under this id throws ClassCastException rather than breaking out.
      SimpleDraweeView profileMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_menu_label;
      TextView profileMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sendFeedbackLayout;
      CardView sendFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_feedback_preference;
      CardView sendFeedbackPreference = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackPreference == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sign_in_help_preference;
      CardView signInHelpPreference = ViewBindings.findChildViewById(rootView, id);
      if (signInHelpPreference == null) {
        break missingId;
      }

      // The root becomes rootView through a cast, which fails unless the layout's top element is a
      // LinearLayout.
      return new ShortPreferencesFragmentBinding((LinearLayout) rootView, aboutPreferenceKey,
          aboutlayout, actionsTitle, changeCompanyText, changeHomeScreenIcon, changePasswordLayout,
          hometext, logoutLayout, previousEmpSettingsLayout, profileMenuIcon, profileMenuLabel,
          sendFeedbackLayout, sendFeedbackPreference, signInHelpPreference);
    }
    // getResourceName yields package:type/entry, giving a readable message; the
    // NullPointerException signals a layout that lacks a view this class requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
