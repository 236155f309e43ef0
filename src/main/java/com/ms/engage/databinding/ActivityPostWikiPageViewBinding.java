/*
 * Keeps direct references to the views of the activity_post_wiki_page_view layout, so callers
 * don't repeat id lookups. Either inflate overload builds the layout with a LayoutInflater and
 * passes its root to bind. bind searches beneath that root for each required id in a fixed order
 * and builds one instance through the constructor only when every lookup succeeds. The first id
 * that cannot be found ends the search and becomes a NullPointerException that names that id's
 * resource. Two included sub-layouts are stored as their own binding objects rather than as plain
 * views, and an instance holds nothing beyond these final references.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

/**
 * Implementing ViewBinding makes getRoot the single entry point to the top-level view that gets
 * placed on screen, while every public field gives typed access to one descendant of it.
 */
public final class ActivityPostWikiPageViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to CoordinatorLayout, so a root
   * of any other type fails with ClassCastException when the instance is built, not with the
   * missing-id error.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button ackPostBtn;

  @NonNull
  public final LinearLayout ackPostLayout;

  @NonNull
  public final TextView alertTxt;

  @NonNull
  public final TextView announcementTxt;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView archiveView;

  @NonNull
  public final RecyclerView attachmentGalleryWithImgRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithNoRepository;

  @NonNull
  public final LinearLayout attachmentGalleryWithRepository;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Found under id bottomNavigation as a RelativeLayout; it is a different view from
   * bottomNavigation1, which comes from id bottom_navigation.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Found under id bottom_navigation and typed as CardView, separate from the RelativeLayout held
   * in bottomNavigation.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final LinearLayout creatorName;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout fileReferences;

  @NonNull
  public final ImageView fileReferencesSeperator;

  @NonNull
  public final ImageView fileReferencesSeperator1;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final FrameLayout layoutCustomViewContainer;

  @NonNull
  public final LinearLayout lytFooter;

  @NonNull
  public final LinearLayout mustReadLayout;

  @NonNull
  public final TextView mustreadTxt;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  @NonNull
  public final WebView pageWebView;

  @NonNull
  public final RelativeLayout playerView;

  @NonNull
  public final TextView postAlertTxt;

  @NonNull
  public final TextView postShortDesc;

  @NonNull
  public final TextView postSummaryLabel;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final SimpleDraweeView profileImg;

  /**
   * Holds the RelativeLayout found under id progressBar; the ProgressBar widget itself is kept in
   * progressBarLayout.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * The ProgressBar widget, found under id progressBarLayout. Note that the name-to-type pairing
   * is the reverse of the field above.
   */
  @NonNull
  public final ProgressBar progressBarLayout;

  @NonNull
  public final Button requestChanges;

  @NonNull
  public final RelativeLayout reviewBtnLayout;

  @NonNull
  public final Button reviewComplete;

  @NonNull
  public final FrameLayout reviewContainer;

  @NonNull
  public final CardView reviewPostInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View separatorView3;

  @NonNull
  public final View spacer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Holds a SeeTranslationViewLayoutBinding made from the view under id trans_layout, so that
   * sub-layout's children are reached through this object rather than through lookups on rootView.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding transLayout;

  @NonNull
  public final RelativeLayout userProfile;

  /**
   * Holds a WikiReactionsLayoutBinding made from the view under id wiki_reaction_view_layout, in
   * the same way as transLayout.
   */
  @NonNull
  public final WikiReactionsLayoutBinding wikiReactionViewLayout;

  public ActivityPostWikiPageViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button ackPostBtn, @NonNull LinearLayout ackPostLayout,
      @NonNull TextView alertTxt, @NonNull TextView announcementTxt, @NonNull AppBarLayout appbar,
      @NonNull TextView archiveView, @NonNull RecyclerView attachmentGalleryWithImgRepository,
      @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository, @NonNull LinearLayout attachmentsLayout,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView createdAt,
      @NonNull TextView createdBy, @NonNull LinearLayout creatorName, @NonNull View divider,
      @NonNull RelativeLayout fileReferences, @NonNull ImageView fileReferencesSeperator,
      @NonNull ImageView fileReferencesSeperator1, @NonNull RelativeLayout imgFileAttachments,
      @NonNull FrameLayout layoutCustomViewContainer, @NonNull LinearLayout lytFooter,
      @NonNull LinearLayout mustReadLayout, @NonNull TextView mustreadTxt,
      @NonNull RelativeLayout normalAttachmentView, @NonNull WebView pageWebView,
      @NonNull RelativeLayout playerView, @NonNull TextView postAlertTxt,
      @NonNull TextView postShortDesc, @NonNull TextView postSummaryLabel, @NonNull TextView postTitle,
      @NonNull SimpleDraweeView profileImg, @NonNull RelativeLayout progressBar,
      @NonNull ProgressBar progressBarLayout, @NonNull Button requestChanges,
      @NonNull RelativeLayout reviewBtnLayout, @NonNull Button reviewComplete,
      @NonNull FrameLayout reviewContainer, @NonNull CardView reviewPostInfo,
      @NonNull NestedScrollView scrollView, @NonNull View separatorView,
      @NonNull View separatorView3, @NonNull View spacer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout titleLayout, @NonNull Toolbar toolBar,
      @NonNull SeeTranslationViewLayoutBinding transLayout, @NonNull RelativeLayout userProfile,
      @NonNull WikiReactionsLayoutBinding wikiReactionViewLayout) {
    // The fields are final and assigned only here, so each instance keeps the same view references
    // for its whole life.
    this.rootView = rootView;
    this.ackPostBtn = ackPostBtn;
    this.ackPostLayout = ackPostLayout;
    this.alertTxt = alertTxt;
    this.announcementTxt = announcementTxt;
    this.appbar = appbar;
    this.archiveView = archiveView;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.collapsingToolbar = collapsingToolbar;
    this.createdAt = createdAt;
    this.createdBy = createdBy;
    this.creatorName = creatorName;
    this.divider = divider;
    this.fileReferences = fileReferences;
    this.fileReferencesSeperator = fileReferencesSeperator;
    this.fileReferencesSeperator1 = fileReferencesSeperator1;
    this.imgFileAttachments = imgFileAttachments;
    this.layoutCustomViewContainer = layoutCustomViewContainer;
    this.lytFooter = lytFooter;
    this.mustReadLayout = mustReadLayout;
    this.mustreadTxt = mustreadTxt;
    this.normalAttachmentView = normalAttachmentView;
    this.pageWebView = pageWebView;
    this.playerView = playerView;
    this.postAlertTxt = postAlertTxt;
    this.postShortDesc = postShortDesc;
    this.postSummaryLabel = postSummaryLabel;
    this.postTitle = postTitle;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.requestChanges = requestChanges;
    this.reviewBtnLayout = reviewBtnLayout;
    this.reviewComplete = reviewComplete;
    this.reviewContainer = reviewContainer;
    this.reviewPostInfo = reviewPostInfo;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.separatorView3 = separatorView3;
    this.spacer = spacer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.toolBar = toolBar;
    this.transLayout = transLayout;
    this.userProfile = userProfile;
    this.wikiReactionViewLayout = wikiReactionViewLayout;
  }

  /**
   * Returns the stored root on each call; no view is created or looked up again.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityPostWikiPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the addView branch in the
    // other overload from running.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityPostWikiPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can create
    // layout params suited to it, and attachment happens below instead. That way the returned view
    // is always the layout's own root and never the parent, which is what inflate returns when it
    // attaches.
    View root = inflater.inflate(AppResources.layout.activity_post_wiki_page_view, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params set during
      // inflation.
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached, so the lookups only see the
    // layout's own subtree.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere and does no inflating of its own. rootView must be
   * the root of this layout, because bind searches only beneath it.
   */
  @NonNull
  public static ActivityPostWikiPageViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // for use in the message built after the block.
    int id;
    // Each lookup below breaks out of this block on null, which skips the return. Control reaches
    // the code after the block only on failure, so no flag is needed to tell success from failure.
    missingId: {
      // id is assigned before each lookup, so at any break it names the view that was just
      // searched for. For example, if ackPostBtn is found but ackPostLayout is not, id equals
      // AppResources.ViewIds.ackPostLayout when the throw runs.
      id = AppResources.ViewIds.ackPostBtn;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Because the result is assigned to a Button, a view with the right id but an
      // incompatible type fails with ClassCastException here instead of causing a break.
      Button ackPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (ackPostBtn == null) {
        break missingId;
      }

      // The lookups run strictly in order and stop at the first miss, so only one missing id is
      // ever reported even when several views are absent. Ids later in the sequence are never
      // checked in that case.
      id = AppResources.ViewIds.ackPostLayout;
      LinearLayout ackPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackPostLayout == null) {
        break missingId;
      }

      // The resource ids mix snake_case and camelCase, and each is used exactly as
      // AppResources.ViewIds declares it, while the fields use camelCase throughout.
      id = AppResources.ViewIds.alert_txt;
      TextView alertTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.announcement_txt;
      TextView announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archive_view;
      TextView archiveView = ViewBindings.findChildViewById(rootView, id);
      if (archiveView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_gallery_with_img_repository;
      RecyclerView attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithImgRepository == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_gallery_with_no_repository;
      LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithNoRepository == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_gallery_with_repository;
      LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithRepository == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachments_layout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Looked up separately from the bottomNavigation id above. Both ids must exist, and each
      // must resolve to its own expected type.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.creatorName;
      LinearLayout creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      // Searched as a plain View, so any view type under this id is accepted and only its absence
      // causes a break.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_references_seperator;
      ImageView fileReferencesSeperator = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_references_seperator1;
      ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout_custom_view_container;
      FrameLayout layoutCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomViewContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_footer;
      LinearLayout lytFooter = ViewBindings.findChildViewById(rootView, id);
      if (lytFooter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.must_read_layout;
      LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mustread_txt;
      TextView mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pageWebView;
      WebView pageWebView = ViewBindings.findChildViewById(rootView, id);
      if (pageWebView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.player_view;
      RelativeLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_alert_txt;
      TextView postAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (postAlertTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_short_desc;
      TextView postShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (postShortDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postSummaryLabel;
      TextView postSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (postSummaryLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postTitle;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The progressBar id is expected to be a RelativeLayout; if a ProgressBar were placed under
      // it, the assignment would throw ClassCastException.
      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The progressBarLayout id is expected to be the ProgressBar widget, which pairs with the
      // lookup just above.
      id = AppResources.ViewIds.progressBarLayout;
      ProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.request_changes;
      Button requestChanges = ViewBindings.findChildViewById(rootView, id);
      if (requestChanges == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_btn_layout;
      RelativeLayout reviewBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_complete;
      Button reviewComplete = ViewBindings.findChildViewById(rootView, id);
      if (reviewComplete == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_container;
      FrameLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_post_info;
      CardView reviewPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewPostInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator_view3;
      View separatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trans_layout;
      // Looked up as a plain View because it is only passed to the nested binding's bind, which
      // receives a View.
      View transLayout = ViewBindings.findChildViewById(rootView, id);
      if (transLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found, before the remaining lookups. Its
      // result, not the raw View, is what goes into the constructor and the transLayout field.
      SeeTranslationViewLayoutBinding binding_transLayout = SeeTranslationViewLayoutBinding.bind(transLayout);

      id = AppResources.ViewIds.user_profile;
      RelativeLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wiki_reaction_view_layout;
      // Like trans_layout, this is fetched as a plain View and then wrapped, so the type of the
      // included root is not checked here.
      View wikiReactionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikiReactionViewLayout == null) {
        break missingId;
      }
      // The WikiReactionsLayoutBinding is built before the constructor call. If any earlier lookup
      // had failed, this line would not be reached.
      WikiReactionsLayoutBinding binding_wikiReactionViewLayout = WikiReactionsLayoutBinding.bind(wikiReactionViewLayout);

      // Reached only when no lookup broke out. The argument order must match the constructor's
      // parameters exactly, because many neighbours share a type: swapping two adjacent TextViews
      // such as createdAt and createdBy would compile and silently bind the wrong views.
      return new ActivityPostWikiPageViewBinding((CoordinatorLayout) rootView, ackPostBtn,
          ackPostLayout, alertTxt, announcementTxt, appbar, archiveView,
          attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, bottomListView, bottomNav,
          bottomNavigation, bottomNavigation1, collapsingToolbar, createdAt, createdBy, creatorName,
          divider, fileReferences, fileReferencesSeperator, fileReferencesSeperator1,
          imgFileAttachments, layoutCustomViewContainer, lytFooter, mustReadLayout, mustreadTxt,
          normalAttachmentView, pageWebView, playerView, postAlertTxt, postShortDesc,
          postSummaryLabel, postTitle, profileImg, progressBar, progressBarLayout, requestChanges,
          reviewBtnLayout, reviewComplete, reviewContainer, reviewPostInfo, scrollView,
          separatorView, separatorView3, spacer, swipeRefreshLayout, titleLayout, toolBar,
          binding_transLayout, userProfile, binding_wikiReactionViewLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name of
    // the form package:type/entry so the message is readable, and it throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix joined to the resource
    // name, for example the name of the ackPostLayout id when that is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
