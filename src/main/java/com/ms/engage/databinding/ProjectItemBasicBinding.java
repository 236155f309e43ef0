/*
 * Binds one project list item, a card whose children show the name, profile image, project type
 * icons, pin marker and team chat area. inflate builds the tree from the layout resource and
 * passes it to bind, or a caller binds an existing tree. bind finds each child in a fixed order
 * and throws on the first id it cannot find, so a returned binding never has a null field. The
 * root card fills two fields, rootView and cardView, which always refer to the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

/**
 * Because every field is final and checked in bind, code using a binding can read any view without
 * null checks.
 */
public final class ProjectItemBasicBinding implements ViewBinding {
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView activeChatBubbleImg;

  /**
   * The same object as rootView, exposed under the card's own name.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout feedsListItemId;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final TextView nameTxt;

  /**
   * Pinned, private and secret markers all use TextAwesome rather than ImageView, so they are
   * driven as text views.
   */
  @NonNull
  public final TextAwesome pinnedProject;

  @NonNull
  public final TextAwesome privateProjectImg;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final LinearLayout profileLayoutId;

  @NonNull
  public final LinearLayout projectIconLayout;

  @NonNull
  public final RelativeLayout projectMainLayout;

  @NonNull
  public final TextAwesome secretProjectImg;

  @NonNull
  public final TextView separator;

  @NonNull
  public final LinearLayout teamChatViewId;

  /**
   * Performs no validation; the caller must supply views from one inflated tree, with cardView and
   * rootView being the same card.
   */
  public ProjectItemBasicBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView activeChatBubbleImg, @NonNull MaterialCardView cardView,
      @NonNull View divider, @NonNull RelativeLayout feedsListItemId, @NonNull ImageView groupImg,
      @NonNull TextView nameTxt, @NonNull TextAwesome pinnedProject,
      @NonNull TextAwesome privateProjectImg, @NonNull SimpleDraweeView profileImg,
      @NonNull LinearLayout profileLayoutId, @NonNull LinearLayout projectIconLayout,
      @NonNull RelativeLayout projectMainLayout, @NonNull TextAwesome secretProjectImg,
      @NonNull TextView separator, @NonNull LinearLayout teamChatViewId) {
    this.rootView = rootView;
    this.activeChatBubbleImg = activeChatBubbleImg;
    this.cardView = cardView;
    this.divider = divider;
    this.feedsListItemId = feedsListItemId;
    this.groupImg = groupImg;
    this.nameTxt = nameTxt;
    this.pinnedProject = pinnedProject;
    this.privateProjectImg = privateProjectImg;
    this.profileImg = profileImg;
    this.profileLayoutId = profileLayoutId;
    this.projectIconLayout = projectIconLayout;
    this.projectMainLayout = projectMainLayout;
    this.secretProjectImg = secretProjectImg;
    this.separator = separator;
    this.teamChatViewId = teamChatViewId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still gives the root layout params from parent when one is given;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.project_item_basic, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemBasicBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each failed lookup leaves id holding the missing id and jumps to the throw after the block.
    // If divider and separator are both absent, only divider is reported, because it is looked up
    // first.
    missingId: {
      id = R.id.active_chat_bubble_img;
      ImageView activeChatBubbleImg = ViewBindings.findChildViewById(rootView, id);
      if (activeChatBubbleImg == null) {
        break missingId;
      }

      // Taken from the root instead of looked up: ViewBindings.findChildViewById searches only
      // below the root, so the root's own id would never match. The cast throws ClassCastException
      // if the root is not a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feeds_list_item_id;
      RelativeLayout feedsListItemId = ViewBindings.findChildViewById(rootView, id);
      if (feedsListItemId == null) {
        break missingId;
      }

      id = R.id.group_img;
      ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // This id is camel case while the neighbouring ids use underscores; the lookup must use the
      // exact id name.
      id = R.id.pinnedProject;
      TextAwesome pinnedProject = ViewBindings.findChildViewById(rootView, id);
      if (pinnedProject == null) {
        break missingId;
      }

      id = R.id.private_project_img;
      TextAwesome privateProjectImg = ViewBindings.findChildViewById(rootView, id);
      if (privateProjectImg == null) {
        break missingId;
      }

      id = R.id.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_layout_id;
      LinearLayout profileLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (profileLayoutId == null) {
        break missingId;
      }

      id = R.id.project_icon_layout;
      LinearLayout projectIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectIconLayout == null) {
        break missingId;
      }

      id = R.id.project_main_layout;
      RelativeLayout projectMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectMainLayout == null) {
        break missingId;
      }

      id = R.id.secret_project_img;
      TextAwesome secretProjectImg = ViewBindings.findChildViewById(rootView, id);
      if (secretProjectImg == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.team_chat_view_id;
      LinearLayout teamChatViewId = ViewBindings.findChildViewById(rootView, id);
      if (teamChatViewId == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root appears twice, as rootView and as
      // cardView.
      return new ProjectItemBasicBinding((MaterialCardView) rootView, activeChatBubbleImg, cardView,
          divider, feedsListItemId, groupImg, nameTxt, pinnedProject, privateProjectImg, profileImg,
          profileLayoutId, projectIconLayout, projectMainLayout, secretProjectImg, separator,
          teamChatViewId);
    }
    // Converts the numeric id into its full resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
