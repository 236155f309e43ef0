/*
 * Binds the ma_select_colleague_layout tree to typed fields, including a nested binding for the
 * included search box. inflate builds the tree from that layout and passes its root to bind. bind
 * runs twenty-one lookups in a fixed order: twenty of them store the found view directly, and the
 * one for search_box_layout is handed to MaSearchBoxLayoutBinding.bind. The first missing id ends
 * the lookups with an exception. Once all lookups succeed, the root and every result go to the
 * constructor in field order.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class MaSelectColleagueLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView colleaguesList;

  @NonNull
  public final Button connectBtn;

  @NonNull
  public final SimpleDraweeView contactItemImage;

  @NonNull
  public final LinearLayout contactItemImageLayout;

  @NonNull
  public final LinearLayout contactItemLayout;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView contactPresenceImageView;

  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final ImageView emptyTeamImgView;

  @NonNull
  public final TextView emptyTeamLable;

  @NonNull
  public final RelativeLayout emptyTeamsLayout;

  @NonNull
  public final LinearLayout googleContactsConnect;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This field holds a nested binding rather than a view. The search box's own views are reached
   * through it, and its root is the view found under search_box_layout.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final Button sendInviteBtn;

  @NonNull
  public final LinearLayout shadow;

  @NonNull
  public final RelativeLayout singleItemLayout;

  @NonNull
  public final Button startConvBtn;

  /**
   * The constructor only stores its arguments. The NonNull annotations are not enforced at
   * runtime, so a direct caller passing null would not be stopped here; bind never does, because
   * it checks each lookup first.
   */
  public MaSelectColleagueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView colleaguesList, @NonNull Button connectBtn,
      @NonNull SimpleDraweeView contactItemImage, @NonNull LinearLayout contactItemImageLayout,
      @NonNull LinearLayout contactItemLayout, @NonNull TextView contactName,
      @NonNull ImageView contactPresenceImageView, @NonNull ImageView dividerLine,
      @NonNull TextView emptyListLabel, @NonNull ImageView emptyTeamImgView,
      @NonNull TextView emptyTeamLable, @NonNull RelativeLayout emptyTeamsLayout,
      @NonNull LinearLayout googleContactsConnect, @NonNull TextView infoTxt,
      @NonNull LinearLayout progressLarge, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout, @NonNull Button sendInviteBtn,
      @NonNull LinearLayout shadow, @NonNull RelativeLayout singleItemLayout,
      @NonNull Button startConvBtn) {
    this.rootView = rootView;
    this.colleaguesList = colleaguesList;
    this.connectBtn = connectBtn;
    this.contactItemImage = contactItemImage;
    this.contactItemImageLayout = contactItemImageLayout;
    this.contactItemLayout = contactItemLayout;
    this.contactName = contactName;
    this.contactPresenceImageView = contactPresenceImageView;
    this.dividerLine = dividerLine;
    this.emptyListLabel = emptyListLabel;
    this.emptyTeamImgView = emptyTeamImgView;
    this.emptyTeamLable = emptyTeamLable;
    this.emptyTeamsLayout = emptyTeamsLayout;
    this.googleContactsConnect = googleContactsConnect;
    this.infoTxt = infoTxt;
    this.progressLarge = progressLarge;
    this.refreshLayout = refreshLayout;
    this.searchBoxLayout = searchBoxLayout;
    this.sendInviteBtn = sendInviteBtn;
    this.shadow = shadow;
    this.singleItemLayout = singleItemLayout;
    this.startConvBtn = startConvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaSelectColleagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaSelectColleagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root, but attachment is done separately below.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.ma_select_colleague_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaSelectColleagueLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one sets id before searching, so the first
      // absent view decides the message. For example, with colleagues_list present and connect_btn
      // missing, bind stops after two lookups and names connect_btn even if later views are also
      // missing.
      id = AppResources.ViewIds.colleagues_list;
      ListView colleaguesList = ViewBindings.findChildViewById(rootView, id);
      if (colleaguesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.connect_btn;
      Button connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_item_image;
      SimpleDraweeView contactItemImage = ViewBindings.findChildViewById(rootView, id);
      if (contactItemImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_item_image_layout;
      LinearLayout contactItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactItemImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_item_layout;
      LinearLayout contactItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactItemLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_presence_imageView;
      ImageView contactPresenceImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactPresenceImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider_line;
      ImageView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_team_img_view;
      ImageView emptyTeamImgView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTeamImgView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_team_lable;
      TextView emptyTeamLable = ViewBindings.findChildViewById(rootView, id);
      if (emptyTeamLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_teams_layout;
      RelativeLayout emptyTeamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTeamsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.google_contacts_connect;
      LinearLayout googleContactsConnect = ViewBindings.findChildViewById(rootView, id);
      if (googleContactsConnect == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      // The included layout is fetched as a plain View because only the nested binding needs its
      // concrete type.
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view. Anything it throws
      // propagates straight out of this method, skipping the missingId reporting below, and the
      // views after it are never searched.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.send_invite_btn;
      Button sendInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendInviteBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shadow;
      LinearLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.single_item_layout;
      RelativeLayout singleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleItemLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.start_conv_btn;
      Button startConvBtn = ViewBindings.findChildViewById(rootView, id);
      if (startConvBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The arguments follow the
      // constructor's order, which matches the field order, with the nested binding passed in
      // place of the raw search-box view.
      return new MaSelectColleagueLayoutBinding((RelativeLayout) rootView, colleaguesList,
          connectBtn, contactItemImage, contactItemImageLayout, contactItemLayout, contactName,
          contactPresenceImageView, dividerLine, emptyListLabel, emptyTeamImgView, emptyTeamLable,
          emptyTeamsLayout, googleContactsConnect, infoTxt, progressLarge, refreshLayout,
          binding_searchBoxLayout, sendInviteBtn, shadow, singleItemLayout, startConvBtn);
    }
    // This is reached only by a break, so id is one of this method's own lookups and never a
    // failure inside the nested search-box binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
