/*
 * Binds one poll feed card under a RelativeLayout root. The card has a header and a footer, body
 * text, a translation strip, a pie chart and a bar chart container, an options RecyclerView, a
 * chip, a button, a radio group and several text views. inflate inflates the layout detached and
 * passes the root to bind. bind resolves twenty children by id in a fixed order, wraps the header,
 * footer and translation subtrees in their own binding objects, and stops at the first id it
 * cannot find. The finished object only holds references, each set once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.piechart.PieChart;

public final class PollFeedItemsBasicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome activityImg;

  @NonNull
  public final LinearLayout barChartLayout;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView continueReadingBtn;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * Holds a nested binding for the footer subtree rather than a view, so the footer's own widgets
   * are reached through this object.
   */
  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final TextView feedTxt;

  /**
   * Typed only as View, so any widget class may sit at this id, and callers need a cast to use
   * subclass methods.
   */
  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final LinearLayout pollLayout;

  /**
   * Nested binding over the translation subtree, built by that class's bind from the view found at
   * the poll_translation_layout id.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding pollTranslationLayout;

  @NonNull
  public final Chip voteAnwserChip;

  @NonNull
  public final Button voteBtn;

  @NonNull
  public final TextView voteCloseTimeView;

  @NonNull
  public final LinearLayout voteLayout;

  @NonNull
  public final LinearLayout voteMultiChoiceLayout;

  @NonNull
  public final RadioGroup voteRadioGrpLayout;

  @NonNull
  public final EllipsizeTextView yourResponse;

  /**
   * The constructor only stores references and checks nothing; bind is the path that ensures each
   * argument was actually found.
   */
  public PollFeedItemsBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextAwesome activityImg, @NonNull LinearLayout barChartLayout,
      @NonNull PieChart chart1, @NonNull TextView continueReadingBtn,
      @NonNull LinearLayout feedContainer, @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
      @NonNull TextView feedTxt, @NonNull View feedVisImg1, @NonNull RecyclerView optionsRecycler,
      @NonNull LinearLayout pollLayout, @NonNull SeeTranslationViewLayoutBinding pollTranslationLayout,
      @NonNull Chip voteAnwserChip, @NonNull Button voteBtn, @NonNull TextView voteCloseTimeView,
      @NonNull LinearLayout voteLayout, @NonNull LinearLayout voteMultiChoiceLayout,
      @NonNull RadioGroup voteRadioGrpLayout, @NonNull EllipsizeTextView yourResponse) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.barChartLayout = barChartLayout;
    this.chart1 = chart1;
    this.continueReadingBtn = continueReadingBtn;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedTxt = feedTxt;
    this.feedVisImg1 = feedVisImg1;
    this.optionsRecycler = optionsRecycler;
    this.pollLayout = pollLayout;
    this.pollTranslationLayout = pollTranslationLayout;
    this.voteAnwserChip = voteAnwserChip;
    this.voteBtn = voteBtn;
    this.voteCloseTimeView = voteCloseTimeView;
    this.voteLayout = voteLayout;
    this.voteMultiChoiceLayout = voteMultiChoiceLayout;
    this.voteRadioGrpLayout = voteRadioGrpLayout;
    this.yourResponse = yourResponse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView only when asked, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.poll_feed_items_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollFeedItemsBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id pointing at the absent view, and the lookup order decides which id is
    // reported. For example, with both chart1 and voteBtn missing, the chart1 lookup fails first,
    // so the message names chart1.
    missingId: {
      id = AppResources.ViewIds.activity_img;
      // findChildViewById is generic, so a view of a different class at this id throws
      // ClassCastException on assignment rather than counting as missing.
      TextAwesome activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.barChartLayout;
      LinearLayout barChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (barChartLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.continueReadingBtn;
      TextView continueReadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueReadingBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedContainer;
      LinearLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFooterLayout;
      // Looked up as a plain View because it is handed to the footer binding's bind, which
      // resolves the views inside it. Any exception that nested bind throws propagates out of this
      // method unchanged.
      View feedFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFooterLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the footer is
      // raised ahead of any later missing view such as the header.
      FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);

      id = AppResources.ViewIds.feedHeaderLayout;
      View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderLayout == null) {
        break missingId;
      }
      // Same pattern as the footer: the header subtree becomes its own binding object before the
      // card view is checked.
      FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);

      id = AppResources.ViewIds.feed_layout;
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_txt;
      TextView feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_1;
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionsRecycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_layout;
      LinearLayout pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_translation_layout;
      View pollTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollTranslationLayout == null) {
        break missingId;
      }
      // This is the last nested binding; every lookup after it is a plain widget typed by the
      // declared variable.
      SeeTranslationViewLayoutBinding binding_pollTranslationLayout = SeeTranslationViewLayoutBinding.bind(pollTranslationLayout);

      id = AppResources.ViewIds.voteAnwserChip;
      Chip voteAnwserChip = ViewBindings.findChildViewById(rootView, id);
      if (voteAnwserChip == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voteBtn;
      Button voteBtn = ViewBindings.findChildViewById(rootView, id);
      if (voteBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vote_close_time_view;
      TextView voteCloseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (voteCloseTimeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voteLayout;
      LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voteMultiChoiceLayout;
      LinearLayout voteMultiChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteMultiChoiceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.voteRadioGrpLayout;
      RadioGroup voteRadioGrpLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteRadioGrpLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yourResponse;
      EllipsizeTextView yourResponse = ViewBindings.findChildViewById(rootView, id);
      if (yourResponse == null) {
        break missingId;
      }

      // All twenty lookups succeeded. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new PollFeedItemsBasicBinding((RelativeLayout) rootView, activityImg, barChartLayout,
          chart1, continueReadingBtn, feedContainer, binding_feedFooterLayout,
          binding_feedHeaderLayout, feedLayout, feedTxt, feedVisImg1, optionsRecycler, pollLayout,
          binding_pollTranslationLayout, voteAnwserChip, voteBtn, voteCloseTimeView, voteLayout,
          voteMultiChoiceLayout, voteRadioGrpLayout, yourResponse);
    }
    // Reached only through a break; the id of the first absent view becomes its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
