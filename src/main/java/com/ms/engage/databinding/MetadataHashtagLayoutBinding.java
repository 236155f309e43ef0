/*
 * Binds the metadata_hashtag_layout layout: a LinearLayout root holding a hashtag TextView, a
 * TextAwesome icon and a label TextView. inflate creates the root and hands it to bind. bind looks
 * up hashtag_text, iconhash and label in that order and builds the binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class MetadataHashtagLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hashtagText;

  @NonNull
  public final TextAwesome iconhash;

  @NonNull
  public final TextView label;

  public MetadataHashtagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hashtagText, @NonNull TextAwesome iconhash, @NonNull TextView label) {
    this.rootView = rootView;
    this.hashtagText = hashtagText;
    this.iconhash = iconhash;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetadataHashtagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetadataHashtagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attachment is done separately so that bind is
    // given the inflated root, not parent.
    View root = inflater.inflate(AppResources.layout.metadata_hashtag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetadataHashtagLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. For example, if iconhash and label are both
      // absent, iconhash is named, because the block is left at the first failure.
      id = AppResources.id.hashtag_text;
      TextView hashtagText = ViewBindings.findChildViewById(rootView, id);
      if (hashtagText == null) {
        break missingId;
      }

      id = AppResources.id.iconhash;
      TextAwesome iconhash = ViewBindings.findChildViewById(rootView, id);
      if (iconhash == null) {
        break missingId;
      }

      id = AppResources.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MetadataHashtagLayoutBinding((LinearLayout) rootView, hashtagText, iconhash, label);
    }
    // id holds the last ID assigned, which is the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
