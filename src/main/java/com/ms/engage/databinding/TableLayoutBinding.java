/*
 * Gives typed access to the parts of the award table layout: award category, name, message and
 * points, the to field, core values and excluded users, each with its own label and container.
 * inflate builds the tree and passes the root to bind, which looks up every child by id in a fixed
 * order and constructs the holder only when all of them are present. The root serves twice, as
 * rootView and as awardTableLayout, so both fields reference the same LinearLayout. Any missing
 * child ends binding with a NullPointerException that names its resource id.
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
import com.ms.engage.ui.FlowLayout;

public final class TableLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView awardCat;

  @NonNull
  public final LinearLayout awardCatLayout;

  @NonNull
  public final TextView awardCatTitle;

  @NonNull
  public final TextView awardMessage;

  @NonNull
  public final LinearLayout awardMessageLayout;

  @NonNull
  public final TextView awardName;

  @NonNull
  public final LinearLayout awardNameLayout;

  @NonNull
  public final TextView awardNameTitle;

  @NonNull
  public final TextView awardPoints;

  @NonNull
  public final TextView awardPointsLabel;

  @NonNull
  public final LinearLayout awardPointsLayout;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout awardTableLayout;

  @NonNull
  public final LinearLayout awardToLayout;

  @NonNull
  public final LinearLayout coreValueLayoutCell;

  @NonNull
  public final TextView coreValueTab;

  @NonNull
  public final FlowLayout coreValuesApproveCell;

  @NonNull
  public final TextView excludedList;

  @NonNull
  public final TextView excludedTitle;

  @NonNull
  public final LinearLayout excludedUsersLayout;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView toAward;

  @NonNull
  public final TextView toTitle;

  /**
   * Twenty-three parameters, many of the same TextView or LinearLayout type, so a swapped pair
   * still compiles and binds the wrong view; bind's argument list must stay in exactly this order.
   */
  public TableLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView awardCat,
      @NonNull LinearLayout awardCatLayout, @NonNull TextView awardCatTitle,
      @NonNull TextView awardMessage, @NonNull LinearLayout awardMessageLayout,
      @NonNull TextView awardName, @NonNull LinearLayout awardNameLayout,
      @NonNull TextView awardNameTitle, @NonNull TextView awardPoints,
      @NonNull TextView awardPointsLabel, @NonNull LinearLayout awardPointsLayout,
      @NonNull LinearLayout awardTableLayout, @NonNull LinearLayout awardToLayout,
      @NonNull LinearLayout coreValueLayoutCell, @NonNull TextView coreValueTab,
      @NonNull FlowLayout coreValuesApproveCell, @NonNull TextView excludedList,
      @NonNull TextView excludedTitle, @NonNull LinearLayout excludedUsersLayout,
      @NonNull TextView messageLabel, @NonNull TextView toAward, @NonNull TextView toTitle) {
    this.rootView = rootView;
    this.awardCat = awardCat;
    this.awardCatLayout = awardCatLayout;
    this.awardCatTitle = awardCatTitle;
    this.awardMessage = awardMessage;
    this.awardMessageLayout = awardMessageLayout;
    this.awardName = awardName;
    this.awardNameLayout = awardNameLayout;
    this.awardNameTitle = awardNameTitle;
    this.awardPoints = awardPoints;
    this.awardPointsLabel = awardPointsLabel;
    this.awardPointsLayout = awardPointsLayout;
    this.awardTableLayout = awardTableLayout;
    this.awardToLayout = awardToLayout;
    this.coreValueLayoutCell = coreValueLayoutCell;
    this.coreValueTab = coreValueTab;
    this.coreValuesApproveCell = coreValuesApproveCell;
    this.excludedList = excludedList;
    this.excludedTitle = excludedTitle;
    this.excludedUsersLayout = excludedUsersLayout;
    this.messageLabel = messageLabel;
    this.toAward = toAward;
    this.toTitle = toTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while still giving it layout params from parent; the addView
    // below does the attaching.
    View root = inflater.inflate(AppResources.layout.table_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, and the first child not found breaks out of this block
    // with id unchanged, so only that first missing view is reported. Twenty-one children are
    // found by id; awardTableLayout comes from the root itself.
    missingId: {
      id = AppResources.id.awardCat;
      TextView awardCat = ViewBindings.findChildViewById(rootView, id);
      if (awardCat == null) {
        break missingId;
      }

      id = AppResources.id.awardCatLayout;
      LinearLayout awardCatLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardCatLayout == null) {
        break missingId;
      }

      id = AppResources.id.awardCatTitle;
      TextView awardCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (awardCatTitle == null) {
        break missingId;
      }

      id = AppResources.id.awardMessage;
      TextView awardMessage = ViewBindings.findChildViewById(rootView, id);
      if (awardMessage == null) {
        break missingId;
      }

      id = AppResources.id.awardMessageLayout;
      LinearLayout awardMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardMessageLayout == null) {
        break missingId;
      }

      id = AppResources.id.awardName;
      TextView awardName = ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      id = AppResources.id.awardNameLayout;
      LinearLayout awardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardNameLayout == null) {
        break missingId;
      }

      id = AppResources.id.awardNameTitle;
      TextView awardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (awardNameTitle == null) {
        break missingId;
      }

      id = AppResources.id.awardPoints;
      TextView awardPoints = ViewBindings.findChildViewById(rootView, id);
      if (awardPoints == null) {
        break missingId;
      }

      id = AppResources.id.awardPointsLabel;
      TextView awardPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardPointsLabel == null) {
        break missingId;
      }

      id = AppResources.id.awardPointsLayout;
      LinearLayout awardPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardPointsLayout == null) {
        break missingId;
      }

      // No lookup here, so id still holds awardPointsLayout's id, but no break follows before id
      // is reset; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout awardTableLayout = (LinearLayout) rootView;

      id = AppResources.id.awardToLayout;
      LinearLayout awardToLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardToLayout == null) {
        break missingId;
      }

      id = AppResources.id.coreValueLayoutCell;
      LinearLayout coreValueLayoutCell = ViewBindings.findChildViewById(rootView, id);
      if (coreValueLayoutCell == null) {
        break missingId;
      }

      id = AppResources.id.core_value_tab;
      TextView coreValueTab = ViewBindings.findChildViewById(rootView, id);
      if (coreValueTab == null) {
        break missingId;
      }

      id = AppResources.id.core_values_approve_cell;
      // findChildViewById returns its result typed by the receiving variable, so a view of another
      // type under this id fails here with ClassCastException instead of the missing-view
      // exception.
      FlowLayout coreValuesApproveCell = ViewBindings.findChildViewById(rootView, id);
      if (coreValuesApproveCell == null) {
        break missingId;
      }

      id = AppResources.id.excludedList;
      TextView excludedList = ViewBindings.findChildViewById(rootView, id);
      if (excludedList == null) {
        break missingId;
      }

      id = AppResources.id.excludedTitle;
      TextView excludedTitle = ViewBindings.findChildViewById(rootView, id);
      if (excludedTitle == null) {
        break missingId;
      }

      id = AppResources.id.excludedUsersLayout;
      LinearLayout excludedUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludedUsersLayout == null) {
        break missingId;
      }

      id = AppResources.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = AppResources.id.toAward;
      TextView toAward = ViewBindings.findChildViewById(rootView, id);
      if (toAward == null) {
        break missingId;
      }

      // Example: if every earlier child is present and toTitle is missing, id holds toTitle's id
      // when the block is left, and the message reads Missing required view with ID: followed by
      // its package:type/entry name.
      id = AppResources.id.toTitle;
      TextView toTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; rootView is cast again here and passed alongside
      // awardTableLayout, which is the same object.
      return new TableLayoutBinding((LinearLayout) rootView, awardCat, awardCatLayout,
          awardCatTitle, awardMessage, awardMessageLayout, awardName, awardNameLayout,
          awardNameTitle, awardPoints, awardPointsLabel, awardPointsLayout, awardTableLayout,
          awardToLayout, coreValueLayoutCell, coreValueTab, coreValuesApproveCell, excludedList,
          excludedTitle, excludedUsersLayout, messageLabel, toAward, toTitle);
    }
    // getResourceName converts the id number into its readable resource name before it is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
