/*
 * Binds the notification_fragment_layout: a header card, an unread text, a dot, a mark-as-read
 * layout, two notification lists, an empty label, a view-all text and a progress layout. inflate
 * builds the tree and calls bind, which looks up nine children by id in the constructor's order.
 * bind throws NullPointerException naming the first one that is absent. Unlike
 * NotesFragmentBinding, no child here is wrapped in a nested binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class NotificationFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final CardView header;

  @NonNull
  public final RelativeLayout markAsRead;

  /**
   * bind requires both lists, so the layout must contain this ListView and the
   * SwipeMenuRecyclerView below together, or binding fails.
   */
  @NonNull
  public final ListView notificationsList;

  @NonNull
  public final SwipeMenuRecyclerView notificationsListExpandable;

  /**
   * A plain RelativeLayout here, while NotesFragmentBinding wraps a view with the same progressBar
   * id in VaultShimmerListBinding. Each lookup searches only its own root's tree, so the shared id
   * does not mix the two up.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final TextView viewAll;

  public NotificationFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dot, @NonNull TextView emptyLabel, @NonNull CardView header,
      @NonNull RelativeLayout markAsRead, @NonNull ListView notificationsList,
      @NonNull SwipeMenuRecyclerView notificationsListExpandable,
      @NonNull RelativeLayout progressBar, @NonNull TextView unreadText,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.dot = dot;
    this.emptyLabel = emptyLabel;
    this.header = header;
    this.markAsRead = markAsRead;
    this.notificationsList = notificationsList;
    this.notificationsListExpandable = notificationsListExpandable;
    this.progressBar = progressBar;
    this.unreadText = unreadText;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done separately so that
    // bind receives the inflated root.
    View root = inflater.inflate(com.ms.engage.AppResources.layout.notification_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId:
    {
      // The order of these nine lookups decides which id the exception names when several views
      // are missing; dot is checked first.
      id = com.ms.engage.AppResources.ViewIds.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.markAsRead;
      RelativeLayout markAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markAsRead == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.notificationsList;
      ListView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.notificationsListExpandable;
      SwipeMenuRecyclerView notificationsListExpandable = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListExpandable == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.unreadText;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new NotificationFragmentLayoutBinding((RelativeLayout) rootView, dot, emptyLabel,
          header, markAsRead, notificationsList, notificationsListExpandable, progressBar,
          unreadText, viewAll);
    }
    // id still holds the id of the lookup that broke out of the block, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
