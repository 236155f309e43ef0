/*
 * Gives typed access to the views of the feeds layout: a ListView, a SwipeMenuRecyclerView, a
 * SwipeRefreshLayout, an EditText with three Buttons, and several layouts and labels. inflate
 * creates the tree from the layout resource and passes it to bind. bind looks up fifteen children
 * by id in a fixed order and builds the binding only when every one is present. The attachment
 * item is not stored as a raw view but wrapped in a DocsItemBasicBinding. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class FeedsLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the received view to RelativeLayout only at the end, after
   * all lookups, so a wrong root type shows up as ClassCastException only when every child was
   * found.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final Button attachmentBtn;

  /**
   * Nested binding over the attachment item subtree; its own views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final DocsItemBasicBinding attachmentItem;

  @NonNull
  public final TextView clickToReload;

  @NonNull
  public final ListView commentsListId;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwipeMenuRecyclerView directMsgRecycler;

  @NonNull
  public final SwipeRefreshLayout directMsgSwipeToRefresh;

  @NonNull
  public final RelativeLayout emptyDataLayout;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final EditText sendMsgEdit;

  @NonNull
  public final LinearLayout statusUpdateLayout;

  @NonNull
  public final Button viewAll;

  public FeedsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button attachmentBtn,
      @NonNull DocsItemBasicBinding attachmentItem, @NonNull TextView clickToReload,
      @NonNull ListView commentsListId, @NonNull FrameLayout container,
      @NonNull SwipeMenuRecyclerView directMsgRecycler,
      @NonNull SwipeRefreshLayout directMsgSwipeToRefresh,
      @NonNull RelativeLayout emptyDataLayout, @NonNull TextView emptyListLabel,
      @NonNull LinearLayout llEmptyLayout, @NonNull LinearLayout progressLarge,
      @NonNull Button sendBtn, @NonNull EditText sendMsgEdit,
      @NonNull LinearLayout statusUpdateLayout, @NonNull Button viewAll) {
    this.rootView = rootView;
    this.attachmentBtn = attachmentBtn;
    this.attachmentItem = attachmentItem;
    this.clickToReload = clickToReload;
    this.commentsListId = commentsListId;
    this.container = container;
    this.directMsgRecycler = directMsgRecycler;
    this.directMsgSwipeToRefresh = directMsgSwipeToRefresh;
    this.emptyDataLayout = emptyDataLayout;
    this.emptyListLabel = emptyListLabel;
    this.llEmptyLayout = llEmptyLayout;
    this.progressLarge = progressLarge;
    this.sendBtn = sendBtn;
    this.sendMsgEdit = sendMsgEdit;
    this.statusUpdateLayout = statusUpdateLayout;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is created without parent layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.feeds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsLayoutBinding bind(@NonNull View rootView) {
    // Holds the last id tried. When a lookup returns null, the block is exited and this value
    // picks the id named in the error.
    int id;
    missingId: {
      id = AppResources.ViewIds.attachment_btn;
      Button attachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_item;
      // Fetched as a plain View because the stored field is a DocsItemBasicBinding, which is
      // created right after the null check.
      View attachmentItem = ViewBindings.findChildViewById(rootView, id);
      if (attachmentItem == null) {
        break missingId;
      }
      DocsItemBasicBinding binding_attachmentItem = DocsItemBasicBinding.bind(attachmentItem);

      id = AppResources.ViewIds.click_to_reload;
      TextView clickToReload = ViewBindings.findChildViewById(rootView, id);
      if (clickToReload == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comments_list_id;
      ListView commentsListId = ViewBindings.findChildViewById(rootView, id);
      if (commentsListId == null) {
        break missingId;
      }

      // The container id is shared with the swipe-actions layout, where it is a LinearLayout. Here
      // the assignment needs a FrameLayout, and a view of another type fails with
      // ClassCastException.
      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.direct_msg_recycler;
      SwipeMenuRecyclerView directMsgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (directMsgRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.direct_msg_swipe_to_refresh;
      SwipeRefreshLayout directMsgSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (directMsgSwipeToRefresh == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_data_layout;
      RelativeLayout emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llEmptyLayout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_msg_edit;
      EditText sendMsgEdit = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_update_layout;
      LinearLayout statusUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusUpdateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_all;
      Button viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. For example, if send_btn were absent, the
      // block would exit at that check with id set to it, and the send_msg_edit,
      // status_update_layout and view_all lookups would never run.
      return new FeedsLayoutBinding((RelativeLayout) rootView, attachmentBtn,
          binding_attachmentItem, clickToReload, commentsListId, container,
          directMsgRecycler, directMsgSwipeToRefresh, emptyDataLayout, emptyListLabel,
          llEmptyLayout, progressLarge, sendBtn, sendMsgEdit, statusUpdateLayout, viewAll);
    }
    // The readable resource name replaces the raw integer in the message. This path runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
