/*
 * Inflates the notification_list_layout resource, or wraps a tree that is already inflated, and
 * exposes nine of its child views as typed final fields next to the RelativeLayout root. Both
 * inflate overloads end in bind, which looks the children up one at a time. It either builds the
 * binding or throws, naming the first view it could not find. An instance only holds references
 * set once in the constructor, so it stays tied to the one view tree it was built from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class NotificationListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final LinearLayout notificationsListContainer;

  @NonNull
  public final ExpandableListView notificationsListExpandable;

  @NonNull
  public final ListView notificationsListId;

  @NonNull
  public final ProgressBar progressLarge;

  @NonNull
  public final TextView seeAllMyFeeds;

  @NonNull
  public final TextView seeAllUnread;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one is
   * non-null before calling this.
   */
  public NotificationListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowUp, @NonNull TextView emptyListLabel,
      @NonNull LinearLayout notificationsListContainer,
      @NonNull ExpandableListView notificationsListExpandable,
      @NonNull ListView notificationsListId, @NonNull ProgressBar progressLarge,
      @NonNull TextView seeAllMyFeeds, @NonNull TextView seeAllUnread, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.emptyListLabel = emptyListLabel;
    this.notificationsListContainer = notificationsListContainer;
    this.notificationsListExpandable = notificationsListExpandable;
    this.notificationsListId = notificationsListId;
    this.progressLarge = progressLarge;
    this.seeAllMyFeeds = seeAllMyFeeds;
    this.seeAllUnread = seeAllUnread;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater creates no layout params for the root and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching
    // happens below through addView, so a true attachToParent with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.notification_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labelled block it still holds
    // the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.arrow_up;
      // The first null result stops the scan, so if both arrow_up and title are absent, only
      // arrow_up is reported.
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.notifications_list_container;
      LinearLayout notificationsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListContainer == null) {
        break missingId;
      }

      id = R.id.notifications_list_expandable;
      ExpandableListView notificationsListExpandable = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListExpandable == null) {
        break missingId;
      }

      id = R.id.notifications_list_id;
      ListView notificationsListId = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListId == null) {
        break missingId;
      }

      id = R.id.progress_large;
      ProgressBar progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = R.id.see_all_my_feeds;
      TextView seeAllMyFeeds = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMyFeeds == null) {
        break missingId;
      }

      id = R.id.see_all_unread;
      TextView seeAllUnread = ViewBindings.findChildViewById(rootView, id);
      if (seeAllUnread == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed; a root that is not a
      // RelativeLayout then fails with ClassCastException rather than the missing-view message.
      return new NotificationListLayoutBinding((RelativeLayout) rootView, arrowUp, emptyListLabel,
          notificationsListContainer, notificationsListExpandable, notificationsListId, progressLarge,
          seeAllMyFeeds, seeAllUnread, title);
    }
    // getResourceName gives the package:type/entry form, so a missing empty_list_label yields a
    // message ending in id/empty_list_label; an ID that cannot be resolved would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
