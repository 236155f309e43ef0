/*
 * Binds the views of the my_chat_fragment_layout layout. It is a relative layout holding a
 * swipe-menu expandable list, a swipe refresh layout, a progress container, a failure panel with
 * its message, and an empty-list panel with an image text, a label and a start-chat button.
 * inflate creates the view tree and hands it to bind, which resolves ten child views by id in a
 * fixed order and passes them with the root to the constructor. If any lookup returns null, bind
 * stops at that view and throws with its resource name, so no binding is built with a missing
 * reference.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuExpandableListView;

public final class MyChatFragmentLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it must be a RelativeLayout or the cast
   * in bind fails.
   */
  public final RelativeLayout root;

  @NonNull
  public final SwipeMenuExpandableListView expandableMessegesList;

  @NonNull
  public final LinearLayout failureLayout;

  @NonNull
  public final TextView failureMsg;

  @NonNull
  public final TextView messengerEmptyImage;

  @NonNull
  public final TextView messengerEmptyListLabel;

  @NonNull
  public final LinearLayout messengerListEmptyLayout;

  @NonNull
  public final RelativeLayout messengerListLayout;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final Button startChatBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public MyChatFragmentLayoutBinding(@NonNull RelativeLayout root,
      @NonNull SwipeMenuExpandableListView expandableMessegesList,
      @NonNull LinearLayout failureLayout, @NonNull TextView failureMsg,
      @NonNull TextView messengerEmptyImage, @NonNull TextView messengerEmptyListLabel,
      @NonNull LinearLayout messengerListEmptyLayout,
      @NonNull RelativeLayout messengerListLayout, @NonNull RelativeLayout progress,
      @NonNull Button startChatBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.expandableMessegesList = expandableMessegesList;
    this.failureLayout = failureLayout;
    this.failureMsg = failureMsg;
    this.messengerEmptyImage = messengerEmptyImage;
    this.messengerEmptyListLabel = messengerEmptyListLabel;
    this.messengerListEmptyLayout = messengerListEmptyLayout;
    this.messengerListLayout = messengerListLayout;
    this.progress = progress;
    this.startChatBtn = startChatBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here makes the inflater return the layout's own root, not the
    // parent, so bind gets the right view; the parent only contributes layout params. addView then
    // attaches it on request, and a null parent with a true flag fails there.
    View root = inflater.inflate(AppResources.layout.my_chat_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every null check breaks out of this labeled block, skipping the constructor call, and
    // control goes straight to the throw with id still set to the absent view. For example, if
    // failure_msg is missing, the two views before it were found and the error names failure_msg.
    missingId: {
      id = AppResources.ViewIds.expandable_messeges_list;
      SwipeMenuExpandableListView expandableMessegesList = ViewBindings.findChildViewById(rootView, id);
      if (expandableMessegesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.failure_layout;
      LinearLayout failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.failure_msg;
      TextView failureMsg = ViewBindings.findChildViewById(rootView, id);
      if (failureMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_empty_image;
      TextView messengerEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (messengerEmptyImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_empty_list_label;
      TextView messengerEmptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (messengerEmptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_list_empty_layout;
      LinearLayout messengerListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerListEmptyLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_list_layout;
      RelativeLayout messengerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerListLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startChatBtn;
      Button startChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (startChatBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; the ten found children
      // are passed in constructor order.
      return new MyChatFragmentLayoutBinding((RelativeLayout) rootView, expandableMessegesList,
          failureLayout, failureMsg, messengerEmptyImage, messengerEmptyListLabel,
          messengerListEmptyLayout, messengerListLayout, progress, startChatBtn,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message;
    // this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
