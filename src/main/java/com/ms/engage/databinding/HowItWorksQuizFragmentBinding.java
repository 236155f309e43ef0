/*
 * Gives typed access to the views of the how_it_works_quiz_fragment layout. The inflate methods
 * build the view tree and hand its root to bind, which looks up thirteen named descendants and
 * stores them, with the root, in final fields. bind only constructs a binding once all thirteen
 * lookups succeed, so a binding it returns has every field set. Callers attach the tree themselves
 * through getRoot, or ask inflate to add it to a parent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditText;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;

public final class HowItWorksQuizFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView completedTextAwesome;

  @NonNull
  public final CardView detailsCardView;

  @NonNull
  public final SimpleDraweeView imageHowItworks;

  @NonNull
  public final TextView imageHowItworksIcon;

  @NonNull
  public final LinearLayout imagelayout;

  @NonNull
  public final LinearLayout lytHowItworks;

  @NonNull
  public final View questionCntDivider;

  @NonNull
  public final TextView titletxt;

  @NonNull
  public final TextView txtQuestionCnt;

  @NonNull
  public final TextView txtQuestionCntHeader;

  @NonNull
  public final RelativeLayout txtQuestionCntLayout;

  @NonNull
  public final AREditText txthowItWorks;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one was
   * found under the root.
   */
  public HowItWorksQuizFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView completedTextAwesome,
      @NonNull CardView detailsCardView, @NonNull SimpleDraweeView imageHowItworks,
      @NonNull TextView imageHowItworksIcon, @NonNull LinearLayout imagelayout,
      @NonNull LinearLayout lytHowItworks, @NonNull View questionCntDivider,
      @NonNull TextView titletxt, @NonNull TextView txtQuestionCnt,
      @NonNull TextView txtQuestionCntHeader, @NonNull RelativeLayout txtQuestionCntLayout,
      @NonNull AREditText txthowItWorks) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.completedTextAwesome = completedTextAwesome;
    this.detailsCardView = detailsCardView;
    this.imageHowItworks = imageHowItworks;
    this.imageHowItworksIcon = imageHowItworksIcon;
    this.imagelayout = imagelayout;
    this.lytHowItworks = lytHowItworks;
    this.questionCntDivider = questionCntDivider;
    this.titletxt = titletxt;
    this.txtQuestionCnt = txtQuestionCnt;
    this.txtQuestionCntHeader = txtQuestionCntHeader;
    this.txtQuestionCntLayout = txtQuestionCntLayout;
    this.txthowItWorks = txthowItWorks;
  }

  /**
   * Returns the root narrowed to RelativeLayout, where the ViewBinding interface only promises a
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root element are not
    // turned into layout params until the tree is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false so that attaching happens in the explicit step below.
    View root = inflater.inflate(AppResources.layout.how_it_works_quiz_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the fields refer to the same views that are now inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static HowItWorksQuizFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup leave with break; id is declared outside it, so it
    // still holds the ID of the view that was not found when control reaches the error path.
    missingId: {
      // Lookups run in this fixed order, so if both closeButton and titletxt are absent, the error
      // names closeButton.
      id = AppResources.ViewIds.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedTextAwesome;
      TextView completedTextAwesome = ViewBindings.findChildViewById(rootView, id);
      if (completedTextAwesome == null) {
        break missingId;
      }

      id = AppResources.ViewIds.detailsCardView;
      CardView detailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardView == null) {
        break missingId;
      }

      // The resource IDs here are snake_case (image_how_itworks, lyt_how_itworks) while the fields
      // are camelCase; the ID name is what appears in the error message.
      id = AppResources.ViewIds.image_how_itworks;
      SimpleDraweeView imageHowItworks = ViewBindings.findChildViewById(rootView, id);
      if (imageHowItworks == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image_how_itworks_icon;
      TextView imageHowItworksIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageHowItworksIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imagelayout;
      LinearLayout imagelayout = ViewBindings.findChildViewById(rootView, id);
      if (imagelayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_how_itworks;
      LinearLayout lytHowItworks = ViewBindings.findChildViewById(rootView, id);
      if (lytHowItworks == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionCntDivider;
      View questionCntDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionCntDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titletxt;
      TextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtQuestionCnt;
      TextView txtQuestionCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionCnt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtQuestionCntHeader;
      TextView txtQuestionCntHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionCntHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtQuestionCntLayout;
      RelativeLayout txtQuestionCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionCntLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txthowItWorks;
      AREditText txthowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (txthowItWorks == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new HowItWorksQuizFragmentBinding((RelativeLayout) rootView, closeButton,
          completedTextAwesome, detailsCardView, imageHowItworks, imageHowItworksIcon, imagelayout,
          lytHowItworks, questionCntDivider, titletxt, txtQuestionCnt, txtQuestionCntHeader,
          txtQuestionCntLayout, txthowItWorks);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning a partial binding makes a layout without one
    // of these views fail at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
