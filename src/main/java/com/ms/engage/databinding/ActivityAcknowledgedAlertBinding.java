/*
 * Holds typed references to the child views of the acknowledged-alert activity layout and its
 * RelativeLayout root, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds every required child by ID and
 * throws if any one is absent. The constructor only stores what bind found. Every field is final,
 * so an instance always points into the single tree it was built from.
 */
package com.ms.engage.databinding;

import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityAcknowledgedAlertBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Root of the inflated tree and the value getRoot returns. It is the same object bind received,
   * cast to RelativeLayout.
   */
  public final android.widget.RelativeLayout root;

  @androidx.annotation.NonNull
  public final com.facebook.drawee.view.SimpleDraweeView alertIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView alertTitle;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout ctlHeader;

  /**
   * ctlHeader, ctlResend and ctlTabLayout share one type but come from three distinct IDs, so each
   * is looked up and checked separately.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout ctlResend;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout ctlTabLayout;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameIcon;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progress;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout progressBarView;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView textIcon;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView updateAt;

  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Stores its arguments without checking them. Only bind ensures each one is non-null and comes
   * from the same tree, so calling this directly skips that guarantee.
   */
  public ActivityAcknowledgedAlertBinding(android.widget.RelativeLayout rootView,
      com.facebook.drawee.view.SimpleDraweeView alertIcon, android.widget.TextView alertTitle,
      com.google.android.material.appbar.AppBarLayout appBar, android.widget.FrameLayout container,
      com.google.android.material.appbar.CollapsingToolbarLayout ctlHeader,
      com.google.android.material.appbar.CollapsingToolbarLayout ctlResend,
      com.google.android.material.appbar.CollapsingToolbarLayout ctlTabLayout,
      android.widget.FrameLayout fragmentContainer, android.widget.FrameLayout frameIcon,
      android.widget.ProgressBar progress, android.widget.RelativeLayout progressBarView,
      com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView textIcon,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView updateAt,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.root = rootView;
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.appBar = appBar;
    this.container = container;
    this.ctlHeader = ctlHeader;
    this.ctlResend = ctlResend;
    this.ctlTabLayout = ctlTabLayout;
    this.fragmentContainer = fragmentContainer;
    this.frameIcon = frameIcon;
    this.progress = progress;
    this.progressBarView = progressBarView;
    this.tabLayout = tabLayout;
    this.textIcon = textIcon;
    this.toolbar = toolbar;
    this.updateAt = updateAt;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when a parent's LayoutParams should apply.
   */
  @androidx.annotation.NonNull
  public static ActivityAcknowledgedAlertBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout params for the
   * root. The addView below runs only when attachToParent is true, so that case needs a non-null
   * parent. Each call inflates a fresh tree and returns an independent binding.
   */
  @androidx.annotation.NonNull
  public static ActivityAcknowledgedAlertBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.ms.engage.AppResources.layout.activity_acknowledged_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityAcknowledgedAlertBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as the single failure exit. Each step writes its ID into id before
    // the lookup. When a lookup returns null, the break leaves id holding that view's ID and skips
    // every later lookup.
    missingId: {
      // Lookups run in field order. If alertIcon and viewPager were both absent, only alertIcon's
      // ID would appear in the error.
      id = AppResources.ViewIds.alertIcon;
      com.facebook.drawee.view.SimpleDraweeView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertTitle;
      android.widget.TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.appBar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ctlHeader;
      com.google.android.material.appbar.CollapsingToolbarLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ctlResend;
      com.google.android.material.appbar.CollapsingToolbarLayout ctlResend = ViewBindings.findChildViewById(rootView, id);
      if (ctlResend == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ctlTabLayout;
      com.google.android.material.appbar.CollapsingToolbarLayout ctlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlTabLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fragmentContainer;
      android.widget.FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.frameIcon;
      android.widget.FrameLayout frameIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBarView;
      android.widget.RelativeLayout progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabLayout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textIcon;
      android.widget.TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateAt;
      android.widget.TextView updateAt = ViewBindings.findChildViewById(rootView, id);
      if (updateAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewPager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, after the searches, so a
      // root that is not a RelativeLayout throws ClassCastException only once all children have
      // been found.
      return new ActivityAcknowledgedAlertBinding((android.widget.RelativeLayout) rootView, alertIcon,
          alertTitle, appBar, container, ctlHeader, ctlResend, ctlTabLayout, fragmentContainer,
          frameIcon, progress, progressBarView, tabLayout, textIcon, toolbar, updateAt, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
