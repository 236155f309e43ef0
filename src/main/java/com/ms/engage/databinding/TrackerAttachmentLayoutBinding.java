/*
 * Binds the tracker attachment layout: inflate builds the view tree from a layout resource and
 * hands it to bind, which looks up six required child views by id and keeps each in a public final
 * field beside the root. Callers either inflate a fresh tree or call bind on a tree they already
 * hold, and both routes end in bind, so the same checks apply either way. A missing child stops
 * binding with a NullPointerException naming the absent id. A root that is not a RelativeLayout
 * fails the cast when the object is built.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TrackerAttachmentLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; every other field is a view found beneath it
   * by bind.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView attachText;

  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView formAttachmentRecycler;

  @NonNull
  public final TextView icon;

  @NonNull
  public final RecyclerView mediaRecycler;

  public TrackerAttachmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachText, @NonNull RelativeLayout attachmentLayout,
      @NonNull TextView errorText, @NonNull RecyclerView formAttachmentRecycler,
      @NonNull TextView icon, @NonNull RecyclerView mediaRecycler) {
    this.rootView = rootView;
    this.attachText = attachText;
    this.attachmentLayout = attachmentLayout;
    this.errorText = errorText;
    this.formAttachmentRecycler = formAttachmentRecycler;
    this.icon = icon;
    this.mediaRecycler = mediaRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own XML layout params are dropped and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the check below. The returned view is therefore
    // always the layout's own root, which bind needs; attaching here would return parent instead.
    View root = inflater.inflate(AppResources.layout.tracker_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerAttachmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.attachText;
      TextView attachText = ViewBindings.findChildViewById(rootView, id);
      if (attachText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachmentLayout;
      RelativeLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.formAttachmentRecycler;
      RecyclerView formAttachmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (formAttachmentRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mediaRecycler;
      RecyclerView mediaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycler == null) {
        break missingId;
      }

      return new TrackerAttachmentLayoutBinding((RelativeLayout) rootView, attachText,
          attachmentLayout, errorText, formAttachmentRecycler, icon, mediaRecycler);
    }
    // Reached only through a break, with id still holding the failed lookup. If errorText is
    // absent, for instance, attachText and attachmentLayout were found, the last three views were
    // never searched, and the message names errorText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
