/*
 * Wraps the notification settings activity layout: a RelativeLayout root plus thirty-three
 * descendant views held as final fields, among them four CardViews, four ImageViews, five
 * SwitchCompats and their layouts, and several TextViews. Both inflate overloads lead into bind,
 * which resolves every view by resource id from the root in the same order as the fields are
 * declared. Only after all 33 lookups succeed does bind cast the root and call the constructor.
 * The first id that cannot be found stops the process with a NullPointerException carrying that
 * id's resource name, so a binding is either complete or never built.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * Holds view references only, with no listeners, state or setup, so configuring these views is
 * left entirely to the code that holds the binding.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is not looked up by id but is the view passed to bind,
   * cast to RelativeLayout.
   */
  public final RelativeLayout root;
  
  /**
   * The four CardView fields (admin, everything, importance, nothing) each come with a TextView
   * field resolved from a separate id, so the two are not tied together by this class.
   */
  @NonNull
  public final CardView admin;
  
  @NonNull
  public final TextView adminText;
  
  /**
   * The four ImageView fields map to ids checkbox_btn, checkbox_btn2, checkbox_btn21 and
   * checkbox_btn3; field names drop the underscores, so checkboxBtn21 is the checkbox_btn21 view,
   * not a second checkbox_btn2.
   */
  @NonNull
  public final ImageView checkboxBtn;
  
  @NonNull
  public final ImageView checkboxBtn2;
  
  @NonNull
  public final ImageView checkboxBtn21;
  
  @NonNull
  public final ImageView checkboxBtn3;
  
  @NonNull
  public final CardView everything;
  
  @NonNull
  public final TextView everythingDesc;
  
  @NonNull
  public final LinearLayout feedFilterLayout;
  
  /**
   * Each of the five SwitchCompat fields has a matching SwitchLayout field; the one for
   * feedFilterSettingSwitch is a LinearLayout while the other four are RelativeLayouts, so code
   * treating the five layouts alike has to use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final SwitchCompat feedFilterSettingSwitch;
  
  @NonNull
  public final LinearLayout feedFilterSettingSwitchLayout;
  
  @NonNull
  public final FrameLayout fragmentContent;
  
  /**
   * Resolved from the same headerBar id constant that ActivityNotificationListMainBinding uses, so
   * both layouts must declare a Toolbar under that id.
   */
  @NonNull
  public final Toolbar headerBar;
  
  @NonNull
  public final CardView importance;
  
  @NonNull
  public final TextView importanceText;
  
  @NonNull
  public final LinearLayout mainActContent;
  
  @NonNull
  public final SwitchCompat mentionsFeedFilterSettingSwitch;
  
  @NonNull
  public final RelativeLayout mentionsFeedFilterSettingSwitchLayout;
  
  @NonNull
  public final RelativeLayout myFeedsFilterLayout;
  
  @NonNull
  public final CardView nothing;
  
  @NonNull
  public final TextView nothingDesc;
  
  @NonNull
  public final LinearLayout optionsLayout;
  
  @NonNull
  public final LinearLayout orderLayout;
  
  @NonNull
  public final SwitchCompat pinnedFeedFilterSettingSwitch;
  
  @NonNull
  public final RelativeLayout pinnedFeedFilterSettingSwitchLayout;
  
  @NonNull
  public final SwitchCompat primaryFeedFilterSettingSwitch;
  
  @NonNull
  public final RelativeLayout primaryFeedFilterSettingSwitchLayout;
  
  @NonNull
  public final RelativeLayout recentFirstLayout;
  
  @NonNull
  public final TextView recentFirstView;
  
  @NonNull
  public final SwitchCompat secondaryFeedFilterSettingSwitch;
  
  @NonNull
  public final RelativeLayout secondaryFeedFilterSettingSwitchLayout;
  
  @NonNull
  public final RelativeLayout unreadFirstLayout;
  
  @NonNull
  public final TextView unreadFirstView;
  
  /**
   * Parameter order must match the argument order in bind exactly; many adjacent parameters share
   * a type, such as the five SwitchCompat and many RelativeLayout ones, so a swap would still
   * compile and quietly wire the wrong view into a field.
   */
  public ActivityNotificationSettingBinding(RelativeLayout rootView, CardView admin,
      TextView adminText, ImageView checkboxBtn, ImageView checkboxBtn2, ImageView checkboxBtn21,
      ImageView checkboxBtn3, CardView everything, TextView everythingDesc,
      LinearLayout feedFilterLayout, SwitchCompat feedFilterSettingSwitch,
      LinearLayout feedFilterSettingSwitchLayout, FrameLayout fragmentContent, Toolbar headerBar,
      CardView importance, TextView importanceText, LinearLayout mainActContent,
      SwitchCompat mentionsFeedFilterSettingSwitch,
      RelativeLayout mentionsFeedFilterSettingSwitchLayout, RelativeLayout myFeedsFilterLayout,
      CardView nothing, TextView nothingDesc, LinearLayout optionsLayout,
      LinearLayout orderLayout, SwitchCompat pinnedFeedFilterSettingSwitch,
      RelativeLayout pinnedFeedFilterSettingSwitchLayout,
      SwitchCompat primaryFeedFilterSettingSwitch,
      RelativeLayout primaryFeedFilterSettingSwitchLayout, RelativeLayout recentFirstLayout,
      TextView recentFirstView, SwitchCompat secondaryFeedFilterSettingSwitch,
      RelativeLayout secondaryFeedFilterSettingSwitchLayout, RelativeLayout unreadFirstLayout,
      TextView unreadFirstView) {
    // Assignments store the arguments as given, without null checks; the non-null fields rely on
    // bind having already rejected any missing view.
    this.root = rootView;
    this.admin = admin;
    this.adminText = adminText;
    this.checkboxBtn = checkboxBtn;
    this.checkboxBtn2 = checkboxBtn2;
    this.checkboxBtn21 = checkboxBtn21;
    this.checkboxBtn3 = checkboxBtn3;
    this.everything = everything;
    this.everythingDesc = everythingDesc;
    this.feedFilterLayout = feedFilterLayout;
    this.feedFilterSettingSwitch = feedFilterSettingSwitch;
    this.feedFilterSettingSwitchLayout = feedFilterSettingSwitchLayout;
    this.fragmentContent = fragmentContent;
    this.headerBar = headerBar;
    this.importance = importance;
    this.importanceText = importanceText;
    this.mainActContent = mainActContent;
    this.mentionsFeedFilterSettingSwitch = mentionsFeedFilterSettingSwitch;
    this.mentionsFeedFilterSettingSwitchLayout = mentionsFeedFilterSettingSwitchLayout;
    this.myFeedsFilterLayout = myFeedsFilterLayout;
    this.nothing = nothing;
    this.nothingDesc = nothingDesc;
    this.optionsLayout = optionsLayout;
    this.orderLayout = orderLayout;
    this.pinnedFeedFilterSettingSwitch = pinnedFeedFilterSettingSwitch;
    this.pinnedFeedFilterSettingSwitchLayout = pinnedFeedFilterSettingSwitchLayout;
    this.primaryFeedFilterSettingSwitch = primaryFeedFilterSettingSwitch;
    this.primaryFeedFilterSettingSwitchLayout = primaryFeedFilterSettingSwitchLayout;
    this.recentFirstLayout = recentFirstLayout;
    this.recentFirstView = recentFirstView;
    this.secondaryFeedFilterSettingSwitch = secondaryFeedFilterSettingSwitch;
    this.secondaryFeedFilterSettingSwitchLayout = secondaryFeedFilterSettingSwitchLayout;
    this.unreadFirstLayout = unreadFirstLayout;
    this.unreadFirstView = unreadFirstView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent layout
    // params and left detached, so the caller must attach getRoot() or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; when
    // requested, the explicit addView below does the attaching.
    View root = inflater.inflate(AppResources.layout.activity_notification_setting, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inflated from activity_notification_setting, so bind normally finds
    // every id; a failure here means the layout and this class disagree on the ids.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and the break jumps straight to the exception code, so id names
    // the first failure; for example, if admin, admin_text and checkbox_btn are found but
    // checkbox_btn2 is not, the message names checkbox_btn2, even if later ids are missing too.
    missingId: {
      id = AppResources.ViewIds.admin;
      CardView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.admin_text;
      TextView adminText = ViewBindings.findChildViewById(rootView, id);
      if (adminText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkbox_btn;
      ImageView checkboxBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkbox_btn2;
      ImageView checkboxBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtn2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkbox_btn21;
      ImageView checkboxBtn21 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtn21 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkbox_btn3;
      ImageView checkboxBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtn3 == null) {
        break missingId;
      }

      // The everything card and its everything_desc text are separate ids, checked one after the
      // other; a layout that drops only the text still fails here, with everything_desc named.
      id = AppResources.ViewIds.everything;
      CardView everything = ViewBindings.findChildViewById(rootView, id);
      if (everything == null) {
        break missingId;
      }

      id = AppResources.ViewIds.everything_desc;
      TextView everythingDesc = ViewBindings.findChildViewById(rootView, id);
      if (everythingDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_filter_layout;
      LinearLayout feedFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFilterLayout == null) {
        break missingId;
      }

      // Each switch and its layout are found on their own from the root, so neither lookup depends
      // on the other one succeeding, and both must exist.
      id = AppResources.ViewIds.feed_filter_setting_switch;
      SwitchCompat feedFilterSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feedFilterSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_filter_setting_switch_layout;
      LinearLayout feedFilterSettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFilterSettingSwitchLayout == null) {
        break missingId;
      }

      // fragmentContent is only located, not filled; this binding puts nothing into the
      // FrameLayout.
      id = AppResources.ViewIds.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.importance;
      CardView importance = ViewBindings.findChildViewById(rootView, id);
      if (importance == null) {
        break missingId;
      }

      id = AppResources.ViewIds.importance_text;
      TextView importanceText = ViewBindings.findChildViewById(rootView, id);
      if (importanceText == null) {
        break missingId;
      }

      // The LinearLayout under main_act_content is a descendant found by id, distinct from the
      // RelativeLayout root held in root.
      id = AppResources.ViewIds.main_act_content;
      LinearLayout mainActContent = ViewBindings.findChildViewById(rootView, id);
      if (mainActContent == null) {
        break missingId;
      }

      // The mentions, pinned, primary and secondary pairs below repeat the same two-step pattern:
      // the switch id first, then its layout id, so a missing layout is reported only after its
      // switch was found.
      id = AppResources.ViewIds.mentions_feed_filter_setting_switch;
      SwitchCompat mentionsFeedFilterSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mentionsFeedFilterSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mentions_feed_filter_setting_switch_layout;
      RelativeLayout mentionsFeedFilterSettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionsFeedFilterSettingSwitchLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.my_feeds_filter_layout;
      RelativeLayout myFeedsFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFeedsFilterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nothing;
      CardView nothing = ViewBindings.findChildViewById(rootView, id);
      if (nothing == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nothing_desc;
      TextView nothingDesc = ViewBindings.findChildViewById(rootView, id);
      if (nothingDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinned_feed_filter_setting_switch;
      SwitchCompat pinnedFeedFilterSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pinnedFeedFilterSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinned_feed_filter_setting_switch_layout;
      RelativeLayout pinnedFeedFilterSettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedFeedFilterSettingSwitchLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primary_feed_filter_setting_switch;
      SwitchCompat primaryFeedFilterSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (primaryFeedFilterSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primary_feed_filter_setting_switch_layout;
      RelativeLayout primaryFeedFilterSettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryFeedFilterSettingSwitchLayout == null) {
        break missingId;
      }

      // recentFirstLayout and unreadFirstLayout each come with a TextView from its own id, and all
      // four are required, so the order and text views cannot be left out of the layout.
      id = AppResources.ViewIds.recent_first_layout;
      RelativeLayout recentFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentFirstLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recent_first_view;
      TextView recentFirstView = ViewBindings.findChildViewById(rootView, id);
      if (recentFirstView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondary_feed_filter_setting_switch;
      SwitchCompat secondaryFeedFilterSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFeedFilterSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondary_feed_filter_setting_switch_layout;
      RelativeLayout secondaryFeedFilterSettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFeedFilterSettingSwitchLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unread_first_layout;
      RelativeLayout unreadFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadFirstLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unread_first_view;
      TextView unreadFirstView = ViewBindings.findChildViewById(rootView, id);
      if (unreadFirstView == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and constructor parameters; the
      // RelativeLayout cast on rootView happens only here, after all 33 lookups, so a root of the
      // wrong type gives a ClassCastException instead of the missing-view error.
      return new ActivityNotificationSettingBinding((RelativeLayout) rootView, admin, adminText,
          checkboxBtn, checkboxBtn2, checkboxBtn21, checkboxBtn3, everything, everythingDesc,
          feedFilterLayout, feedFilterSettingSwitch, feedFilterSettingSwitchLayout,
          fragmentContent, headerBar, importance, importanceText, mainActContent,
          mentionsFeedFilterSettingSwitch, mentionsFeedFilterSettingSwitchLayout,
          myFeedsFilterLayout, nothing, nothingDesc, optionsLayout, orderLayout,
          pinnedFeedFilterSettingSwitch, pinnedFeedFilterSettingSwitchLayout,
          primaryFeedFilterSettingSwitch, primaryFeedFilterSettingSwitchLayout, recentFirstLayout,
          recentFirstView, secondaryFeedFilterSettingSwitch,
          secondaryFeedFilterSettingSwitchLayout, unreadFirstLayout, unreadFirstView);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
