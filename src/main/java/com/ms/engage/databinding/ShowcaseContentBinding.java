/*
 * Wraps the showcase_content layout: a RelativeLayout root holding two TextViews and an ImageView.
 * inflate reads the layout and passes the root to bind, which finds the three children by id and
 * throws if one is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ShowcaseContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout contentBox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final ImageView tvImg;

  public ShowcaseContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentBox, @NonNull TextView tvContent, @NonNull TextView tvDismiss,
      @NonNull ImageView tvImg) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.showcase_content, parent, false);
    // addView needs a non-null parent when attachToParent is true; the inflate call above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as contentBox, so no lookup or null check is made for it and id is
      // still unset here; the first lookup below assigns id before any break can occur.
      RelativeLayout contentBox = (RelativeLayout) rootView;

      id = AppResources.ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_img;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; a root that is not a RelativeLayout would
      // already have failed at the cast above.
      return new ShowcaseContentBinding((RelativeLayout) rootView, contentBox, tvContent, tvDismiss,
          tvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
