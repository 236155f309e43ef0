/*
 * Binds the chat conversation footer layout, a LinearLayout root whose one required child is the
 * TextView under view_more_layout. inflate loads the layout, optionally adds it to a parent, and
 * passes the root to bind. bind throws a NullPointerException naming view_more_layout if that
 * child is missing.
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

public final class ChatConvFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a TextView, whatever its name suggests.
   */
  @NonNull
  public final TextView viewMoreLayout;

  public ChatConvFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewMoreLayout) {
    this.rootView = rootView;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConvFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. The inflater
   * itself never attaches.
   */
  @NonNull
  public static ChatConvFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_conv_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConvFooterLayoutBinding bind(@NonNull View rootView) {
    // If the view is missing, getResourceName turns the id into its full entry name, so the
    // message ends in id/view_more_layout.
    int id = AppResources.ViewIds.view_more_layout;
    TextView viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
    if (viewMoreLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
    return new ChatConvFooterLayoutBinding((LinearLayout) rootView, viewMoreLayout);
  }
}
