/*
 * Holds typed references to every view of the idea details screen, so callers reach them through
 * fields instead of repeated lookups. The inflate methods build the view tree from the
 * idea_details layout resource, optionally add it to a parent, and pass the root to bind. bind
 * finds each required descendant by resource ID in a fixed order and hands the two included
 * sections to ChatMessageLayoutBinding and IdeaDetailsHeaderBinding. Only then does it call the
 * constructor, which just stores what it is given. All fields are final, so one instance stays
 * tied to the single view tree it was bound against, and a new tree needs a new bind call.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.widget.MultiSwipeRefreshLayout;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class IdeaDetailsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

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
   * This holds the RelativeLayout with ID bottomNavigation and is a separate view from
   * bottomNavigation1, which holds the CardView with ID bottom_navigation.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is not a view but the binding of the included chat message section, so that section's
   * views are reached through this object's own fields.
   */
  @NonNull
  public final ChatMessageLayoutBinding commentBottomLayout;

  @NonNull
  public final TextAwesome commentBtn;

  @NonNull
  public final TextView commentCountTxt;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final EmptyRecyclerView commentList;

  @NonNull
  public final RelativeLayout commentProgressBar;

  /**
   * The divider fields are typed as plain View, so any widget class in the layout satisfies them
   * and no narrower cast is involved.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RelativeLayout fileReferences;

  @NonNull
  public final ImageView fileReferencesSeperator;

  @NonNull
  public final ImageView fileReferencesSeperator1;

  @NonNull
  public final LinearLayout hashTagLayout;

  @NonNull
  public final View hashtagDivider;

  @NonNull
  public final ChipGroup hashtagList;

  @NonNull
  public final Toolbar headerBar;

  /**
   * This is the nested binding for the header section, whose views are checked and bound by
   * IdeaDetailsHeaderBinding.bind.
   */
  @NonNull
  public final IdeaDetailsHeaderBinding ideaHeader;

  @NonNull
  public final WebView ideaWebView;

  @NonNull
  public final RelativeLayout imgFileAttachments;

  @NonNull
  public final FrameLayout layoutCustomViewContainer;

  @NonNull
  public final RelativeLayout likeCommentPodcastLayout;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MultiSwipeRefreshLayout mSwipeView;

  @NonNull
  public final RelativeLayout normalAttachmentView;

  @NonNull
  public final RelativeLayout progressLoading;

  @NonNull
  public final RelativeLayout progressLoadingWeb;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView viewCount;

  /**
   * The constructor only assigns arguments to fields and performs no checks or lookups; bind is
   * the path that verifies every view exists before calling it.
   */
  public IdeaDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView attachmentGalleryWithImgRepository,
      @NonNull LinearLayout attachmentGalleryWithNoRepository,
      @NonNull LinearLayout attachmentGalleryWithRepository,
      @NonNull LinearLayout attachmentsLayout, @NonNull RecyclerView bottomListView,
      @NonNull BottomNavigationView bottomNav, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull CoordinatorLayout coLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ChatMessageLayoutBinding commentBottomLayout, @NonNull TextAwesome commentBtn,
      @NonNull TextView commentCountTxt, @NonNull RelativeLayout commentLayout,
      @NonNull EmptyRecyclerView commentList, @NonNull RelativeLayout commentProgressBar,
      @NonNull View divider2, @NonNull View divider3, @NonNull RelativeLayout fileReferences,
      @NonNull ImageView fileReferencesSeperator, @NonNull ImageView fileReferencesSeperator1,
      @NonNull LinearLayout hashTagLayout, @NonNull View hashtagDivider,
      @NonNull ChipGroup hashtagList, @NonNull Toolbar headerBar,
      @NonNull IdeaDetailsHeaderBinding ideaHeader, @NonNull WebView ideaWebView,
      @NonNull RelativeLayout imgFileAttachments,
      @NonNull FrameLayout layoutCustomViewContainer,
      @NonNull RelativeLayout likeCommentPodcastLayout, @NonNull LinearLayout llParent,
      @NonNull MultiSwipeRefreshLayout mSwipeView,
      @NonNull RelativeLayout normalAttachmentView, @NonNull RelativeLayout progressLoading,
      @NonNull RelativeLayout progressLoadingWeb, @NonNull NestedScrollView scroller,
      @NonNull View separatorView, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
    this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
    this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
    this.attachmentsLayout = attachmentsLayout;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.commentBottomLayout = commentBottomLayout;
    this.commentBtn = commentBtn;
    this.commentCountTxt = commentCountTxt;
    this.commentLayout = commentLayout;
    this.commentList = commentList;
    this.commentProgressBar = commentProgressBar;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.fileReferences = fileReferences;
    this.fileReferencesSeperator = fileReferencesSeperator;
    this.fileReferencesSeperator1 = fileReferencesSeperator1;
    this.hashTagLayout = hashTagLayout;
    this.hashtagDivider = hashtagDivider;
    this.hashtagList = hashtagList;
    this.headerBar = headerBar;
    this.ideaHeader = ideaHeader;
    this.ideaWebView = ideaWebView;
    this.imgFileAttachments = imgFileAttachments;
    this.layoutCustomViewContainer = layoutCustomViewContainer;
    this.likeCommentPodcastLayout = likeCommentPodcastLayout;
    this.llParent = llParent;
    this.mSwipeView = mSwipeView;
    this.normalAttachmentView = normalAttachmentView;
    this.progressLoading = progressLoading;
    this.progressLoadingWeb = progressLoadingWeb;
    this.scroller = scroller;
    this.separatorView = separatorView;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The result is the same object that bind received, so getRoot() is identical to the view
    // passed to bind.
    return rootView;
  }

  /**
   * This overload passes no parent and does not attach, so the new tree is detached and the caller
   * adds getRoot() to a hierarchy itself if needed.
   */
  @NonNull
  public static IdeaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static IdeaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the value returned is the layout's own top
    // view rather than parent. parent is still passed so the inflater can build layout params that
    // suit it.
    View root = inflater.inflate(AppResources.layout.idea_details, parent, false);
    // Attaching by hand after inflation gives the same placement as attaching inside inflate,
    // while root keeps pointing at the layout's top view, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the tree is already inside parent.
    return bind(root);
  }

  /**
   * Each view is looked up with ViewBindings.findChildViewById, which searches the children of
   * rootView. The labeled block lets any failed lookup jump straight past the constructor call to
   * the error path.
   */
  @NonNull
  public static IdeaDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the block and overwritten before each lookup, so after a break it
    // still names the view that could not be found.
    int id;
    // Each failed check leaves the block with break, so lookups stop at the first missing view,
    // and only that one is reported even if later ones are missing too.
    missingId: {
      // The checks run in the same order as the constructor's parameters, which is also the order
      // in which a missing view is discovered.
      id = AppResources.ids.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ids.attachment_gallery_with_img_repository;
      RecyclerView attachmentGalleryWithImgRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithImgRepository == null) {
        break missingId;
      }

      id = AppResources.ids.attachment_gallery_with_no_repository;
      LinearLayout attachmentGalleryWithNoRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithNoRepository == null) {
        break missingId;
      }

      id = AppResources.ids.attachment_gallery_with_repository;
      LinearLayout attachmentGalleryWithRepository = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryWithRepository == null) {
        break missingId;
      }

      id = AppResources.ids.attachments_layout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = AppResources.ids.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ids.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = AppResources.ids.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // bottom_navigation differs from bottomNavigation above only in spelling. The two are looked
      // up separately, and both must exist for bind to succeed.
      id = AppResources.ids.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ids.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ids.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The included chat message section is fetched first as a plain View, so this step only
      // checks that the include itself is present.
      id = AppResources.ids.commentBottomLayout;
      View commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }
      // Binding the include checks the section's inner views. Any exception that
      // ChatMessageLayoutBinding.bind raises propagates out of this method unchanged, before the
      // remaining views here are checked.
      ChatMessageLayoutBinding binding_commentBottomLayout = ChatMessageLayoutBinding.bind(commentBottomLayout);

      id = AppResources.ids.commentBtn;
      TextAwesome commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = AppResources.ids.commentCountTxt;
      TextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTxt == null) {
        break missingId;
      }

      id = AppResources.ids.commentLayout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = AppResources.ids.commentList;
      EmptyRecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = AppResources.ids.commentProgressBar;
      RelativeLayout commentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commentProgressBar == null) {
        break missingId;
      }

      id = AppResources.ids.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // For example, if divider2 is present but divider3 is absent, id holds
      // AppResources.ids.divider3 when the break happens, and the message reports that name.
      // file_references and everything after it are never checked.
      id = AppResources.ids.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.ids.file_references;
      RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
      if (fileReferences == null) {
        break missingId;
      }

      id = AppResources.ids.file_references_seperator;
      ImageView fileReferencesSeperator = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator == null) {
        break missingId;
      }

      id = AppResources.ids.file_references_seperator1;
      ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (fileReferencesSeperator1 == null) {
        break missingId;
      }

      id = AppResources.ids.hashTagLayout;
      LinearLayout hashTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashTagLayout == null) {
        break missingId;
      }

      id = AppResources.ids.hashtagDivider;
      View hashtagDivider = ViewBindings.findChildViewById(rootView, id);
      if (hashtagDivider == null) {
        break missingId;
      }

      id = AppResources.ids.hashtagList;
      ChipGroup hashtagList = ViewBindings.findChildViewById(rootView, id);
      if (hashtagList == null) {
        break missingId;
      }

      id = AppResources.ids.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The header follows the same two-step pattern as commentBottomLayout: the presence of the
      // include is checked here, and then IdeaDetailsHeaderBinding.bind checks the header's own
      // views.
      id = AppResources.ids.ideaHeader;
      View ideaHeader = ViewBindings.findChildViewById(rootView, id);
      if (ideaHeader == null) {
        break missingId;
      }
      // IdeaDetailsHeaderBinding.bind casts the view it receives to RelativeLayout, so the
      // included header's top view must be a RelativeLayout, or a ClassCastException escapes from
      // here.
      IdeaDetailsHeaderBinding binding_ideaHeader = IdeaDetailsHeaderBinding.bind(ideaHeader);

      id = AppResources.ids.idea_web_view;
      WebView ideaWebView = ViewBindings.findChildViewById(rootView, id);
      if (ideaWebView == null) {
        break missingId;
      }

      id = AppResources.ids.img_file_attachments;
      RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imgFileAttachments == null) {
        break missingId;
      }

      id = AppResources.ids.layout_custom_view_container;
      FrameLayout layoutCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomViewContainer == null) {
        break missingId;
      }

      id = AppResources.ids.likeCommentPodcastLayout;
      RelativeLayout likeCommentPodcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentPodcastLayout == null) {
        break missingId;
      }

      id = AppResources.ids.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.ids.mSwipeView;
      MultiSwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeView == null) {
        break missingId;
      }

      id = AppResources.ids.normal_attachment_view;
      RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (normalAttachmentView == null) {
        break missingId;
      }

      id = AppResources.ids.progress_loading;
      RelativeLayout progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = AppResources.ids.progress_loading_web;
      RelativeLayout progressLoadingWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingWeb == null) {
        break missingId;
      }

      id = AppResources.ids.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = AppResources.ids.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = AppResources.ids.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout; otherwise ClassCastException is thrown here, after all the lookups have
      // passed.
      return new IdeaDetailsBinding((RelativeLayout) rootView, appBar,
          attachmentGalleryWithImgRepository, attachmentGalleryWithNoRepository,
          attachmentGalleryWithRepository, attachmentsLayout, bottomListView, bottomNav,
          bottomNavigation, bottomNavigation1, coLayout, collapsingToolbar,
          binding_commentBottomLayout, commentBtn, commentCountTxt, commentLayout, commentList,
          commentProgressBar, divider2, divider3, fileReferences, fileReferencesSeperator,
          fileReferencesSeperator1, hashTagLayout, hashtagDivider, hashtagList, headerBar,
          binding_ideaHeader, ideaWebView, imgFileAttachments, layoutCustomViewContainer,
          likeCommentPodcastLayout, llParent, mSwipeView, normalAttachmentView, progressLoading,
          progressLoadingWeb, scroller, separatorView, viewCount);
    }
    // The local variable missingId reuses the label's name, which Java allows because labels and
    // variables live in separate namespaces. getResourceName yields the full name in
    // package:type/entry form and throws Resources.NotFoundException if rootView's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is signalled with NullPointerException, so callers that
    // catch a specific exception type should expect this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
