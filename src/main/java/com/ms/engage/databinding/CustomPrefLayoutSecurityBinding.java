/*
 * Binds a preference row layout rooted at a LinearLayout that holds an icon and title and summary
 * texts. bind checks icon, then summary, then title, and throws a NullPointerException with the
 * resource name of the first one missing. widgetFrame is the root itself cast to LinearLayout, so
 * rootView and widgetFrame point to one view. Both inflate overloads build the tree and then call
 * bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CustomPrefLayoutSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  public CustomPrefLayoutSecurityBinding(@NonNull ImageView icon, @NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetFrame, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPrefLayoutSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPrefLayoutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(AppResources.layout.custom_pref_layout_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPrefLayoutSecurityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // summary and title are looked up by platform ids from android.R.id, so the layout must use
      // those framework ids. A missing one is reported by its resource name in the android
      // package.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast happens after the three lookups. If the root is not a LinearLayout, it throws
      // ClassCastException even though every child was found.
      LinearLayout widgetFrame = (LinearLayout) rootView;

      return new CustomPrefLayoutSecurityBinding(icon, (LinearLayout) rootView, widgetFrame,
          summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
