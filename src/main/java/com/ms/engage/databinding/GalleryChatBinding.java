/*
 * Inflates or wraps the chat gallery layout and keeps its empty-state text, GridView, Toolbar, a
 * FrameLayout and the LinearLayout root, which is exposed twice: as rootView and as layout2. Calls
 * run inflate, then bind, then the constructor; bind finds four views by id, throws on the first
 * missing one, and takes layout2 from the root without a search.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class GalleryChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final FrameLayout mainLayout;

  public GalleryChatBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull GridView gridGallery, @NonNull Toolbar headerBar, @NonNull LinearLayout layout2,
      @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.gridGallery = gridGallery;
    this.headerBar = headerBar;
    this.layout2 = layout2;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only lends layout parameters; the view is added by hand
    // below when requested, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.gallery_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it on the failed lookup; the layout2 step
    // sets no id because it cannot fail through this path.
    missingId: {
      id = AppResources.ViewIds.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gridGallery;
      GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // layout2 is the root itself, not a child found by id, so it and rootView are the same
      // object; a non-LinearLayout root throws ClassCastException here, before mainLayout is even
      // searched.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = AppResources.ViewIds.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Both the first and the fifth arguments are the same root object, cast twice.
      return new GalleryChatBinding((LinearLayout) rootView, emptyText, gridGallery, headerBar,
          layout2, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
