/*
 * Wraps an inflated reaction layout whose RelativeLayout root holds a container of six emoticon
 * slots, each a LinearLayout with an ImageView and a TextView label, and exposes every one of
 * these views as a final field. Both inflate methods inflate the layout unattached and pass its
 * root to bind. A caller that already has an inflated view can call bind directly. bind looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find; once
 * built, the object only holds references into that hierarchy.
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

import com.ms.engage.AppResources;

public final class ReactionViewCustomBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the one to add to a parent when inflate was told not to
   * attach.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind sets this to the root view itself, so it refers to the same object as rootView rather
   * than to a separate child.
   */
  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Parent of the six emoticon slots; bind finds it by id under the root before any slot.
   */
  @NonNull
  public final LinearLayout containerEmoticons;

  /**
   * Each of the six slots contributes three fields, a LinearLayout container, its ImageView and
   * its TextView label, and bind requires all eighteen to be present.
   */
  @NonNull
  public final LinearLayout emoticonFiveContainer;

  @NonNull
  public final ImageView emoticonFiveImg;

  @NonNull
  public final TextView emoticonFiveLabel;

  @NonNull
  public final LinearLayout emoticonFourContainer;

  @NonNull
  public final ImageView emoticonFourImg;

  @NonNull
  public final TextView emoticonFourLabel;

  @NonNull
  public final LinearLayout emoticonOneContainer;

  @NonNull
  public final ImageView emoticonOneImg;

  @NonNull
  public final TextView emoticonOneLabel;

  @NonNull
  public final LinearLayout emoticonSixContainer;

  @NonNull
  public final ImageView emoticonSixImg;

  @NonNull
  public final TextView emoticonSixLabel;

  @NonNull
  public final LinearLayout emoticonThreeContainer;

  @NonNull
  public final ImageView emoticonThreeImg;

  @NonNull
  public final TextView emoticonThreeLabel;

  @NonNull
  public final LinearLayout emoticonTwoContainer;

  @NonNull
  public final ImageView emoticonTwoImg;

  @NonNull
  public final TextView emoticonTwoLabel;

  /**
   * Stores the given references as they are and checks nothing; bind is the path that makes sure
   * every argument was found before calling this.
   */
  public ReactionViewCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout containerEmoticons,
      @NonNull LinearLayout emoticonFiveContainer, @NonNull ImageView emoticonFiveImg,
      @NonNull TextView emoticonFiveLabel, @NonNull LinearLayout emoticonFourContainer,
      @NonNull ImageView emoticonFourImg, @NonNull TextView emoticonFourLabel,
      @NonNull LinearLayout emoticonOneContainer, @NonNull ImageView emoticonOneImg,
      @NonNull TextView emoticonOneLabel, @NonNull LinearLayout emoticonSixContainer,
      @NonNull ImageView emoticonSixImg, @NonNull TextView emoticonSixLabel,
      @NonNull LinearLayout emoticonThreeContainer, @NonNull ImageView emoticonThreeImg,
      @NonNull TextView emoticonThreeLabel, @NonNull LinearLayout emoticonTwoContainer,
      @NonNull ImageView emoticonTwoImg, @NonNull TextView emoticonTwoLabel) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.containerEmoticons = containerEmoticons;
    this.emoticonFiveContainer = emoticonFiveContainer;
    this.emoticonFiveImg = emoticonFiveImg;
    this.emoticonFiveLabel = emoticonFiveLabel;
    this.emoticonFourContainer = emoticonFourContainer;
    this.emoticonFourImg = emoticonFourImg;
    this.emoticonFourLabel = emoticonFourLabel;
    this.emoticonOneContainer = emoticonOneContainer;
    this.emoticonOneImg = emoticonOneImg;
    this.emoticonOneLabel = emoticonOneLabel;
    this.emoticonSixContainer = emoticonSixContainer;
    this.emoticonSixImg = emoticonSixImg;
    this.emoticonSixLabel = emoticonSixLabel;
    this.emoticonThreeContainer = emoticonThreeContainer;
    this.emoticonThreeImg = emoticonThreeImg;
    this.emoticonThreeLabel = emoticonThreeLabel;
    this.emoticonTwoContainer = emoticonTwoContainer;
    this.emoticonTwoImg = emoticonTwoImg;
    this.emoticonTwoLabel = emoticonTwoLabel;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ReactionViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than the parent and bind can work on it; parent only supplies layout params here, and
    // the view is added by hand below.
    View root = inflater.inflate(AppResources.layout.reaction_view_custom, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the layout and inflates nothing itself.
   */
  @NonNull
  public static ReactionViewCustomBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    // Each lookup stores its id in id before searching, so after a break id holds exactly the
    // failed one, while the success path returns from inside the block and never reaches the code
    // after it.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view error.
      RelativeLayout activityMain = (RelativeLayout) rootView;
      id = AppResources.ViewIds.container_emoticons;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches; a match of another view type fails with ClassCastException at this assignment.
      LinearLayout containerEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (containerEmoticons == null) {
        break missingId;
      }

      // Slots are checked in the order five, four, one, six, three, two, which decides the
      // reported id: if both emoticon_five_img and emoticon_two_label are absent, the message
      // names emoticon_five_img.
      id = AppResources.ViewIds.emoticon_five_container;
      LinearLayout emoticonFiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (emoticonFiveContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_five_img;
      ImageView emoticonFiveImg = ViewBindings.findChildViewById(rootView, id);
      if (emoticonFiveImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_five_label;
      TextView emoticonFiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (emoticonFiveLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_four_container;
      LinearLayout emoticonFourContainer = ViewBindings.findChildViewById(rootView, id);
      if (emoticonFourContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_four_img;
      ImageView emoticonFourImg = ViewBindings.findChildViewById(rootView, id);
      if (emoticonFourImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_four_label;
      TextView emoticonFourLabel = ViewBindings.findChildViewById(rootView, id);
      if (emoticonFourLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_one_container;
      LinearLayout emoticonOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (emoticonOneContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_one_img;
      ImageView emoticonOneImg = ViewBindings.findChildViewById(rootView, id);
      if (emoticonOneImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_one_label;
      TextView emoticonOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (emoticonOneLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_six_container;
      LinearLayout emoticonSixContainer = ViewBindings.findChildViewById(rootView, id);
      if (emoticonSixContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_six_img;
      ImageView emoticonSixImg = ViewBindings.findChildViewById(rootView, id);
      if (emoticonSixImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_six_label;
      TextView emoticonSixLabel = ViewBindings.findChildViewById(rootView, id);
      if (emoticonSixLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_three_container;
      LinearLayout emoticonThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (emoticonThreeContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_three_img;
      ImageView emoticonThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (emoticonThreeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_three_label;
      TextView emoticonThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (emoticonThreeLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_two_container;
      LinearLayout emoticonTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (emoticonTwoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_two_img;
      ImageView emoticonTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (emoticonTwoImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emoticon_two_label;
      TextView emoticonTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (emoticonTwoLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again so that rootView
      // and activityMain receive the same object.
      return new ReactionViewCustomBinding((RelativeLayout) rootView, activityMain,
          containerEmoticons, emoticonFiveContainer, emoticonFiveImg, emoticonFiveLabel,
          emoticonFourContainer, emoticonFourImg, emoticonFourLabel, emoticonOneContainer,
          emoticonOneImg, emoticonOneLabel, emoticonSixContainer, emoticonSixImg, emoticonSixLabel,
          emoticonThreeContainer, emoticonThreeImg, emoticonThreeLabel, emoticonTwoContainer,
          emoticonTwoImg, emoticonTwoLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
