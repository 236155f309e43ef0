/*
 * Binds a title bar layout with a FrameLayout root and exposes four children: a count TextView, a
 * Button, a title ImageView and a title TextView. inflate creates the tree and passes it to bind.
 * bind searches for countText, done_btn, title_img and tvTitleText in that order. It constructs
 * the binding only if all four are present, and otherwise throws NullPointerException with the
 * resource name of the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TitlebarBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; bind casts the root to FrameLayout, which the layout's top
   * view must satisfy.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView tvTitleText;

  public TitlebarBinding(@NonNull FrameLayout rootView, @NonNull TextView countText,
      @NonNull Button doneBtn, @NonNull ImageView titleImg, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.doneBtn = doneBtn;
    this.titleImg = titleImg;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller gets a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always left to the explicit check below; the parent only lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(AppResources.layout.titlebar, parent, false);
    // This requires a non-null parent whenever attachToParent is true, since addView is invoked on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records its ID before searching, so a break leaves id on the
    // missing view. For example, if done_btn is absent, the lookups for title_img and tvTitleText
    // are skipped and done_btn is reported.
    missingId: {
      id = AppResources.ViewIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A missing child is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new TitlebarBinding((FrameLayout) rootView, countText, doneBtn, titleImg, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. The exception message includes the resource name of the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
