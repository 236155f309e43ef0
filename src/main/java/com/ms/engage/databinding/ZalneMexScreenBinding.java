/*
 * Gives typed access to the controls of the feed_setting_screen layout under a CoordinatorLayout
 * root. These are seven CardViews, two SwitchCompat toggles, seven TextViews, a FrameLayout, a
 * LinearLayout, a RecyclerView and a Toolbar. inflate creates the layout, attaches it to a parent
 * if asked, and passes the root to bind. bind finds the twenty children by id in a fixed order and
 * builds this object, or throws naming the first id that was not found. The class name differs
 * from the layout name, so changes to the view tree belong in feed_setting_screen.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ZalneMexScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView appearAsUnread;

  @NonNull
  public final CardView autoMarkAsRead;

  /**
   * bind reads and sets no checked state, so the switch holds whatever the layout inflated.
   */
  @NonNull
  public final SwitchCompat autoMarkAsReadSwitch;

  @NonNull
  public final CardView commentOrder;

  @NonNull
  public final FrameLayout container;

  /**
   * bind finds this view with AppResources.ViewIds.displayOderLabel, so the layout's id must keep
   * that exact spelling.
   */
  @NonNull
  public final TextView displayOderLabel;

  @NonNull
  public final TextView displayOrderText;

  @NonNull
  public final TextView feedFilterOptTxt;

  /**
   * bind sets no adapter or layout manager here; the code that holds this binding must do that
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView feedFilterOrderRecyclerView;

  /**
   * Unlike its neighbours, this field is found through the snake-case id
   * feed_filter_setting_switch.
   */
  @NonNull
  public final SwitchCompat feedFilterSettingSwitch;

  @NonNull
  public final CardView feedMode;

  @NonNull
  public final TextView feedModeTxt;

  @NonNull
  public final CardView feedTabConfig;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView rightIcon1;

  @NonNull
  public final TextView selectedMode;

  @NonNull
  public final CardView showInFeed;

  @NonNull
  public final CardView teamFilterCard;

  /**
   * Typed as the AppCompat Toolbar, so it can be handed to AppCompatActivity.setSupportActionBar
   * without a cast.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Takes twenty-one positional arguments, many of them repeated CardView or TextView types. A
   * call must follow the field order exactly, because a swap still compiles.
   */
  public ZalneMexScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView appearAsUnread, @NonNull CardView autoMarkAsRead,
      @NonNull SwitchCompat autoMarkAsReadSwitch, @NonNull CardView commentOrder,
      @NonNull FrameLayout container, @NonNull TextView displayOderLabel,
      @NonNull TextView displayOrderText, @NonNull TextView feedFilterOptTxt,
      @NonNull RecyclerView feedFilterOrderRecyclerView,
      @NonNull SwitchCompat feedFilterSettingSwitch, @NonNull CardView feedMode,
      @NonNull TextView feedModeTxt, @NonNull CardView feedTabConfig,
      @NonNull LinearLayout mainLayout, @NonNull TextView rightIcon, @NonNull TextView rightIcon1,
      @NonNull TextView selectedMode, @NonNull CardView showInFeed,
      @NonNull CardView teamFilterCard, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appearAsUnread = appearAsUnread;
    this.autoMarkAsRead = autoMarkAsRead;
    this.autoMarkAsReadSwitch = autoMarkAsReadSwitch;
    this.commentOrder = commentOrder;
    this.container = container;
    this.displayOderLabel = displayOderLabel;
    this.displayOrderText = displayOrderText;
    this.feedFilterOptTxt = feedFilterOptTxt;
    this.feedFilterOrderRecyclerView = feedFilterOrderRecyclerView;
    this.feedFilterSettingSwitch = feedFilterSettingSwitch;
    this.feedMode = feedMode;
    this.feedModeTxt = feedModeTxt;
    this.feedTabConfig = feedTabConfig;
    this.mainLayout = mainLayout;
    this.rightIcon = rightIcon;
    this.rightIcon1 = rightIcon1;
    this.selectedMode = selectedMode;
    this.showInFeed = showInFeed;
    this.teamFilterCard = teamFilterCard;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ZalneMexScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalneMexScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the CoordinatorLayout itself rather than the
    // parent, and the cast in bind relies on that.
    View root = inflater.inflate(AppResources.layout.feed_setting_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalneMexScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, and the first miss skips all later lookups. For
      // example, if container is absent, the six views before it have been found, the fourteen
      // after it are never searched, and id holds AppResources.ViewIds.container.
      id = AppResources.ViewIds.appearAsUnread;
      CardView appearAsUnread = ViewBindings.findChildViewById(rootView, id);
      if (appearAsUnread == null) {
        break missingId;
      }

      id = AppResources.ViewIds.autoMarkAsRead;
      CardView autoMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (autoMarkAsRead == null) {
        break missingId;
      }

      id = AppResources.ViewIds.autoMarkAsReadSwitch;
      SwitchCompat autoMarkAsReadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoMarkAsReadSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentOrder;
      CardView commentOrder = ViewBindings.findChildViewById(rootView, id);
      if (commentOrder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.displayOderLabel;
      TextView displayOderLabel = ViewBindings.findChildViewById(rootView, id);
      if (displayOderLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.displayOrderText;
      TextView displayOrderText = ViewBindings.findChildViewById(rootView, id);
      if (displayOrderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFilterOptTxt;
      TextView feedFilterOptTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedFilterOptTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFilterOrderRecyclerView;
      RecyclerView feedFilterOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedFilterOrderRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_filter_setting_switch;
      SwitchCompat feedFilterSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feedFilterSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedMode;
      CardView feedMode = ViewBindings.findChildViewById(rootView, id);
      if (feedMode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedModeTxt;
      TextView feedModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedModeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedTabConfig;
      CardView feedTabConfig = ViewBindings.findChildViewById(rootView, id);
      if (feedTabConfig == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightIcon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightIcon1;
      TextView rightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedMode;
      TextView selectedMode = ViewBindings.findChildViewById(rootView, id);
      if (selectedMode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.showInFeed;
      CardView showInFeed = ViewBindings.findChildViewById(rootView, id);
      if (showInFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.teamFilterCard;
      CardView teamFilterCard = ViewBindings.findChildViewById(rootView, id);
      if (teamFilterCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ZalneMexScreenBinding((CoordinatorLayout) rootView, appearAsUnread,
          autoMarkAsRead, autoMarkAsReadSwitch, commentOrder, container, displayOderLabel,
          displayOrderText, feedFilterOptTxt, feedFilterOrderRecyclerView, feedFilterSettingSwitch,
          feedMode, feedModeTxt, feedTabConfig, mainLayout, rightIcon, rightIcon1, selectedMode,
          showInFeed, teamFilterCard, toolBar);
    }
    // id here is the id of the first missing view. getResourceName turns it into the
    // package:type/entry form that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
