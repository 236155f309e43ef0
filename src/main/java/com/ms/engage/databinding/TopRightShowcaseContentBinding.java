/*
 * Binds a showcase content layout shaped like the top-left variant but inflated from its own
 * layout resource. bind treats the root as contentBox and then requires tv_content, tv_dismiss and
 * tv_img below it, checked in that order. A missing child stops binding with a
 * NullPointerException that names its resource, so the later lookups never run.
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

public final class TopRightShowcaseContentBinding implements ViewBinding {
@NonNull
public final RelativeLayout rootView;

@NonNull
public final RelativeLayout contentBox;

@NonNull
public final TextView tvContent;

@NonNull
public final TextView tvDismiss;

@NonNull
public final ImageView tvImg;

public TopRightShowcaseContentBinding(@NonNull RelativeLayout rootView,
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
public static TopRightShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static TopRightShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing the parent with false gives parent-based layout parameters without attaching. When
  // attachToParent is true, parent must be non-null for the addView call.
  View root = inflater.inflate(AppResources.layout.top_right_showcase_content, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TopRightShowcaseContentBinding bind(@NonNull View rootView) {
  // Leaving the block means the view with the current id was not found.
  int id;
  // Each lookup first stores its id, so a break leaves id pointing at the view that could not be
  // found.
  missingId: {
    // No lookup is needed for contentBox: it is the root view cast to RelativeLayout, and any
    // other root type throws ClassCastException here.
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

    // rootView and contentBox receive the same object.
    return new TopRightShowcaseContentBinding((RelativeLayout) rootView, contentBox, tvContent,
        tvDismiss, tvImg);
  }
  // Runs only after a failed lookup and reports that view's resource name instead of its number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
