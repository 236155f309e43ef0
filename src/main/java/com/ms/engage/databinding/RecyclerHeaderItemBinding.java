/*
 * Inflates or wraps the recycler_header_item layout, whose one required child is a TextView under
 * the separator id. Both inflate overloads end in bind, which finds that view and throws a
 * NullPointerException naming the id if it is absent.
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

public final class RecyclerHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView separator;

  public RecyclerHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params are not resolved against any parent, and
    // the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.recycler_header_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only one lookup exists, so the reported id is always separator whenever the block is left by
    // the break.
    missingId: {
      id = AppResources.ViewIds.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecyclerHeaderItemBinding((LinearLayout) rootView, separator);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
