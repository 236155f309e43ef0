/*
 * Wraps a post-info layout rooted at a LinearLayout and exposes its seven named children as typed
 * fields. inflate builds it from the resource, and bind looks up each child in a fixed order. The
 * first missing child stops bind with an exception naming its id, so any returned binding holds
 * every child. Fields are set once in the constructor and never reassigned.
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

public final class PostInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final TextView conversationNameView;

  /**
   * holder is a LinearLayout found among the descendants by id, so it is distinct from rootView,
   * which is the layout's root itself.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView updatedBy;

  public PostInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowUp,
      @NonNull TextView conversationNameView, @NonNull LinearLayout holder,
      @NonNull TextView lastUpdated, @NonNull TextView startDate, @NonNull TextView status,
      @NonNull TextView updatedBy) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.conversationNameView = conversationNameView;
    this.holder = holder;
    this.lastUpdated = lastUpdated;
    this.startDate = startDate;
    this.status = status;
    this.updatedBy = updatedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the layout's own root comes
    // back for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.post_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Lookups run from arrow_up through updated_by. For example, if holder and status are both
    // missing, id stops at holder and the message names holder.
    missingId: {
      id = AppResources.ViewIds.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.conversation_name_view;
      TextView conversationNameView = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = AppResources.ViewIds.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updated_by;
      TextView updatedBy = ViewBindings.findChildViewById(rootView, id);
      if (updatedBy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // here, even after all lookups succeeded.
      return new PostInfoBinding((LinearLayout) rootView, arrowUp, conversationNameView, holder,
          lastUpdated, startDate, status, updatedBy);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
