/*
 * Binds a pop-up list layout: an arrow image, a LinearLayout container and a ListView under a
 * RelativeLayout root. bind resolves those three children by id in order and throws a
 * NullPointerException naming the first missing id. intranetPagesLayout is filled from the root
 * itself, so it and rootView are the same object. inflate creates the layout and delegates to
 * bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class IntranetSubpagesListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  /**
   * Shares its reference with rootView; no separate view is looked up for it.
   */
  @NonNull
  public final RelativeLayout intranetPagesLayout;

  @NonNull
  public final LinearLayout notificationsListContainer;

  /**
   * Typed as ListView, so the view found under subpages_list_id must be a ListView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView subpagesListId;

  public IntranetSubpagesListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowUp,
      @NonNull RelativeLayout intranetPagesLayout,
      @NonNull LinearLayout notificationsListContainer, @NonNull ListView subpagesListId) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.intranetPagesLayout = intranetPagesLayout;
    this.notificationsListContainer = notificationsListContainer;
    this.subpagesListId = subpagesListId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntranetSubpagesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      // The root layout itself is the intranet pages layout
      RelativeLayout intranetPagesLayout = (RelativeLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when every later id is present.
      id = AppResources.ViewIds.notifications_list_container;
      LinearLayout notificationsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subpages_list_id;
      ListView subpagesListId = ViewBindings.findChildViewById(rootView, id);
      if (subpagesListId == null) {
        break missingId;
      }

      // All lookups passed; rootView is cast a second time here to the same type as before.
      return new IntranetSubpagesListBinding((RelativeLayout) rootView, arrowUp,
          intranetPagesLayout, notificationsListContainer, subpagesListId);
    }
    // id holds whichever of arrow_up, notifications_list_container or subpages_list_id failed,
    // since the root cast uses no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IntranetSubpagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntranetSubpagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.intranet_subpages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
