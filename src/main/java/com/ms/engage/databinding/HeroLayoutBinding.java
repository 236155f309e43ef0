/*
 * Binds a layout whose RelativeLayout root holds a banner image, a text-and-search LinearLayout,
 * two FrameLayouts, title and subtitle TextViews and an included search layout. bind resolves
 * seven children by ID in a fixed order and throws at the first one missing, naming its resource.
 * The search child is found as a plain View and wrapped by SearchBtnLayoutBinding.bind, so this
 * binding exposes a nested binding rather than the view itself.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class HeroLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView bannerImg;

  @NonNull
  public final LinearLayout heroViewTextAndSearch;

  @NonNull
  public final FrameLayout postLiteHero;

  @NonNull
  public final FrameLayout postLiteHeroClassic;

  /**
   * A nested binding object over the view with the searchView ID, built in bind.
   */
  @NonNull
  public final SearchBtnLayoutBinding searchView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  public HeroLayoutBinding(RelativeLayout rootView, SimpleDraweeView bannerImg,
      LinearLayout heroViewTextAndSearch, FrameLayout postLiteHero,
      FrameLayout postLiteHeroClassic, SearchBtnLayoutBinding searchView,
      TextView subTitleView, TextView titleView) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.heroViewTextAndSearch = heroViewTextAndSearch;
    this.postLiteHero = postLiteHero;
    this.postLiteHeroClassic = postLiteHeroClassic;
    this.searchView = searchView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and adding the view is left to the next step so bind
    // gets the layout root.
    View root = inflater.inflate(AppResources.layout.hero_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    // Every lookup assigns id before searching, so a break always leaves id at the view that was
    // not found. For example, if only titleView is missing, the six earlier views are found and
    // the error names titleView.
    missingId: {
      id = AppResources.ViewIds.bannerImg;
      SimpleDraweeView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.heroViewTextAndSearch;
      LinearLayout heroViewTextAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (heroViewTextAndSearch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postLiteHero;
      FrameLayout postLiteHero = ViewBindings.findChildViewById(rootView, id);
      if (postLiteHero == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postLiteHeroClassic;
      FrameLayout postLiteHeroClassic = ViewBindings.findChildViewById(rootView, id);
      if (postLiteHeroClassic == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchView;
      // Kept as a plain View because only the nested binding's bind uses it.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Called before subTitleView and titleView are looked up, so it runs even when one of those
      // is then missing.
      SearchBtnLayoutBinding binding_searchView = SearchBtnLayoutBinding.bind(searchView);

      id = AppResources.ViewIds.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new HeroLayoutBinding((RelativeLayout) rootView, bannerImg, heroViewTextAndSearch,
          postLiteHero, postLiteHeroClassic, binding_searchView, subTitleView, titleView);
    }
    // id here names the failed lookup, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
