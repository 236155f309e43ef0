/*
 * Binds a toolbar layout to typed references of its child views, so callers reach them without
 * doing their own id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every required child by id in a fixed order, binds the nested search toolbar
 * through SearchToolbarBinding, and passes the results to the constructor. The first child that
 * cannot be found stops binding with a NullPointerException naming its resource, so an instance
 * made through bind never holds a null view. Instances hold only references and share no state
 * with one another.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ToolBarLayoutBinding implements ViewBinding {
/**
 * Root of the inflated layout. bind casts the given view to RelativeLayout, so a layout whose root
 * is another type fails there with a ClassCastException.
 */
@NonNull
public final RelativeLayout rootView;

@NonNull
public final TextView activityTitle;

@NonNull
public final ImageView activityTitleBackground;

@NonNull
public final TextView activityTitleBig;

@NonNull
public final ImageButton appHeaderLogo;

@NonNull
public final CardView cardview;

@NonNull
public final ProgressBar headerLoader;

@NonNull
public final LinearLayout headerbarActions;

@NonNull
public final LinearLayout icons;

@NonNull
public final SimpleDraweeView image;

@NonNull
public final LinearLayout notifIconLayout;

@NonNull
public final RelativeLayout screenTitleOuter;

/**
 * Holds a nested binding rather than a view, built from the included search layout's root. Its own
 * children are found by SearchToolbarBinding, not by this class.
 */
@NonNull
public final SearchToolbarBinding searchLayout;

@NonNull
public final TextView sideCountView;

@NonNull
public final RelativeLayout titleContainer;

@NonNull
public final RelativeLayout titleHeaderLayout;

@NonNull
public final TextAwesome titleImage;

@NonNull
public final ImageView unreadImg;

@NonNull
public final RelativeLayout unreadLayout;

@NonNull
public final TextView updateUnreadCountIcon;

/**
 * Only stores the references and checks nothing. Callers who skip bind must supply views that
 * really belong to this layout.
 */
public ToolBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityTitle,
        @NonNull ImageView activityTitleBackground, @NonNull TextView activityTitleBig,
        @NonNull ImageButton appHeaderLogo, @NonNull CardView cardview,
        @NonNull ProgressBar headerLoader, @NonNull LinearLayout headerbarActions,
        @NonNull LinearLayout icons, @NonNull SimpleDraweeView image,
        @NonNull LinearLayout notifIconLayout, @NonNull RelativeLayout screenTitleOuter,
        @NonNull SearchToolbarBinding searchLayout, @NonNull TextView sideCountView,
        @NonNull RelativeLayout titleContainer, @NonNull RelativeLayout titleHeaderLayout,
        @NonNull TextAwesome titleImage, @NonNull ImageView unreadImg,
        @NonNull RelativeLayout unreadLayout, @NonNull TextView updateUnreadCountIcon) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.activityTitleBackground = activityTitleBackground;
    this.activityTitleBig = activityTitleBig;
    this.appHeaderLogo = appHeaderLogo;
    this.cardview = cardview;
    this.headerLoader = headerLoader;
    this.headerbarActions = headerbarActions;
    this.icons = icons;
    this.image = image;
    this.notifIconLayout = notifIconLayout;
    this.screenTitleOuter = screenTitleOuter;
    this.searchLayout = searchLayout;
    this.sideCountView = sideCountView;
    this.titleContainer = titleContainer;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleImage = titleImage;
    this.unreadImg = unreadImg;
    this.unreadLayout = unreadLayout;
    this.updateUnreadCountIcon = updateUnreadCountIcon;
}

/**
 * Returns the same root view passed to the constructor, which is what a caller attaches to a
 * container or sets as content.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent and no attachment, so the root gets no layout parameters from a
 * container until it is added somewhere.
 */
@NonNull
public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Precondition: attachToParent true needs a non-null parent, because the view is added through
 * parent.addView.
 */
