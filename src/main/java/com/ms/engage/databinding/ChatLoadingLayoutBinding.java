/*
 * Binds the chat loading layout, whose RelativeLayout root holds a CardView entry with profile,
 * title, time and quiz-player views. inflate builds the tree from the chat_loading_layout resource
 * and passes its root to bind. bind finds fourteen descendants by ID, reuses the root for a
 * fifteenth field and passes all sixteen references to the constructor. A binding is returned only
 * when every lookup succeeds; the first absent view ends bind with an exception naming its ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;

/**
 * Implements ViewBinding, so the root is reachable through getRoot as well as through the field.
 */
public final class ChatLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardViewContainer;

  @NonNull
  public final LinearLayout feedInnerLayout;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final LinearLayout feedStatusOuterLayout;

  @NonNull
  public final TextView feedTimeTxt;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout feedsListItemId;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout profileTitleLayout;

  @NonNull
  public final RelativeLayout quizPlayersLayout;

  @NonNull
  public final DontPressWithParentTextView quizPlayersTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Stores references only; it does not check that feedsListItemId and rootView are the same view,
   * which bind arranges.
   */
  public ChatLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardViewContainer, @NonNull LinearLayout feedInnerLayout,
      @NonNull CardView feedLayout, @NonNull LinearLayout feedStatusOuterLayout,
      @NonNull TextView feedTimeTxt, @NonNull RelativeLayout feedsListItemId,
      @NonNull ImageView profileImg, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout profileTitleLayout, @NonNull RelativeLayout quizPlayersLayout,
      @NonNull DontPressWithParentTextView quizPlayersTxt, @NonNull TextView timeTxt,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTxt,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.feedInnerLayout = feedInnerLayout;
    this.feedLayout = feedLayout;
    this.feedStatusOuterLayout = feedStatusOuterLayout;
    this.feedTimeTxt = feedTimeTxt;
    this.feedsListItemId = feedsListItemId;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.profileTitleLayout = profileTitleLayout;
    this.quizPlayersLayout = quizPlayersLayout;
    this.quizPlayersTxt = quizPlayersTxt;
    this.timeTxt = timeTxt;
    this.titleLayout = titleLayout;
    this.titleTxt = titleTxt;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent, so the root's layout_ attributes are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static ChatLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only shapes the
    // root's layout params, and any attaching follows through addView.
    View root = inflater.inflate(AppResources.layout.chat_loading_layout, parent, false);
    // A true flag with a null parent fails on this call, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several views are absent: the first one in
   * this sequence wins.
   */
  @NonNull
  public static ChatLoadingLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the ID of the failed
    // lookup.
    int id;
    missingId: {
      id = AppResources.ViewIds.card_view_container;
      LinearLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_inner_layout;
      LinearLayout feedInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_layout;
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_status_outer_layout;
      LinearLayout feedStatusOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedStatusOuterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_time_txt;
      TextView feedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTimeTxt == null) {
        break missingId;
      }

      // The root view itself is the feeds list item.
      RelativeLayout feedsListItemId = (RelativeLayout) rootView;

      // Lookups resume after the root is reused. findChildViewById searches only below rootView,
      // so the root could not be found by its own ID.
      id = AppResources.ViewIds.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_title_layout;
      RelativeLayout profileTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_players_layout;
      RelativeLayout quizPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayersLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.quiz_players_txt;
      // The result is cast to the declared DontPressWithParentTextView type. A plain TextView at
      // this ID would therefore end bind with a ClassCastException rather than the missing-view
      // message.
      DontPressWithParentTextView quizPlayersTxt = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayersTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here and earlier for feedsListItemId; either cast
      // throws ClassCastException for another root type before any binding is built.
      return new ChatLoadingLayoutBinding((RelativeLayout) rootView, cardViewContainer,
          feedInnerLayout, feedLayout, feedStatusOuterLayout, feedTimeTxt, feedsListItemId,
          profileImg, profileLayout, profileTitleLayout, quizPlayersLayout, quizPlayersTxt,
          timeTxt, titleLayout, titleTxt, topLayout);
    }
    // Gives the resource name of the failing ID. For example, if card_view_container is found but
    // feed_inner_layout is not, the message ends with id/feed_inner_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
