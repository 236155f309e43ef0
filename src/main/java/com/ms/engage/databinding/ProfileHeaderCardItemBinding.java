/*
 * Wraps a profile header card layout: it inflates the layout, finds the layout's child views by ID
 * and keeps a typed reference to each one. Both inflate overloads end in bind, and bind is the
 * only place that runs the lookups and calls the constructor. bind checks the views in a fixed
 * order, and the first ID that finds nothing stops it with a NullPointerException naming that
 * resource. Once built, the binding holds only final references: the root view and the children
 * found beneath it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ProfileHeaderCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind casts the view it receives to
   * RelativeLayout before storing it here.
   */
  public final RelativeLayout rootLayout;

  /**
   * bind fills each of these annotated fields only after its lookup returned non-null, so they are
   * set whenever the binding comes from bind.
   */
  @NonNull
  public final LinearLayout actionsIcon;

  @NonNull
  public final LinearLayout childs1;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerSocial;

  @NonNull
  public final ImageView edit1;

  @NonNull
  public final TextView facebookBtn;

  @NonNull
  public final TextView givingPoints;

  /**
   * Lookup IDs written in snake_case map onto camelCase fields; for example horizontal_progressbar
   * fills this field and total_score fills totalScore.
   */
  @NonNull
  public final ProgressBar horizontalProgressbar;

  @NonNull
  public final TextView instagramBtn;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final TextAwesome moreActionIcon;

  @NonNull
  public final TextView moreOptions;

  @NonNull
  public final LinearLayout orgChart;

  @NonNull
  public final TextAwesome orgChartIcon;

  @NonNull
  public final TextView orgChartText;

  @NonNull
  public final LinearLayout profileMenuLayout;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final MaterialButton redeemNow;

  @NonNull
  public final TextView redeemPoints;

  @NonNull
  public final View redeemPointsDivider;

  @NonNull
  public final RelativeLayout redeemPointsLayout;

  @NonNull
  public final TextView sendAward;

  @NonNull
  public final TextAwesome sendAwardIcon;

  /**
   * sendDM and sendIm are both LinearLayout containers, unlike the TextView and TextAwesome fields
   * whose names start with send.
   */
  @NonNull
  public final LinearLayout sendDM;

  @NonNull
  public final LinearLayout sendIm;

  /**
   * Holds the TextView found under ID send_im, while the field sendIm holds the LinearLayout found
   * under ID sendIm; in bind the local names are shifted, so local sendIm1 feeds this class's
   * sendIm field.
   */
  @NonNull
  public final TextView sendIm1;

  @NonNull
  public final TextAwesome sendImIcon;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final TextAwesome sendMsgIcon;

  @NonNull
  public final LinearLayout sendReward;

  @NonNull
  public final TextView snapBtn;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView tweeterBtn;

  @NonNull
  public final TextAwesome visibilityIcon;

  /**
   * Stores the arguments exactly as passed and checks none of them, so the non-null rule on the
   * fields holds only for instances built through bind.
   */
  public ProfileHeaderCardItemBinding(RelativeLayout rootLayout,
      LinearLayout actionsIcon, LinearLayout childs1, View divider1, View dividerSocial,
      ImageView edit1, TextView facebookBtn, TextView givingPoints,
      ProgressBar horizontalProgressbar, TextView instagramBtn, TextView levelLabel,
      RelativeLayout menuLayout, TextAwesome moreActionIcon, TextView moreOptions,
      LinearLayout orgChart, TextAwesome orgChartIcon, TextView orgChartText,
      LinearLayout profileMenuLayout, RelativeLayout progressbarLayout, MaterialButton redeemNow,
      TextView redeemPoints, View redeemPointsDivider, RelativeLayout redeemPointsLayout,
      TextView sendAward, TextAwesome sendAwardIcon, LinearLayout sendDM, LinearLayout sendIm,
      TextView sendIm1, TextAwesome sendImIcon, TextView sendMsg, TextAwesome sendMsgIcon,
      LinearLayout sendReward, TextView snapBtn, TextView totalScore, TextView tweeterBtn,
      TextAwesome visibilityIcon) {
    this.rootLayout = rootLayout;
    this.actionsIcon = actionsIcon;
    this.childs1 = childs1;
    this.divider1 = divider1;
    this.dividerSocial = dividerSocial;
    this.edit1 = edit1;
    this.facebookBtn = facebookBtn;
    this.givingPoints = givingPoints;
    this.horizontalProgressbar = horizontalProgressbar;
    this.instagramBtn = instagramBtn;
    this.levelLabel = levelLabel;
    this.menuLayout = menuLayout;
    this.moreActionIcon = moreActionIcon;
    this.moreOptions = moreOptions;
    this.orgChart = orgChart;
    this.orgChartIcon = orgChartIcon;
    this.orgChartText = orgChartText;
    this.profileMenuLayout = profileMenuLayout;
    this.progressbarLayout = progressbarLayout;
    this.redeemNow = redeemNow;
    this.redeemPoints = redeemPoints;
    this.redeemPointsDivider = redeemPointsDivider;
    this.redeemPointsLayout = redeemPointsLayout;
    this.sendAward = sendAward;
    this.sendAwardIcon = sendAwardIcon;
    this.sendDM = sendDM;
    this.sendIm = sendIm;
    this.sendIm1 = sendIm1;
    this.sendImIcon = sendImIcon;
    this.sendMsg = sendMsg;
    this.sendMsgIcon = sendMsgIcon;
    this.sendReward = sendReward;
    this.snapBtn = snapBtn;
    this.totalScore = totalScore;
    this.tweeterBtn = tweeterBtn;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root stored at construction, which callers attach to a parent or use
    // directly; no view is created here.
    return rootLayout;
  }

  @NonNull
  public static ProfileHeaderCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
    // attributes take effect only once the returned view is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; the parent, when given, still supplies the LayoutParams type.
    View root = inflater.inflate(AppResources.layout.profile_header_card_item, parent, false);
    // Attaching here, after inflation, keeps the returned root and the view added to the parent
    // the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not prove the expected children exist; bind is where a layout without
    // them fails.
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is assigned before every lookup, so when a lookup fails it already holds the ID that
      // was not found.
      id = AppResources.ViewIds.actionsIcon;
      LinearLayout actionsIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (actionsIcon1 == null) {
        // Leaving the labelled block skips every later lookup and the constructor, and goes
        // straight to building the error message.
        break missingId;
      }

      // Order matters only for reporting: if both childs1 and edit1 were absent, the message would
      // name childs1 because it is checked first.
      id = AppResources.ViewIds.childs1;
      LinearLayout childs11 = ViewBindings.findChildViewById(rootView, id);
      if (childs11 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dividerSocial;
      View dividerSocial1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSocial1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit1;
      ImageView edit11 = ViewBindings.findChildViewById(rootView, id);
      if (edit11 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.facebookBtn;
      TextView facebookBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.givingPoints;
      TextView givingPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (givingPoints1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.horizontal_progressbar;
      ProgressBar horizontalProgressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressbar1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.instagramBtn;
      TextView instagramBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (instagramBtn1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.levelLabel;
      TextView levelLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menuLayout;
      RelativeLayout menuLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_action_icon;
      TextAwesome moreActionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (moreActionIcon1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_options;
      TextView moreOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions1 == null) {
        break missingId;
      }

      // The org chart row is found as three separate views, its LinearLayout container, icon and
      // text, and each must be present.
      id = AppResources.ViewIds.org_chart;
      LinearLayout orgChart1 = ViewBindings.findChildViewById(rootView, id);
      if (orgChart1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.org_chart_icon;
      TextAwesome orgChartIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (orgChartIcon1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.org_chart_text;
      TextView orgChartText1 = ViewBindings.findChildViewById(rootView, id);
      if (orgChartText1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profileMenuLayout;
      LinearLayout profileMenuLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuLayout1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressbar_layout;
      RelativeLayout progressbarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout1 == null) {
        break missingId;
      }

      // Found as a MaterialButton, which is a TextView subclass, so text and click handling work
      // as on the other label fields.
      id = AppResources.ViewIds.redeemNow;
      MaterialButton redeemNow1 = ViewBindings.findChildViewById(rootView, id);
      if (redeemNow1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.redeemPoints;
      TextView redeemPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (redeemPoints1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.redeemPointsDivider;
      View redeemPointsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsDivider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.redeemPointsLayout;
      RelativeLayout redeemPointsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsLayout1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_award;
      TextView sendAward1 = ViewBindings.findChildViewById(rootView, id);
      if (sendAward1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_award_icon;
      TextAwesome sendAwardIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sendAwardIcon1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sendDM;
      LinearLayout sendDM1 = ViewBindings.findChildViewById(rootView, id);
      if (sendDM1 == null) {
        break missingId;
      }

      // This looks up the LinearLayout with ID sendIm; the next lookup uses the different ID
      // send_im for a TextView.
      id = AppResources.ViewIds.sendIm;
      LinearLayout sendIm1 = ViewBindings.findChildViewById(rootView, id);
      if (sendIm1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_im;
      TextView sendIm11 = ViewBindings.findChildViewById(rootView, id);
      if (sendIm11 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_im_icon;
      TextAwesome sendImIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sendImIcon1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_msg;
      TextView sendMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_msg_icon;
      TextAwesome sendMsgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgIcon1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sendReward;
      LinearLayout sendReward1 = ViewBindings.findChildViewById(rootView, id);
      if (sendReward1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.snapBtn;
      TextView snapBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (snapBtn1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.total_score;
      TextView totalScore1 = ViewBindings.findChildViewById(rootView, id);
      if (totalScore1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tweeterBtn;
      TextView tweeterBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tweeterBtn1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon1 == null) {
        break missingId;
      }

      // Reached only after all 35 lookups returned non-null. The cast needs the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here and not the missing-view
      // error.
      return new ProfileHeaderCardItemBinding((RelativeLayout) rootView, actionsIcon1, childs11,
          divider1, dividerSocial1, edit11, facebookBtn1, givingPoints1, horizontalProgressbar1,
          instagramBtn1, levelLabel1, menuLayout1, moreActionIcon1, moreOptions1, orgChart1,
          orgChartIcon1, orgChartText1, profileMenuLayout1, progressbarLayout1, redeemNow1,
          redeemPoints1, redeemPointsDivider1, redeemPointsLayout1, sendAward1, sendAwardIcon1,
          sendDM1, sendIm1, sendIm11, sendImIcon1, sendMsg1, sendMsgIcon1, sendReward1, snapBtn1,
          totalScore1, tweeterBtn1, visibilityIcon1);
    }
    // getResourceName turns the int ID into a readable package:type/entry name, so if the divider1
    // lookup failed, the message names the divider1 entry and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used here so that a layout without a required child fails at
    // binding time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
