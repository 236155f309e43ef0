/*
 * Wraps one inflated company news slider card, rooted at a CardView, and exposes sixteen of its
 * descendant views as final fields, so callers read them without repeated id lookups. Both inflate
 * overloads lead to bind. bind resolves every required child once, in a fixed order. It then
 * either builds the binding or throws an exception naming the first id it could not find. The
 * fields are set once in the constructor, so they keep pointing at the views found when bind ran.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class CompanyNewsSliderItemBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to CardView and returned by getRoot; every other field
   * comes from a lookup beneath it.
   */
  public final CardView rootView;

  @NonNull
  public final FrameLayout announcementTxt;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentMain;

  @NonNull
  public final LinearLayout mustReadLayout;

  @NonNull
  public final FrameLayout mustreadTxt;

  @NonNull
  public final TextView reactionCountTotal;

  @NonNull
  public final ImageView reactionHahaImg;

  @NonNull
  public final ImageView reactionLikeImg;

  @NonNull
  public final ImageView reactionSadImg;

  @NonNull
  public final ImageView reactionSuperlikeImg;

  @NonNull
  public final LinearLayout reactionView;

  @NonNull
  public final ImageView reactionWowImg;

  @NonNull
  public final ImageView reactionYayImg;

  @NonNull
  public final View separatorView;

  @NonNull
  public final SimpleDraweeView tileImage;

  public CompanyNewsSliderItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout announcementTxt, @NonNull TextView companyTitle,
      @NonNull RelativeLayout content, @NonNull RelativeLayout contentMain,
      @NonNull LinearLayout mustReadLayout, @NonNull FrameLayout mustreadTxt,
      @NonNull TextView reactionCountTotal,
      @NonNull ImageView reactionHahaImg, @NonNull ImageView reactionLikeImg,
      @NonNull ImageView reactionSadImg, @NonNull ImageView reactionSuperlikeImg,
      @NonNull LinearLayout reactionView, @NonNull ImageView reactionWowImg,
      @NonNull ImageView reactionYayImg, @NonNull View separatorView,
      @NonNull SimpleDraweeView tileImage) {
    this.rootView = rootView;
    this.announcementTxt = announcementTxt;
    this.companyTitle = companyTitle;
    this.content = content;
    this.contentMain = contentMain;
    this.mustReadLayout = mustReadLayout;
    this.mustreadTxt = mustreadTxt;
    this.reactionCountTotal = reactionCountTotal;
    this.reactionHahaImg = reactionHahaImg;
    this.reactionLikeImg = reactionLikeImg;
    this.reactionSadImg = reactionSadImg;
    this.reactionSuperlikeImg = reactionSuperlikeImg;
    this.reactionView = reactionView;
    this.reactionWowImg = reactionWowImg;
    this.reactionYayImg = reactionYayImg;
    this.separatorView = separatorView;
    this.tileImage = tileImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached;
   * this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static CompanyNewsSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyNewsSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to the parent without adding the view. The inflater then returns the card root rather
    // than parent, so bind always receives the card.
    View root = inflater.inflate(AppResources.layout.company_news_slider_item, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyNewsSliderItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside.
    missingId: {
      id = AppResources.ViewIds.announcement_txt;
      // findChildViewById searches only below the root, never the root itself. Its result is cast
      // to the local's declared type, so a view of another class under this id fails with
      // ClassCastException rather than returning null.
      FrameLayout announcementTxt = ViewBindings.findChildViewById(rootView, id);
      // A null ends the search at once and later views are not looked up. The error therefore
      // reports only the first gap in this order: with company_title and tile_image both absent,
      // the message names company_title.
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.ViewIds.content_main;
      RelativeLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.must_read_layout;
      LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mustread_txt;
      FrameLayout mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_count_total;
      TextView reactionCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountTotal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_haha_img;
      ImageView reactionHahaImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionHahaImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_like_img;
      ImageView reactionLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionLikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_sad_img;
      ImageView reactionSadImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionSadImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_superlike_img;
      ImageView reactionSuperlikeImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionSuperlikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_view;
      LinearLayout reactionView = ViewBindings.findChildViewById(rootView, id);
      if (reactionView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_wow_img;
      ImageView reactionWowImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionWowImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_yay_img;
      ImageView reactionYayImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionYayImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tile_image;
      SimpleDraweeView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children were found; a top element of any type
      // other than CardView throws ClassCastException here.
      return new CompanyNewsSliderItemBinding((CardView) rootView, announcementTxt, companyTitle,
          content, contentMain, mustReadLayout, mustreadTxt, reactionCountTotal,
          reactionHahaImg, reactionLikeImg, reactionSadImg, reactionSuperlikeImg, reactionView,
          reactionWowImg, reactionYayImg, separatorView, tileImage);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the incomplete layout; its message reads "Missing required
    // view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