@NonNull
public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while always giving false lets the inflater derive layout parameters from the
  // parent without attaching. The inflated root, not the parent, is returned and handed to bind,
  // and attachment, if wanted, happens in the next step.
  View root = inflater.inflate(AppResources.layout.tool_bar_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Looks up each required child below rootView and stops at the first absent one. For example, if
 * activity_title is found but activity_title_background is not, id still holds
 * activity_title_background when the block is left. The exception message then reads "Missing
 * required view with ID: " followed by that resource's full name.
 */
@NonNull
public static ToolBarLayoutBinding bind(@NonNull View rootView) {
  // Leaving the block means the view with the current id was not found.
  int id;
  // id is assigned before each lookup so that, after a break, it identifies exactly the view that
  // was missing.
  missingId: {
    id = AppResources.ViewIds.activity_title;
    // findChildViewById searches the descendants of rootView, not rootView itself. It returns null
    // when nothing with the id exists or when rootView is not a ViewGroup.
    TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
    if (activityTitle == null) {
      break missingId;
    }

    id = AppResources.ViewIds.activity_title_background;
    ImageView activityTitleBackground = ViewBindings.findChildViewById(rootView, id);
    if (activityTitleBackground == null) {
      break missingId;
    }

    id = AppResources.ViewIds.activity_titleBig;
    TextView activityTitleBig = ViewBindings.findChildViewById(rootView, id);
    if (activityTitleBig == null) {
      break missingId;
    }

    id = AppResources.ViewIds.app_header_logo;
    ImageButton appHeaderLogo = ViewBindings.findChildViewById(rootView, id);
    if (appHeaderLogo == null) {
      break missingId;
    }

    id = AppResources.ViewIds.cardview;
    CardView cardview = ViewBindings.findChildViewById(rootView, id);
    if (cardview == null) {
      break missingId;
    }

    id = AppResources.ViewIds.header_loader;
    ProgressBar headerLoader = ViewBindings.findChildViewById(rootView, id);
    if (headerLoader == null) {
      break missingId;
    }

    id = AppResources.ViewIds.headerbar_actions;
    LinearLayout headerbarActions = ViewBindings.findChildViewById(rootView, id);
    if (headerbarActions == null) {
      break missingId;
    }

    id = AppResources.ViewIds.icons;
    LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
    if (icons == null) {
      break missingId;
    }

    id = AppResources.ViewIds.image;
    SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = AppResources.ViewIds.notif_icon_layout;
    LinearLayout notifIconLayout = ViewBindings.findChildViewById(rootView, id);
    if (notifIconLayout == null) {
      break missingId;
    }

    id = AppResources.ViewIds.screen_title_outer;
    RelativeLayout screenTitleOuter = ViewBindings.findChildViewById(rootView, id);
    if (screenTitleOuter == null) {
      break missingId;
    }

    // The search layout is fetched as a plain View because only its root is needed here; its typed
    // children come from the nested bind in the next step.
    id = AppResources.ViewIds.searchLayout;
    View searchLayout = ViewBindings.findChildViewById(rootView, id);
    if (searchLayout == null) {
      break missingId;
    }
    // Any exception SearchToolbarBinding.bind throws propagates from here, before the remaining
    // toolbar lookups run.
    SearchToolbarBinding binding_searchLayout = SearchToolbarBinding.bind(searchLayout);

    id = AppResources.ViewIds.side_count_view;
    TextView sideCountView = ViewBindings.findChildViewById(rootView, id);
    if (sideCountView == null) {
      break missingId;
    }

    id = AppResources.ViewIds.title_container;
    RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
    if (titleContainer == null) {
      break missingId;
    }

    id = AppResources.ViewIds.title_header_layout;
    RelativeLayout titleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
    if (titleHeaderLayout == null) {
      break missingId;
    }

    id = AppResources.ViewIds.titleImage;
    TextAwesome titleImage = ViewBindings.findChildViewById(rootView, id);
    if (titleImage == null) {
      break missingId;
    }

    id = AppResources.ViewIds.unread_img;
    ImageView unreadImg = ViewBindings.findChildViewById(rootView, id);
    if (unreadImg == null) {
      break missingId;
    }

    id = AppResources.ViewIds.unread_layout;
    RelativeLayout unreadLayout = ViewBindings.findChildViewById(rootView, id);
    if (unreadLayout == null) {
      break missingId;
    }

    id = AppResources.ViewIds.updateUnreadCountIcon;
    TextView updateUnreadCountIcon = ViewBindings.findChildViewById(rootView, id);
    if (updateUnreadCountIcon == null) {
      break missingId;
    }

    // Reached only when every lookup succeeded. The cast assumes the layout's root is a
    // RelativeLayout.
    return new ToolBarLayoutBinding((RelativeLayout) rootView, activityTitle, activityTitleBackground,
        activityTitleBig, appHeaderLogo, cardview, headerLoader, headerbarActions, icons, image,
        notifIconLayout, screenTitleOuter, binding_searchLayout, sideCountView, titleContainer,
        titleHeaderLayout, titleImage, unreadImg, unreadLayout, updateUnreadCountIcon);
  }
  // Runs only after a break. The resource name comes from the id left by the failed lookup, so the
  // message names the view rather than showing a number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
