/*
 * Binds the featured_image_play_button_layout resource, whose LinearLayout root must contain a
 * TextView with the playBtnTextView id. Both inflate paths hand the new tree to bind, which finds
 * that one child or throws with its resource name. The binding then exposes the root and the text
 * view.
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

public final class FeaturedImagePlayButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView playBtnTextView;

  public FeaturedImagePlayButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playBtnTextView) {
    this.rootView = rootView;
    this.playBtnTextView = playBtnTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedImagePlayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedImagePlayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters; attaching happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.featured_image_play_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedImagePlayButtonLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      id = AppResources.ViewIds.playBtnTextView;
      TextView playBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (playBtnTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast even though the text view
      // was found.
      return new FeaturedImagePlayButtonLayoutBinding((LinearLayout) rootView, playBtnTextView);
    }
    // Since there is only one lookup, id still holds the playBtnTextView id here, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
