/*
 * Binds a link-entry layout: a LinearLayout root holding three text fields, their three input
 * wrappers, two clickable text views and a title text. bind is the single place that resolves
 * views. Both inflate overloads end there, and it checks nine children in a fixed order, failing
 * on the first one absent. The root is exposed twice, as rootView and as linkLayout, so callers
 * can reach it under either name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class UrlLinkLayoutBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final @NonNull EditText areInsertLinkDisplayTextEdit;

  public final @NonNull EditText areInsertLinkEdit;

  public final @NonNull EditText areInsertLinkPrefix;

  public final @NonNull TextView cancelBtn;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  public final @NonNull LinearLayout linkLayout;

  public final @NonNull TextView okBtn;

  public final @NonNull TextInputLayout textInputLayoutDisplay;

  public final @NonNull TextInputLayout textInputLayoutPrefix;

  public final @NonNull TextInputLayout textInputLayoutUrl;

  public final @NonNull TextView titleUrlReq;
  @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
  }
  /**
   * Every parameter is positional, and several share a type (three EditText, three
   * TextInputLayout, three TextView). Passing two same-typed views in swapped order still
   * compiles, but each field then points at the other's view.
   */
  public UrlLinkLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull EditText areInsertLinkDisplayTextEdit,
      @NonNull EditText areInsertLinkEdit,
      @NonNull EditText areInsertLinkPrefix,
      @NonNull TextView cancelBtn,
      @NonNull LinearLayout linkLayout,
      @NonNull TextView okBtn,
      @NonNull TextInputLayout textInputLayoutDisplay,
      @NonNull TextInputLayout textInputLayoutPrefix,
      @NonNull TextInputLayout textInputLayoutUrl,
      @NonNull TextView titleUrlReq) {
    this.rootView = rootView;
    this.areInsertLinkDisplayTextEdit = areInsertLinkDisplayTextEdit;
    this.areInsertLinkEdit = areInsertLinkEdit;
    this.areInsertLinkPrefix = areInsertLinkPrefix;
    this.cancelBtn = cancelBtn;
    this.linkLayout = linkLayout;
    this.okBtn = okBtn;
    this.textInputLayoutDisplay = textInputLayoutDisplay;
    this.textInputLayoutPrefix = textInputLayoutPrefix;
    this.textInputLayoutUrl = textInputLayoutUrl;
    this.titleUrlReq = titleUrlReq;
  }
  @NonNull
  public static UrlLinkLayoutBinding bind(@NonNull View rootView) {

    int id;
    // The nine lookups run top to bottom. The id reported on failure is the first one that
    // resolves to null, and later ids are never checked.
    missingId: {
      id = AppResources.ViewIds.are_insert_link_display_text_edit;
      EditText areInsertLinkDisplayTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (areInsertLinkDisplayTextEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.are_insert_link_edit;
      EditText areInsertLinkEdit = ViewBindings.findChildViewById(rootView, id);
      if (areInsertLinkEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.are_insert_link_prefix;
      EditText areInsertLinkPrefix = ViewBindings.findChildViewById(rootView, id);
      if (areInsertLinkPrefix == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root view itself. So
      // the root is cast directly here and needs no null check or id update; the failure path can
      // never report it.
      LinearLayout linkLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textInputLayoutDisplay;
      TextInputLayout textInputLayoutDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDisplay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textInputLayoutPrefix;
      TextInputLayout textInputLayoutPrefix = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPrefix == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textInputLayoutUrl;
      TextInputLayout textInputLayoutUrl = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUrl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_url_req;
      TextView titleUrlReq = ViewBindings.findChildViewById(rootView, id);
      if (titleUrlReq == null) {
        break missingId;
      }

      // rootView and linkLayout receive the same LinearLayout, once cast here and once from the
      // earlier cast.
      return new UrlLinkLayoutBinding((LinearLayout) rootView, areInsertLinkDisplayTextEdit,
          areInsertLinkEdit, areInsertLinkPrefix, cancelBtn, linkLayout, okBtn,
          textInputLayoutDisplay, textInputLayoutPrefix, textInputLayoutUrl, titleUrlReq);
    }
    // On failure this reads the name of whatever id was last assigned, which is the lookup that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UrlLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches manually afterwards, so the root returned is
    // the inflated layout itself, not the parent.
    View root = inflater.inflate(AppResources.layout.url_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
