/*
 * Ties the views of the approval_layout resource to typed fields so callers can reach them without
 * doing their own id lookups. An instance comes from one of the two inflate methods or, for a tree
 * that is already inflated, from bind, and both inflate paths end in bind. bind finds each
 * required child by its R.id in a fixed order and passes all of them, plus the root, to the
 * constructor. If it cannot find a view, it throws a NullPointerException naming the first missing
 * id. Once built, the object holds only final references, so it has no mutable state and needs no
 * particular order of later calls.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

/**
 * getRoot narrows the ViewBinding return type to ScrollView, which holds only because bind casts
 * the layout root to that type.
 */
public final class ApprovalLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the same view that is passed to bind; it is never looked up
   * by id.
   */
  public final ScrollView rootView;

  /**
   * Field names follow the layout ids, turned to camel case where an id uses underscores
   * (award_table_layout becomes awardTableLayout), and otherwise keep each id's spelling as it
   * stands.
   */
  @NonNull
  public final TextView SubmittedByUserName;

  @NonNull
  public final CardView approvalBtn;

  @NonNull
  public final TextView approvalBtnIcon;

  @NonNull
  public final TextView approvalBtnTxt;

  @NonNull
  public final TextView approvalCompletedDate;

  @NonNull
  public final TextView approvalDeclineIcon;

  @NonNull
  public final TextView approvalDeclineTxt;

  @NonNull
  public final LinearLayout approvalLayout;

  @NonNull
  public final TextView approvalStartDate;

  @NonNull
  public final MaterialButton attendanceAcknowldge;

  @NonNull
  public final LinearLayout attendanceBtnLayout;

  @NonNull
  public final MaterialButton attendanceView;

  @NonNull
  public final LinearLayout awardTableLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView declineBtn;

  @NonNull
  public final TextView declineBtnIcon;

  @NonNull
  public final LinearLayout declineLayout;

  @NonNull
  public final TextView declineTxt;

  @NonNull
  public final TextView greetingMsg;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView requestCloseLabel;

  /**
   * TextAwesome comes from com.ms.engage.widget; bind finds it by id the same way as the platform
   * widgets.
   */
  @NonNull
  public final TextAwesome status;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final LinearLayout submitedByLabelLayout;

  @NonNull
  public final LinearLayout submittedByDataLayout;

  @NonNull
  public final TextView submittedOnDate;

  @NonNull
  public final TextView submmitedBy;

  @NonNull
  public final TextView submmitedOn;

  @NonNull
  public final SimpleDraweeView submmittedByUserProfile;

  @NonNull
  public final CardView trackerApprovalBtn;

  @NonNull
  public final LinearLayout trackerApprovalBtnLayout;

  @NonNull
  public final TextView trackerApprovalDes;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it without a cast of
   * their own.
   */
  @NonNull
  public final View trackerApprovalStatus;

  @NonNull
  public final TextView trackerApprovalTitle;

  @NonNull
  public final CardView trackerApprovalTitleLayout;

  /**
   * bind only locates this Compose host inside the XML layout; nothing in this class sets content
   * on it.
   */
  @NonNull
  public final ComposeView trackerComposeView;

  @NonNull
  public final LinearLayout trackerDeclineBtn;

  @NonNull
  public final LinearLayout trackerTableLayout;

  @NonNull
  public final TextView viewEntry;

  /**
   * Only stores its arguments and checks none of them for null, so the non-null promise on the
   * fields comes from bind, which reaches this constructor only after every lookup has succeeded;
   * calling it directly bypasses that check.
   */
  public ApprovalLayoutBinding(ScrollView rootView, TextView SubmittedByUserName,
      CardView approvalBtn, TextView approvalBtnIcon,
      TextView approvalBtnTxt, TextView approvalCompletedDate,
      TextView approvalDeclineIcon, TextView approvalDeclineTxt,
      LinearLayout approvalLayout, TextView approvalStartDate,
      MaterialButton attendanceAcknowldge, LinearLayout attendanceBtnLayout,
      MaterialButton attendanceView, LinearLayout awardTableLayout,
      LinearLayout buttonLayout, CardView declineBtn,
      TextView declineBtnIcon, LinearLayout declineLayout,
      TextView declineTxt, TextView greetingMsg,
      RelativeLayout iconLayout, TextView requestCloseLabel,
      TextAwesome status, Chip statusChip, RelativeLayout statusLayout,
      LinearLayout submitedByLabelLayout, LinearLayout submittedByDataLayout,
      TextView submittedOnDate, TextView submmitedBy, TextView submmitedOn,
      SimpleDraweeView submmittedByUserProfile, CardView trackerApprovalBtn,
      LinearLayout trackerApprovalBtnLayout, TextView trackerApprovalDes,
      View trackerApprovalStatus, TextView trackerApprovalTitle,
      CardView trackerApprovalTitleLayout, ComposeView trackerComposeView,
      LinearLayout trackerDeclineBtn, LinearLayout trackerTableLayout,
      TextView viewEntry) {
    this.rootView = rootView;
    this.SubmittedByUserName = SubmittedByUserName;
    this.approvalBtn = approvalBtn;
    this.approvalBtnIcon = approvalBtnIcon;
    this.approvalBtnTxt = approvalBtnTxt;
    this.approvalCompletedDate = approvalCompletedDate;
    this.approvalDeclineIcon = approvalDeclineIcon;
    this.approvalDeclineTxt = approvalDeclineTxt;
    this.approvalLayout = approvalLayout;
    this.approvalStartDate = approvalStartDate;
    this.attendanceAcknowldge = attendanceAcknowldge;
    this.attendanceBtnLayout = attendanceBtnLayout;
    this.attendanceView = attendanceView;
    this.awardTableLayout = awardTableLayout;
    this.buttonLayout = buttonLayout;
    this.declineBtn = declineBtn;
    this.declineBtnIcon = declineBtnIcon;
    this.declineLayout = declineLayout;
    this.declineTxt = declineTxt;
    this.greetingMsg = greetingMsg;
    this.iconLayout = iconLayout;
    this.requestCloseLabel = requestCloseLabel;
    this.status = status;
    this.statusChip = statusChip;
    this.statusLayout = statusLayout;
    this.submitedByLabelLayout = submitedByLabelLayout;
    this.submittedByDataLayout = submittedByDataLayout;
    this.submittedOnDate = submittedOnDate;
    this.submmitedBy = submmitedBy;
    this.submmitedOn = submmitedOn;
    this.submmittedByUserProfile = submmittedByUserProfile;
    this.trackerApprovalBtn = trackerApprovalBtn;
    this.trackerApprovalBtnLayout = trackerApprovalBtnLayout;
    this.trackerApprovalDes = trackerApprovalDes;
    this.trackerApprovalStatus = trackerApprovalStatus;
    this.trackerApprovalTitle = trackerApprovalTitle;
    this.trackerApprovalTitleLayout = trackerApprovalTitleLayout;
    this.trackerComposeView = trackerComposeView;
    this.trackerDeclineBtn = trackerDeclineBtn;
    this.trackerTableLayout = trackerTableLayout;
    this.viewEntry = viewEntry;
  }

  /**
   * Returns the ScrollView that bind received, which is the inflated layout root; this is the view
   * to place in a hierarchy when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater ignores the root's layout_ attributes and the returned root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates approval_layout, optionally attaches it, and returns the bound views; when
   * attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent without adding the view to it.
    View root = inflater.inflate(R.layout.approval_layout, parent, false);
    // Attaching here rather than inside inflate keeps the returned view the layout root in both
    // cases; with attachToRoot true, LayoutInflater would return parent instead, and the cast in
    // bind would then fail.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails the same way whichever
    // entry point was used.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated approval_layout tree, searching below rootView
   * with ViewBindings.findChildViewById; the first null result aborts the whole bind, so a partial
   * binding is never returned.
   */
  @NonNull
  public static ApprovalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by its final return, once every lookup has succeeded, or by
    // a break that skips to the throw below. Because id is assigned just before each lookup, its
    // value at the break always matches the view that came back null.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; for example, if both approvalBtn and viewEntry are absent, the error names
      // approvalBtn.
      id = R.id.SubmittedByUserName;
      TextView SubmittedByUserName = ViewBindings.findChildViewById(rootView, id);
      if (SubmittedByUserName == null) {
        break missingId;
      }

      id = R.id.approvalBtn;
      CardView approvalBtn = ViewBindings.findChildViewById(rootView, id);
      if (approvalBtn == null) {
        break missingId;
      }

      id = R.id.approvalBtnIcon;
      TextView approvalBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (approvalBtnIcon == null) {
        break missingId;
      }

      id = R.id.approvalBtnTxt;
      TextView approvalBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (approvalBtnTxt == null) {
        break missingId;
      }

      id = R.id.approvalCompletedDate;
      TextView approvalCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (approvalCompletedDate == null) {
        break missingId;
      }

      id = R.id.approvalDeclineIcon;
      TextView approvalDeclineIcon = ViewBindings.findChildViewById(rootView, id);
      if (approvalDeclineIcon == null) {
        break missingId;
      }

      id = R.id.approvalDeclineTxt;
      TextView approvalDeclineTxt = ViewBindings.findChildViewById(rootView, id);
      if (approvalDeclineTxt == null) {
        break missingId;
      }

      id = R.id.approvalLayout;
      LinearLayout approvalLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalLayout == null) {
        break missingId;
      }

      id = R.id.approvalStartDate;
      TextView approvalStartDate = ViewBindings.findChildViewById(rootView, id);
      if (approvalStartDate == null) {
        break missingId;
      }

      id = R.id.attendanceAcknowldge;
      MaterialButton attendanceAcknowldge = ViewBindings.findChildViewById(rootView, id);
      if (attendanceAcknowldge == null) {
        break missingId;
      }

      id = R.id.attendanceBtnLayout;
      LinearLayout attendanceBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceBtnLayout == null) {
        break missingId;
      }

      id = R.id.attendanceView;
      MaterialButton attendanceView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceView == null) {
        break missingId;
      }

      // The lookup uses the id award_table_layout while the field is awardTableLayout; only the id
      // decides which view is found, and the field name only decides how callers reach it.
      id = R.id.award_table_layout;
      LinearLayout awardTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardTableLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      CardView declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.declineBtnIcon;
      TextView declineBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (declineBtnIcon == null) {
        break missingId;
      }

      id = R.id.declineLayout;
      LinearLayout declineLayout = ViewBindings.findChildViewById(rootView, id);
      if (declineLayout == null) {
        break missingId;
      }

      id = R.id.declineTxt;
      TextView declineTxt = ViewBindings.findChildViewById(rootView, id);
      if (declineTxt == null) {
        break missingId;
      }

      id = R.id.greetingMsg;
      TextView greetingMsg = ViewBindings.findChildViewById(rootView, id);
      if (greetingMsg == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.requestCloseLabel;
      TextView requestCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestCloseLabel == null) {
        break missingId;
      }

      // The local variable's type decides the cast applied to the result, so a view of another
      // class under this id fails with a ClassCastException at this assignment, not with the
      // missing-view error below.
      id = R.id.status;
      TextAwesome status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusChip;
      Chip statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.submitedByLabelLayout;
      LinearLayout submitedByLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitedByLabelLayout == null) {
        break missingId;
      }

      id = R.id.submittedByDataLayout;
      LinearLayout submittedByDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (submittedByDataLayout == null) {
        break missingId;
      }

      id = R.id.submittedOnDate;
      TextView submittedOnDate = ViewBindings.findChildViewById(rootView, id);
      if (submittedOnDate == null) {
        break missingId;
      }

      id = R.id.submmitedBy;
      TextView submmitedBy = ViewBindings.findChildViewById(rootView, id);
      if (submmitedBy == null) {
        break missingId;
      }

      id = R.id.submmitedOn;
      TextView submmitedOn = ViewBindings.findChildViewById(rootView, id);
      if (submmitedOn == null) {
        break missingId;
      }

      id = R.id.submmittedByUserProfile;
      SimpleDraweeView submmittedByUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (submmittedByUserProfile == null) {
        break missingId;
      }

      id = R.id.trackerApprovalBtn;
      CardView trackerApprovalBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackerApprovalBtn == null) {
        break missingId;
      }

      id = R.id.trackerApprovalBtnLayout;
      LinearLayout trackerApprovalBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerApprovalBtnLayout == null) {
        break missingId;
      }

      id = R.id.trackerApprovalDes;
      TextView trackerApprovalDes = ViewBindings.findChildViewById(rootView, id);
      if (trackerApprovalDes == null) {
        break missingId;
      }

      id = R.id.trackerApprovalStatus;
      // Fetched as a plain View, so a widget of any class under this id passes the lookup.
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

      id = R.id.trackerDeclineBtn;
      LinearLayout trackerDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackerDeclineBtn == null) {
        break missingId;
      }

      id = R.id.trackerTableLayout;
      LinearLayout trackerTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerTableLayout == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all the views were
      // found.
      id = R.id.viewEntry;
      TextView viewEntry = ViewBindings.findChildViewById(rootView, id);
      if (viewEntry == null) {
        break missingId;
      }

      // The cast requires rootView to be the approval_layout root itself; a child view or another
      // layout's root would throw ClassCastException here even though every id was found.
      return new ApprovalLayoutBinding((ScrollView) rootView, SubmittedByUserName, approvalBtn,
          approvalBtnIcon, approvalBtnTxt, approvalCompletedDate, approvalDeclineIcon,
          approvalDeclineTxt, approvalLayout, approvalStartDate, attendanceAcknowldge,
          attendanceBtnLayout, attendanceView, awardTableLayout, buttonLayout, declineBtn,
          declineBtnIcon, declineLayout, declineTxt, greetingMsg, iconLayout, requestCloseLabel,
          status, statusChip, statusLayout, submitedByLabelLayout, submittedByDataLayout,
          submittedOnDate, submmitedBy, submmitedOn, submmittedByUserProfile, trackerApprovalBtn,
          trackerApprovalBtnLayout, trackerApprovalDes, trackerApprovalStatus, trackerApprovalTitle,
          trackerApprovalTitleLayout, trackerComposeView, trackerDeclineBtn, trackerTableLayout,
          viewEntry);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than later, when a
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
