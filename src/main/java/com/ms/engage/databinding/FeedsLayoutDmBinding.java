/*
 * Gives typed access to the views of the feeds_layout_dm layout. inflate turns the layout resource
 * into a view tree, and bind then looks up each required child by ID and passes them all to the
 * constructor, which stores them in final fields. Callers either inflate a fresh tree or call bind
 * on a tree that already exists. FeedsListLayoutDmBinding takes the second path for its
 * feeds_layout_id child. The root must be a RelativeLayout, and getRoot returns it so the caller
 * can attach it or set it as content.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class FeedsLayoutDmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button attachmentBtn;

  /**
   * This field holds a binding object for an included layout rather than a View, so the views
   * inside it are reached through that binding's own fields.
   */
  @NonNull
  public final DocsItemBasicBinding attachmentItem;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * This is a separate view from bottomNavigation above. It comes from the bottom_navigation ID
   * and must be a CardView, while the other comes from bottomNavigation and is a RelativeLayout.
   */
  @NonNull
  public final CardView bottomNavigation1;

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
  public final LinearLayout emptyDataLayout;

  @NonNull
  public final TextView emptyListLabel;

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

  /**
   * The constructor only stores references and performs no lookup or check. Code that builds a
   * binding without going through bind must therefore supply a complete, matching set of views
   * itself.
   */
  public FeedsLayoutDmBinding(@NonNull RelativeLayout rootView, @NonNull Button attachmentBtn,
      @NonNull DocsItemBasicBinding attachmentItem, @NonNull RecyclerView bottomListView,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull TextView clickToReload, @NonNull ListView commentsListId,
      @NonNull FrameLayout container, @NonNull SwipeMenuRecyclerView directMsgRecycler,
      @NonNull SwipeRefreshLayout directMsgSwipeToRefresh, @NonNull LinearLayout emptyDataLayout,
      @NonNull TextView emptyListLabel, @NonNull LinearLayout progressLarge,
      @NonNull Button sendBtn, @NonNull EditText sendMsgEdit,
      @NonNull LinearLayout statusUpdateLayout, @NonNull Button viewAll) {
    this.rootView = rootView;
    this.attachmentBtn = attachmentBtn;
    this.attachmentItem = attachmentItem;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.clickToReload = clickToReload;
    this.commentsListId = commentsListId;
    this.container = container;
    this.directMsgRecycler = directMsgRecycler;
    this.directMsgSwipeToRefresh = directMsgSwipeToRefresh;
    this.emptyDataLayout = emptyDataLayout;
    this.emptyListLabel = emptyListLabel;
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
  public static FeedsLayoutDmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsLayoutDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater can build
    // layout params for the root. Attaching is done separately below because LayoutInflater
    // returns the parent rather than the inflated view when it attaches, and bind needs the
    // inflated root itself.
    View root = inflater.inflate(AppResources.layout.feeds_layout_dm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsLayoutDmBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, control leaves the block with
    // this still set, so the error path after the block can name exactly that view.
    int id;
    // The labeled block gives all failed lookups one shared exit, and only the full success path
    // returns from inside it. The lookups run in a fixed order starting with attachment_btn, so
    // when several views are missing, only the first one checked is reported.
    missingId: {
      id = AppResources.ViewIds.attachment_btn;
      Button attachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_item;
      View attachmentItem = ViewBindings.findChildViewById(rootView, id);
      if (attachmentItem == null) {
        break missingId;
      }
      // Lookups for the included layout's own children are left to DocsItemBasicBinding.bind. This
      // method only requires that the included root, attachment_item, exists.
      DocsItemBasicBinding binding_attachmentItem = DocsItemBasicBinding.bind(attachmentItem);

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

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
      LinearLayout emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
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

      // The cast requires the root of feeds_layout_dm to be a RelativeLayout. It runs only after
      // every lookup has succeeded, so a missing child is reported before a wrong root type would
      // fail with ClassCastException.
      return new FeedsLayoutDmBinding((RelativeLayout) rootView, attachmentBtn,
          binding_attachmentItem, bottomListView, bottomNavigation, bottomNavigation1,
          clickToReload, commentsListId, container, directMsgRecycler, directMsgSwipeToRefresh,
          emptyDataLayout, emptyListLabel, progressLarge, sendBtn, sendMsgEdit, statusUpdateLayout,
          viewAll);
    }
    // Converts the numeric ID into its full resource name, made of package, type and entry. This
    // lets the message identify the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with a NullPointerException instead of returning null.
    // As a result, callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
