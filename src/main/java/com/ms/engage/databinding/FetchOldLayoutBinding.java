/*
 * Binds the fetch_old_layout tree: a LinearLayout root with one required TextView, old_feeds_id.
 * bind checks for that child and builds the binding, and inflate creates the tree first when no
 * existing view is available.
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

public final class FetchOldLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView oldFeedsId;

  @NonNull
  public final LinearLayout oldFeedsListLayoutId;

  /**
   * The parameters list the layout before the TextView, the reverse of the field order. bind
   * passes its arguments in this constructor order.
   */
  public FetchOldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout oldFeedsListLayoutId, @NonNull TextView oldFeedsId) {
    this.rootView = rootView;
    this.oldFeedsId = oldFeedsId;
    this.oldFeedsListLayoutId = oldFeedsListLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FetchOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetchOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fetch_old_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FetchOldLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.old_feeds_id;
      TextView oldFeedsId = ViewBindings.findChildViewById(rootView, id);
      if (oldFeedsId == null) {
        break missingId;
      }

      // The root is reused as oldFeedsListLayoutId, so that field and rootView are the same
      // object. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout oldFeedsListLayoutId = (LinearLayout) rootView;

      return new FetchOldLayoutBinding((LinearLayout) rootView, oldFeedsListLayoutId, oldFeedsId);
    }
    // Reached only when old_feeds_id is missing, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
