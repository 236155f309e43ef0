/*
 * Binds the tracker editor layout. Its LinearLayout root holds a rich text editor with its
 * toolbar, a plain Material text input with its layout, a WebView with a container, and text views
 * for a label, an error and a min/max value. inflate creates the tree and passes it to bind, which
 * requires all ten child views and throws a NullPointerException naming the first missing id. All
 * the views are bound together, and bind sets no visibility, so choosing which ones to show is
 * left to callers.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class TrackerEditorLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ARE_ToolbarDefault areToolbar;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final RelativeLayout editorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView minMaxValue;

  @NonNull
  public final TextInputEditText plainEdtOption;

  @NonNull
  public final TextInputLayout plainEdtTextInputLayout;

  @NonNull
  public final AREditText richEditor;

  /**
   * Found like any other child; bind loads nothing into the WebView and changes none of its
   * settings.
   */
  @NonNull
  public final WebView richTextWebView;

  @NonNull
  public final LinearLayout webViewLayout;

  public TrackerEditorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ARE_ToolbarDefault areToolbar, @NonNull TextView descriptionLabel,
      @NonNull RelativeLayout editorLayout, @NonNull TextView errorText,
      @NonNull TextView minMaxValue, @NonNull TextInputEditText plainEdtOption,
      @NonNull TextInputLayout plainEdtTextInputLayout, @NonNull AREditText richEditor,
      @NonNull WebView richTextWebView, @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.areToolbar = areToolbar;
    this.descriptionLabel = descriptionLabel;
    this.editorLayout = editorLayout;
    this.errorText = errorText;
    this.minMaxValue = minMaxValue;
    this.plainEdtOption = plainEdtOption;
    this.plainEdtTextInputLayout = plainEdtTextInputLayout;
    this.richEditor = richEditor;
    this.richTextWebView = richTextWebView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value stays the layout root, so bind can cast it to
    // LinearLayout; parent still provides layout params.
    View root = inflater.inflate(AppResources.layout.tracker_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerEditorLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field declaration order, each setting id first; the first null ends the block
    // and skips the rest.
    missingId: {
      id = AppResources.ViewIds.areToolbar;
      ARE_ToolbarDefault areToolbar = ViewBindings.findChildViewById(rootView, id);
      if (areToolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editorLayout;
      RelativeLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.minMaxValue;
      TextView minMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (minMaxValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.plainEdtOption;
      TextInputEditText plainEdtOption = ViewBindings.findChildViewById(rootView, id);
      if (plainEdtOption == null) {
        break missingId;
      }

      id = AppResources.ViewIds.plainEdtTextInputLayout;
      TextInputLayout plainEdtTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (plainEdtTextInputLayout == null) {
        break missingId;
      }

      // Both editors are required: if the layout holds the plain input but not richEditor, binding
      // fails here with richEditor's name even though the plain fields were found.
      id = AppResources.ViewIds.richEditor;
      AREditText richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = AppResources.ViewIds.richTextWebView;
      WebView richTextWebView = ViewBindings.findChildViewById(rootView, id);
      if (richTextWebView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webViewLayout;
      LinearLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed, so a root that is not a LinearLayout
      // raises a ClassCastException rather than the missing-view exception.
      return new TrackerEditorLayoutBinding((LinearLayout) rootView, areToolbar, descriptionLabel,
          editorLayout, errorText, minMaxValue, plainEdtOption, plainEdtTextInputLayout, richEditor,
          richTextWebView, webViewLayout);
    }
    // If webViewLayout alone is missing, for example, nine views are found, id ends as
    // webViewLayout's id, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
