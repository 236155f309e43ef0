/*
 * Binds the profile attachment item layout to typed references: inflate builds the view and hands
 * it to bind, which resolves each required child by ID in a fixed order and fails on the first one
 * absent. The root RelativeLayout is held as both rootView and feedAttachmentsLayout. Callers then
 * reach the label, divider, attachment container, the RecyclerViewTouchEventBlocker list and the
 * visibility icon through the public fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.RecyclerViewTouchEventBlocker;
import com.ms.engage.widget.TextAwesome;

public final class ProfileAttachmentItemBinding implements ViewBinding {
  @NonNull
  public final TextView attachmentLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout feedAttachmentsLayout;

  @NonNull
  public final LinearLayout llAttachment;

  /**
   * Returned by getRoot; the same instance as feedAttachmentsLayout, since bind passes the one
   * cast root to both constructor parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerViewTouchEventBlocker userAttchementList;

  @NonNull
  public final TextAwesome visibilityIcon;

  public ProfileAttachmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachmentLabel, @NonNull View divider1,
      @NonNull RelativeLayout feedAttachmentsLayout, @NonNull LinearLayout llAttachment,
      @NonNull RecyclerViewTouchEventBlocker userAttchementList,
      @NonNull TextAwesome visibilityIcon) {
    this.rootView = rootView;
    this.attachmentLabel = attachmentLabel;
    this.divider1 = divider1;
    this.feedAttachmentsLayout = feedAttachmentsLayout;
    this.llAttachment = llAttachment;
    this.userAttchementList = userAttchementList;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params from parent without
    // adding it; addView below attaches it only when attachToParent is true, which needs parent to
    // be non-null.
    View root = inflater.inflate(AppResources.layout.profile_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception with id naming the
    // missing view; lookups run in the order shown, so only the first missing ID is reported even
    // if several are absent.
    missingId: {
      id = AppResources.ViewIds.attachmentLabel;
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so a root that is not a RelativeLayout fails
      // here with ClassCastException, after attachmentLabel and divider1 were already found.
      RelativeLayout feedAttachmentsLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userAttchementList;
      RecyclerViewTouchEventBlocker userAttchementList = ViewBindings.findChildViewById(rootView, id);
      if (userAttchementList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      return new ProfileAttachmentItemBinding((RelativeLayout) rootView, attachmentLabel, divider1,
          feedAttachmentsLayout, llAttachment, userAttchementList, visibilityIcon);
    }
    // getResourceName turns the numeric ID into its resource name, and the failure surfaces as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
