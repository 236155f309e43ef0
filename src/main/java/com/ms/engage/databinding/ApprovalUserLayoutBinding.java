/*
 * Holds typed references to the seventeen views found under the approval_user_layout layout, plus
 * its LinearLayout root, so callers can reach each one without repeated lookups. Both inflate
 * overloads build the view tree from the layout and pass its root to bind. bind resolves each
 * child by ID in a fixed order and hands the results to the constructor, which only stores them.
 * If any one of these IDs is absent from the layout, no instance can be produced: bind throws
 * instead, naming the first ID it could not find.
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

public final class ApprovalUserLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and it is the view whose children bind
   * searches.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView ackStatusLabel;

  @NonNull
  public final TextView acknowledgedApprovalOnDate;

  @NonNull
  public final TextView acknowledgedRefrenceLabel;

  @NonNull
  public final TextView approvalNames;

  @NonNull
  public final TextView approvalOnDate;

  @NonNull
  public final TextView approvalStageName;

  @NonNull
  public final TextView approvalStageStatus;

  @NonNull
  public final TextView cancelledCommentIcon;

  @NonNull
  public final LinearLayout cancelledDateLayout;

  @NonNull
  public final LinearLayout cancelledLabelLayout;

  @NonNull
  public final TextView cancelledOn;

  @NonNull
  public final TextView cancelledOnDate;

  @NonNull
  public final TextView commentApproval;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final TextView pulseUser;

  @NonNull
  public final RelativeLayout rlApprovals;

  @NonNull
  public final LinearLayout userList;

  /**
   * Stores each reference as given and does no checks of its own. bind is the path that supplies
   * non-null views, all found under the one root passed here.
   */
  public ApprovalUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ackStatusLabel, @NonNull TextView acknowledgedApprovalOnDate,
      @NonNull TextView acknowledgedRefrenceLabel, @NonNull TextView approvalNames,
      @NonNull TextView approvalOnDate, @NonNull TextView approvalStageName,
      @NonNull TextView approvalStageStatus, @NonNull TextView cancelledCommentIcon,
      @NonNull LinearLayout cancelledDateLayout, @NonNull LinearLayout cancelledLabelLayout,
      @NonNull TextView cancelledOn, @NonNull TextView cancelledOnDate,
      @NonNull TextView commentApproval, @NonNull TextView labelTxt, @NonNull TextView pulseUser,
      @NonNull RelativeLayout rlApprovals, @NonNull LinearLayout userList) {
    this.rootView = rootView;
    this.ackStatusLabel = ackStatusLabel;
    this.acknowledgedApprovalOnDate = acknowledgedApprovalOnDate;
    this.acknowledgedRefrenceLabel = acknowledgedRefrenceLabel;
    this.approvalNames = approvalNames;
    this.approvalOnDate = approvalOnDate;
    this.approvalStageName = approvalStageName;
    this.approvalStageStatus = approvalStageStatus;
    this.cancelledCommentIcon = cancelledCommentIcon;
    this.cancelledDateLayout = cancelledDateLayout;
    this.cancelledLabelLayout = cancelledLabelLayout;
    this.cancelledOn = cancelledOn;
    this.cancelledOnDate = cancelledOnDate;
    this.commentApproval = commentApproval;
    this.labelTxt = labelTxt;
    this.pulseUser = pulseUser;
    this.rlApprovals = rlApprovals;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so any layout_
   * attributes set on the root are not applied until it is added to a parent.
   */
  @NonNull
  public static ApprovalUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become layout params suited to that
    // container. Attaching is left false so that the root view itself is returned, and the add is
    // done below as one explicit step.
    View root = inflater.inflate(AppResources.layout.approval_user_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if bind throws for a missing view, an attached root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ApprovalUserLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it holds exactly the ID that was not
    // found.
    int id;
    // Labelled block: any failed lookup breaks out to the error code after it, while full success
    // returns from inside. Reaching the code past the block therefore always means a required view
    // was missing.
    missingId: {
        id = AppResources.ViewIds.ackStatusLabel;
      // Lookups run in this fixed order, and each stops at the first null. When several IDs are
      // missing, only the earliest one in this sequence is reported.
      TextView ackStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (ackStatusLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.acknowledgedApprovalOnDate;
      TextView acknowledgedApprovalOnDate = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgedApprovalOnDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.acknowledgedRefrenceLabel;
      TextView acknowledgedRefrenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgedRefrenceLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.approvalNames;
      TextView approvalNames = ViewBindings.findChildViewById(rootView, id);
      if (approvalNames == null) {
        break missingId;
      }

      id = AppResources.ViewIds.approvalOnDate;
      TextView approvalOnDate = ViewBindings.findChildViewById(rootView, id);
      if (approvalOnDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.approvalStageName;
      TextView approvalStageName = ViewBindings.findChildViewById(rootView, id);
      if (approvalStageName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.approvalStageStatus;
      TextView approvalStageStatus = ViewBindings.findChildViewById(rootView, id);
      if (approvalStageStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledCommentIcon;
      TextView cancelledCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelledCommentIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledDateLayout;
      LinearLayout cancelledDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelledDateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledLabelLayout;
      LinearLayout cancelledLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelledLabelLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledOn;
      TextView cancelledOn = ViewBindings.findChildViewById(rootView, id);
      if (cancelledOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelledOnDate;
      TextView cancelledOnDate = ViewBindings.findChildViewById(rootView, id);
      if (cancelledOnDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentApproval;
      TextView commentApproval = ViewBindings.findChildViewById(rootView, id);
      if (commentApproval == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labelTxt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pulseUser;
      TextView pulseUser = ViewBindings.findChildViewById(rootView, id);
      if (pulseUser == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlApprovals;
      RelativeLayout rlApprovals = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovals == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userList;
      LinearLayout userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ApprovalUserLayoutBinding((LinearLayout) rootView, ackStatusLabel,
          acknowledgedApprovalOnDate, acknowledgedRefrenceLabel, approvalNames, approvalOnDate,
          approvalStageName, approvalStageStatus, cancelledCommentIcon, cancelledDateLayout,
          cancelledLabelLayout, cancelledOn, cancelledOnDate, commentApproval, labelTxt, pulseUser,
          rlApprovals, userList);
    }
    // Turns the failing numeric ID into its resource name in package:type/entry form, so the
    // exception text names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
