/*
 * Binds a key/value row layout: two TextViews for the key and value and two separator views, all
 * under a LinearLayout root. bind looks up the four children by id in order and throws a
 * NullPointerException naming the first missing one. The pollResultItemLayout field gets no lookup
 * of its own; it is the same object as rootView, so both fields refer to one view. inflate creates
 * the row and passes its root to bind.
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

public final class IntegrationFeedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView intFeedKey;

  @NonNull
  public final TextView intFeedValue;

  /**
   * Typed as a plain View, so any view class under this id is accepted; only its presence is
   * required.
   */
  @NonNull
  public final View integrationItemSeparator;

  @NonNull
  public final View itemSeparator;

  /**
   * Same reference as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout pollResultItemLayout;

  public IntegrationFeedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView intFeedKey,
      @NonNull TextView intFeedValue, @NonNull View integrationItemSeparator,
      @NonNull View itemSeparator, @NonNull LinearLayout pollResultItemLayout) {
    this.rootView = rootView;
    this.intFeedKey = intFeedKey;
    this.intFeedValue = intFeedValue;
    this.integrationItemSeparator = integrationItemSeparator;
    this.itemSeparator = itemSeparator;
    this.pollResultItemLayout = pollResultItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegrationFeedItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run key, value, integration separator, item separator, so when several ids are
    // missing the error names the earliest in that order.
    missingId: {
      id = AppResources.ViewIds.int_feed_key;
      TextView intFeedKey = ViewBindings.findChildViewById(rootView, id);
      if (intFeedKey == null) {
        break missingId;
      }

      id = AppResources.ViewIds.int_feed_value;
      TextView intFeedValue = ViewBindings.findChildViewById(rootView, id);
      if (intFeedValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.integration_item_separator;
      View integrationItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (integrationItemSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      // The root layout itself is the poll result item layout
      LinearLayout pollResultItemLayout = (LinearLayout) rootView;

      // Passes the same root twice, once as rootView and once as pollResultItemLayout, so changes
      // through either field affect the same LinearLayout.
      return new IntegrationFeedItemBinding((LinearLayout) rootView, intFeedKey, intFeedValue,
          integrationItemSeparator, itemSeparator, pollResultItemLayout);
    }
    // id holds one of the four looked-up ids; the root cast above needs no id and so never reaches
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IntegrationFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegrationFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; a caller asking for attachment
    // must pass a non-null parent.
    View root = inflater.inflate(AppResources.layout.integration_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
