/*
 * Binds the feed_attachment_item resource, whose whole tree is a single TextView. The root and
 * attachmentName are the same object, so bind does no child lookup. It can only fail on a null
 * root or on a root that is not a TextView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class FeedAttachmentItemBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView rootView;

  @NonNull
  public final android.widget.TextView attachmentName;

  public FeedAttachmentItemBinding(@NonNull android.widget.TextView rootView,
      @NonNull android.widget.TextView attachmentName) {
    this.rootView = rootView;
    this.attachmentName = attachmentName;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.feed_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedAttachmentItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no lookup that would otherwise fail on a null argument
    // before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the attachment name view, so setting text through attachmentName
    // changes the root.
    android.widget.TextView attachmentName = (android.widget.TextView) rootView;

    return new FeedAttachmentItemBinding((android.widget.TextView) rootView, attachmentName);
  }
}
