/*
 * Binds the views of the alert_post_template layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by id, and only then does the constructor store them. A binding is
 * returned only when every required child is found; otherwise bind throws before any binding
 * object exists.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

public final class AlertPostTemplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome bIcon;

  @NonNull
  public final SimpleDraweeView bImage;

  @NonNull
  public final RelativeLayout bImageLayout;

  @NonNull
  public final TextView bInfo;

  @NonNull
  public final TextView bTitle;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout blankTemplate;

  @NonNull
  public final TextAwesome menu;

  public AlertPostTemplateBinding(@NonNull RelativeLayout rootView, @NonNull TextAwesome bIcon,
      @NonNull SimpleDraweeView bImage, @NonNull RelativeLayout bImageLayout,
      @NonNull TextView bInfo, @NonNull TextView bTitle, @NonNull RelativeLayout blankTemplate,
      @NonNull TextAwesome menu) {
    this.rootView = rootView;
    this.bIcon = bIcon;
    this.bImage = bImage;
    this.bImageLayout = bImageLayout;
    this.bInfo = bInfo;
    this.bTitle = bTitle;
    this.blankTemplate = blankTemplate;
    this.menu = menu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPostTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPostTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that attachment happens only through addView below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.alert_post_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPostTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this labelled block leaves id naming
    // the first missing view in the order checked here.
    missingId: {
      id = R.id.bIcon;
      TextAwesome bIcon = ViewBindings.findChildViewById(rootView, id);
      if (bIcon == null) {
        break missingId;
      }

      id = R.id.bImage;
      SimpleDraweeView bImage = ViewBindings.findChildViewById(rootView, id);
      if (bImage == null) {
        break missingId;
      }

      id = R.id.bImageLayout;
      RelativeLayout bImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bImageLayout == null) {
        break missingId;
      }

      id = R.id.bInfo;
      TextView bInfo = ViewBindings.findChildViewById(rootView, id);
      if (bInfo == null) {
        break missingId;
      }

      id = R.id.bTitle;
      TextView bTitle = ViewBindings.findChildViewById(rootView, id);
      if (bTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-id message.
      RelativeLayout blankTemplate = (RelativeLayout) rootView;

      id = R.id.menu;
      TextAwesome menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      return new AlertPostTemplateBinding((RelativeLayout) rootView, bIcon, bImage, bImageLayout,
          bInfo, bTitle, blankTemplate, menu);
    }
    // If bIcon is found but bImage is not, id still holds R.id.bImage, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
