/*
 * Binds the approval_tracker layout, whose root is a LinearLayout, to typed fields: a nested
 * LinearLayout, a Chip, a plain View, three TextViews, a CardView and a ComposeView. inflate
 * builds the tree and calls bind. bind looks up the eight child views in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so a binding is returned only when
 * all eight are present. The fields are final and are set once in the constructor, so there is no
 * state to keep in step afterwards.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ms.engage.R;

public final class ApprovalTrackerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A LinearLayout nested inside the LinearLayout root; the root itself is held in rootView and is
   * never looked up by id.
   */
  @NonNull
  public final LinearLayout approvalLayout;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView trackerApprovalDes;

  /**
   * Typed as a plain View, so any widget class under this id is accepted and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View trackerApprovalStatus;

  @NonNull
  public final TextView trackerApprovalTitle;

  @NonNull
  public final CardView trackerApprovalTitleLayout;

  @NonNull
  public final ComposeView trackerComposeView;

  @NonNull
  public final TextView trackerMsg;

  public ApprovalTrackerBinding(LinearLayout rootView,
      LinearLayout approvalLayout, Chip statusChip,
      TextView trackerApprovalDes, View trackerApprovalStatus,
      TextView trackerApprovalTitle, CardView trackerApprovalTitleLayout,
      ComposeView trackerComposeView, TextView trackerMsg) {
    this.rootView = rootView;
    this.approvalLayout = approvalLayout;
    this.statusChip = statusChip;
    this.trackerApprovalDes = trackerApprovalDes;
    this.trackerApprovalStatus = trackerApprovalStatus;
    this.trackerApprovalTitle = trackerApprovalTitle;
    this.trackerApprovalTitleLayout = trackerApprovalTitleLayout;
    this.trackerComposeView = trackerComposeView;
    this.trackerMsg = trackerMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent when asked, so the returned root
    // is always this layout's LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.approval_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalTrackerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids such as statusChip and trackerComposeView are also used in approval_layout; each
      // lookup searches only below the rootView given, so the views found depend on which tree is
      // passed in.
      id = R.id.approvalLayout;
      LinearLayout approvalLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalLayout == null) {
        break missingId;
      }

      // Order matters for the error: if both statusChip and trackerMsg are absent, the break
      // happens here and the message names statusChip.
      id = R.id.statusChip;
      Chip statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.trackerApprovalDes;
      TextView trackerApprovalDes = ViewBindings.findChildViewById(rootView, id);
      if (trackerApprovalDes == null) {
        break missingId;
      }

      id = R.id.trackerApprovalStatus;
      View trackerApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerApprovalStatus == null) {
        break missingId;
      }

      id = R.id.trackerApprovalTitle;
      TextView trackerApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerApprovalTitle == null) {
        break missingId;
      }

      id = R.id.trackerApprovalTitleLayout;
      CardView trackerApprovalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerApprovalTitleLayout == null) {
        break missingId;
      }

      id = R.id.trackerComposeView;
      ComposeView trackerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (trackerComposeView == null) {
        break missingId;
      }

      id = R.id.trackerMsg;
      TextView trackerMsg = ViewBindings.findChildViewById(rootView, id);
      if (trackerMsg == null) {
        break missingId;
      }

      // The cast requires rootView to be the approval_tracker root; any non-LinearLayout root
      // throws ClassCastException here, after all the lookups have passed.
      return new ApprovalTrackerBinding((LinearLayout) rootView, approvalLayout, statusChip,
          trackerApprovalDes, trackerApprovalStatus, trackerApprovalTitle,
          trackerApprovalTitleLayout, trackerComposeView, trackerMsg);
    }
    // Converts the id held at the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
