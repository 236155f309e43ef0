/*
 * Binds the ma_tab_layout tree, whose views are used to show a tab with an icon, a label,
 * dividers, a splitter and an unread count, to typed fields. inflate creates the tree from that
 * layout and passes its root to bind. bind looks up seven children by id in a fixed order and
 * throws at the first one missing. Otherwise it builds the binding around the RelativeLayout root,
 * and getRoot returns that root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MaTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tabDivider;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final FrameLayout tabIconLayout;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final TextView tabSelectedDivider;

  @NonNull
  public final ImageView tabSplitter;

  @NonNull
  public final TextView tabUnreadCount;

  /**
   * The parameter order matches both the field order and the order in which bind looks the views
   * up, so the arguments line up one to one.
   */
  public MaTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabDivider,
      @NonNull ImageView tabIcon, @NonNull FrameLayout tabIconLayout, @NonNull TextView tabLabel,
      @NonNull TextView tabSelectedDivider, @NonNull ImageView tabSplitter,
      @NonNull TextView tabUnreadCount) {
    this.rootView = rootView;
    this.tabDivider = tabDivider;
    this.tabIcon = tabIcon;
    this.tabIconLayout = tabIconLayout;
    this.tabLabel = tabLabel;
    this.tabSelectedDivider = tabSelectedDivider;
    this.tabSplitter = tabSplitter;
    this.tabUnreadCount = tabUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. When attachToParent is true, parent must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(AppResources.layout.ma_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id constants mix naming styles: tab_icon_layout feeds tabIconLayout and
      // tab_unreadCount feeds tabUnreadCount, while the rest share the field's name. Search by the
      // constant when tracing a view back to its layout.
      id = AppResources.ViewIds.tabDivider;
      TextView tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tab_icon_layout;
      FrameLayout tabIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabIconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabLabel;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabSelectedDivider;
      TextView tabSelectedDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectedDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabSplitter;
      ImageView tabSplitter = ViewBindings.findChildViewById(rootView, id);
      if (tabSplitter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tab_unreadCount;
      TextView tabUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tabUnreadCount == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException even
      // though all seven lookups succeeded.
      return new MaTabLayoutBinding((RelativeLayout) rootView, tabDivider, tabIcon, tabIconLayout,
          tabLabel, tabSelectedDivider, tabSplitter, tabUnreadCount);
    }
    // id still holds the failed lookup. For example, if only tabSplitter is absent, the first five
    // lookups pass and the message names tabSplitter's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
