/*
 * Binds a preference row layout rooted at a LinearLayout: an icon, title and summary texts, and a
 * further text view, txtaddphone. bind looks up icon, summary, title and txtaddphone in that order
 * and throws on the first one missing. The widgetFrame field is just the root cast to
 * LinearLayout, so it and rootView are the same object. Both inflate overloads create the tree
 * from the layout resource and then call bind.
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

public final class CustomPrefLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtaddphone;

  @NonNull
  public final LinearLayout widgetFrame;

  /**
   * The parameters start with icon, and widgetFrame comes before the texts, unlike the field
   * order. Positional callers must follow this order.
   */
  public CustomPrefLayoutBinding(@NonNull ImageView icon, @NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetFrame, @NonNull TextView summary, @NonNull TextView title,
      @NonNull TextView txtaddphone) {
    this.rootView = rootView;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
    this.txtaddphone = txtaddphone;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPrefLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPrefLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(AppResources.layout.custom_pref_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPrefLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // summary and title use the platform ids from android.R.id, not the app's own ids. The
      // layout must declare them with those framework ids for the lookups to succeed. A missing
      // one is reported by its resource name in the android package.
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

      id = AppResources.ViewIds.txtaddphone;
      TextView txtaddphone = ViewBindings.findChildViewById(rootView, id);
      if (txtaddphone == null) {
        break missingId;
      }

      LinearLayout widgetFrame = (LinearLayout) rootView;

      return new CustomPrefLayoutBinding(icon, (LinearLayout) rootView, widgetFrame, summary,
          title, txtaddphone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
