/*
 * Binds the feed_filter_dilaog_layout layout: a RelativeLayout root holding menuList and an unread
 * row with its unreadFeed text and unreadSwitch toggle. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind. bind looks up the
 * four children in a fixed order and throws a NullPointerException naming the first id that is
 * missing.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedFilterDilaogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the LinearLayout found under the menuList id. Its children are not looked up here, so
   * any entries must be added to it by other code.
   */
  @NonNull
  public final LinearLayout menuList;

  /**
   * unread is the RelativeLayout row, while unreadFeed and unreadSwitch are looked up separately
   * by their own ids.
   */
  @NonNull
  public final RelativeLayout unread;

  @NonNull
  public final TextView unreadFeed;

  @NonNull
  public final SwitchCompat unreadSwitch;

  public FeedFilterDilaogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout menuList, @NonNull RelativeLayout unread, @NonNull TextView unreadFeed,
      @NonNull SwitchCompat unreadSwitch) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.unread = unread;
    this.unreadFeed = unreadFeed;
    this.unreadSwitch = unreadSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFilterDilaogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFilterDilaogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, because the view is added to it
    // explicitly below.
    View root = inflater.inflate(AppResources.layout.feed_filter_dilaog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFilterDilaogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break carries the id of the view that was not found.
    missingId: {
      id = AppResources.ViewIds.menuList;
      LinearLayout menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unread;
      RelativeLayout unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unreadFeed;
      TextView unreadFeed = ViewBindings.findChildViewById(rootView, id);
      if (unreadFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unreadSwitch;
      SwitchCompat unreadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (unreadSwitch == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FeedFilterDilaogLayoutBinding((RelativeLayout) rootView, menuList, unread,
          unreadFeed, unreadSwitch);
    }
    // If both menuList and unread are missing, only menuList is named, because the first failed
    // lookup ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
