/*
 * Binds the core_value_text_view layout. inflate builds the tree and passes the root to bind,
 * which requires a CardView and two TextViews under a FrameLayout root and stores them in final
 * fields. bind also works on an already inflated tree. It throws rather than return a binding with
 * a missing view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CoreValueTextViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView coreValueLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  public CoreValueTextViewBinding(@NonNull FrameLayout rootView, @NonNull CardView coreValueLayout,
      @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.coreValueLayout = coreValueLayout;
    this.count = count;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreValueTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreValueTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.core_value_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreValueTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order coreValueLayout, count, name. id keeps the current ID, so a break
    // reports the first of these that is absent.
    missingId: {
      id = AppResources.ViewIds.coreValueLayout;
      CardView coreValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreValueLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new CoreValueTextViewBinding((FrameLayout) rootView, coreValueLayout, count, name);
    }
    // Reached only through a break. For example, if the card is found but count is not, id still
    // holds the count ID and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
