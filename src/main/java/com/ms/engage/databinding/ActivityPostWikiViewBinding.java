/*
 * Gives typed access to the views of one screen layout, so callers read fields instead of calling
 * findViewById. The inflate overloads create the layout from
 * AppResources.layout.activity_post_wiki_view and hand the root view to bind. bind looks up each
 * required child by its id and wraps two included sub-layouts in their own binding classes. It
 * builds the instance only when every lookup succeeded. The result is a fixed set of final
 * references, with getRoot returning the outer RelativeLayout, and a layout lacking any expected
 * id makes bind throw rather than return a partly filled object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;
import com.ms.engage.widget.DontPressWithParentTextView;
import com.ms.engage.widget.NestedWebView;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every field is public
 * and final, so callers use the views directly and no reference can be swapped after construction.
 */
public final class ActivityPostWikiViewBinding implements ViewBinding {
    /**
     * Holds the rootView passed to bind, after the cast to RelativeLayout, and is what getRoot
     * returns. It is the view that inflate adds to a parent, not the CoordinatorLayout field
     * further down.
     */
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final AppCompatCheckBox ackMsg;
    @NonNull
    public final Button ackPostBtn;
    @NonNull
    public final LinearLayout ackPostLayout;
    @NonNull
    public final SimpleDraweeView ackSignature;
    @NonNull
    public final TextView ackSubmit;
    @NonNull
    public final RelativeLayout ackSubmitLayout;
    @NonNull
    public final TextView ackTitle;
    /**
     * Despite its name, this is a child found by id beneath the root, a CoordinatorLayout nested
     * inside rootLayout. Code that needs the top-level view of this layout should use getRoot
     * instead.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout activityRootView;
    @NonNull
    public final Chip announcementTxt;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Chip archiveView;
    @NonNull
    public final Chip archivedChip;
    @NonNull
    public final View askDivider;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final TextView attachmentTxt;
    @NonNull
    public final RecyclerView bottomListView;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final RelativeLayout bottomNavigation;
    /**
     * Filled from id bottom_navigation. The field name bottomNavigation was already taken by the
     * RelativeLayout with id bottomNavigation, so a numeric suffix keeps the two apart. They are
     * separate views of different types.
     */
    @NonNull
    public final CardView bottomNavigation1;
    @NonNull
    public final LinearLayout bottomUI;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Holds a ChatMessageLayoutBinding, not a View. bind finds the included view by id and binds
     * it with that class, so its inner views are reached through this object's own fields and
     * getRoot.
     */
    @NonNull
    public final ChatMessageLayoutBinding commentBottomLayout;
    @NonNull
    public final TextAwesome commentBtn;
    @NonNull
    public final TextView commentCountTxt;
    @NonNull
    public final RelativeLayout commentLayout;
    /**
     * commentList and emptyCommentView are both EmptyRecyclerView instances with separate ids, so
     * each needs its own adapter and visibility handling.
     */
    @NonNull
    public final EmptyRecyclerView commentList;
    @NonNull
    public final RelativeLayout commentProgressBar;
    @NonNull
    public final TextView createdAt;
    @NonNull
    public final TextView createdBy;
    @NonNull
    public final LinearLayout creatorName;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final EmptyRecyclerView emptyCommentView;
    @NonNull
    public final TextAwesome govIcon;
    /**
     * Typed as TextAwesome, so text-based calls apply to it and ImageView methods do not, whatever
     * the field name suggests.
     */
    @NonNull
    public final TextAwesome imageView2;
    @NonNull
    public final FrameLayout layoutCustomViewContainer;
    @NonNull
    public final RelativeLayout likeCommentPodcastLayout;
    @NonNull
    public final DontPressWithParentTextView likeIconView;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final TextAwesome likeTxt;
    @NonNull
    public final TextView linkedinIcon;
    @NonNull
    public final LinearLayout mustReadLayout;
    @NonNull
    public final Chip mustreadTxt;
    @NonNull
    public final NestedWebView pageWebView;
    @NonNull
    public final TextAwesome pinItIcon;
    @NonNull
    public final RelativeLayout playerView;
    @NonNull
    public final Chip postAlertTxt;
    @NonNull
    public final TextView postShortDesc;
    @NonNull
    public final TextView postSummaryLabel;
    @NonNull
    public final TextView postTitle;
    /**
     * A plain WebView, separate from pageWebView above, which is the NestedWebView subclass. Each
     * has its own id, and settings applied to one do not reach the other.
     */
    @NonNull
    public final WebView postWebView;
    @NonNull
    public final SimpleDraweeView profileImg;
    /**
     * This is a RelativeLayout container, while progressBarLayout just below is the actual
     * ProgressBar widget. The declared types, not the names, show which one accepts ProgressBar
     * calls; commentProgressBar is likewise a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout progressBar;
    @NonNull
    public final ProgressBar progressBarLayout;
    @NonNull
    public final TextView reactionCountTotal;
    @NonNull
    public final ImageView reactionHahaImg;
    @NonNull
    public final LinearLayout reactionLayout;
    @NonNull
    public final ImageView reactionLikeImg;
    @NonNull
    public final ImageView reactionSadImg;
    @NonNull
    public final ImageView reactionSuperlikeImg;
    @NonNull
    public final RelativeLayout reactionViewCount;
    @NonNull
    public final ImageView reactionWowImg;
    @NonNull
    public final ImageView reactionYayImg;
    @NonNull
    public final Button requestChanges;
    @NonNull
    public final RelativeLayout reviewBtnLayout;
    @NonNull
    public final AppCompatButton reviewComplete;
    @NonNull
    public final FrameLayout reviewContainer;
    @NonNull
    public final CardView reviewPostInfo;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout signatureLayout;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final View spacer;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView teamName;
    @NonNull
    public final View titleDiv;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Like commentBottomLayout, this is a nested binding, built by
     * SeeTranslationViewLayoutBinding.bind from the view with id trans_layout.
     */
    @NonNull
    public final SeeTranslationViewLayoutBinding transLayout;
    @NonNull
    public final TextView twitterIcon;
    @NonNull
    public final LinearLayout twitterLinkedinLayout;
    @NonNull
    public final RelativeLayout userProfile;
    @NonNull
    public final FrameLayout viewAckLayout;
    @NonNull
    public final TextView viewCount;
    @NonNull
    public final LinearLayout viewLayout;
    /**
     * Only stores references and performs no lookups. The parameter order must match the argument
     * list in bind exactly. Many parameters share a type, such as TextView, RelativeLayout, Chip
     * and ImageView, so swapping two would still compile but would silently wire the wrong view to
     * a field.
     */
    public ActivityPostWikiViewBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckBox ackMsg,
            @NonNull Button ackPostBtn,
            @NonNull LinearLayout ackPostLayout,
            @NonNull SimpleDraweeView ackSignature,
            @NonNull TextView ackSubmit,
            @NonNull RelativeLayout ackSubmitLayout,
            @NonNull TextView ackTitle,
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout activityRootView,
            @NonNull Chip announcementTxt,
            @NonNull AppBarLayout appbar,
            @NonNull Chip archiveView,
            @NonNull Chip archivedChip,
            @NonNull View askDivider,
            @NonNull RecyclerView attachmentList,
            @NonNull TextView attachmentTxt,
            @NonNull RecyclerView bottomListView,
            @NonNull BottomNavigationView bottomNav,
            @NonNull RelativeLayout bottomNavigation,
            @NonNull CardView bottomNavigation1,
            @NonNull LinearLayout bottomUI,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ChatMessageLayoutBinding commentBottomLayout,
            @NonNull TextAwesome commentBtn,
            @NonNull TextView commentCountTxt,
            @NonNull RelativeLayout commentLayout,
            @NonNull EmptyRecyclerView commentList,
            @NonNull RelativeLayout commentProgressBar,
            @NonNull TextView createdAt,
            @NonNull TextView createdBy,
            @NonNull LinearLayout creatorName,
            @NonNull View divider,
            @NonNull View divider2,
            @NonNull View divider3,
            @NonNull EmptyRecyclerView emptyCommentView,
            @NonNull TextAwesome govIcon,
            @NonNull TextAwesome imageView2,
            @NonNull FrameLayout layoutCustomViewContainer,
            @NonNull RelativeLayout likeCommentPodcastLayout,
            @NonNull DontPressWithParentTextView likeIconView,
            @NonNull LinearLayout likeLayout,
            @NonNull TextAwesome likeTxt,
            @NonNull TextView linkedinIcon,
            @NonNull LinearLayout mustReadLayout,
            @NonNull Chip mustreadTxt,
            @NonNull NestedWebView pageWebView,
            @NonNull TextAwesome pinItIcon,
            @NonNull RelativeLayout playerView,
            @NonNull Chip postAlertTxt,
            @NonNull TextView postShortDesc,
            @NonNull TextView postSummaryLabel,
            @NonNull TextView postTitle,
            @NonNull WebView postWebView,
            @NonNull SimpleDraweeView profileImg,
            @NonNull RelativeLayout progressBar,
            @NonNull ProgressBar progressBarLayout,
            @NonNull TextView reactionCountTotal,
            @NonNull ImageView reactionHahaImg,
            @NonNull LinearLayout reactionLayout,
            @NonNull ImageView reactionLikeImg,
            @NonNull ImageView reactionSadImg,
            @NonNull ImageView reactionSuperlikeImg,
            @NonNull RelativeLayout reactionViewCount,
            @NonNull ImageView reactionWowImg,
            @NonNull ImageView reactionYayImg,
            @NonNull Button requestChanges,
            @NonNull RelativeLayout reviewBtnLayout,
            @NonNull AppCompatButton reviewComplete,
            @NonNull FrameLayout reviewContainer,
            @NonNull CardView reviewPostInfo,
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout signatureLayout,
            @NonNull TextView signatureText,
            @NonNull View spacer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView teamName,
            @NonNull View titleDiv,
            @NonNull RelativeLayout titleLayout,
            @NonNull Toolbar toolBar,
            @NonNull SeeTranslationViewLayoutBinding transLayout,
            @NonNull TextView twitterIcon,
            @NonNull LinearLayout twitterLinkedinLayout,
            @NonNull RelativeLayout userProfile,
            @NonNull FrameLayout viewAckLayout,
            @NonNull TextView viewCount,
            @NonNull LinearLayout viewLayout) {
        // The rootView parameter is stored in the field named rootLayout. getRoot reads that
        // field, so the two names refer to the same view.
        this.rootLayout = rootView;
        this.ackMsg = ackMsg;
        this.ackPostBtn = ackPostBtn;
        this.ackPostLayout = ackPostLayout;
        this.ackSignature = ackSignature;
        this.ackSubmit = ackSubmit;
        this.ackSubmitLayout = ackSubmitLayout;
        this.ackTitle = ackTitle;
        this.activityRootView = activityRootView;
        this.announcementTxt = announcementTxt;
        this.appbar = appbar;
        this.archiveView = archiveView;
        this.archivedChip = archivedChip;
        this.askDivider = askDivider;
        this.attachmentList = attachmentList;
        this.attachmentTxt = attachmentTxt;
        this.bottomListView = bottomListView;
        this.bottomNav = bottomNav;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigation1 = bottomNavigation1;
        this.bottomUI = bottomUI;
        this.collapsingToolbar = collapsingToolbar;
        this.commentBottomLayout = commentBottomLayout;
        this.commentBtn = commentBtn;
        this.commentCountTxt = commentCountTxt;
        this.commentLayout = commentLayout;
        this.commentList = commentList;
        this.commentProgressBar = commentProgressBar;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.creatorName = creatorName;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.emptyCommentView = emptyCommentView;
        this.govIcon = govIcon;
        this.imageView2 = imageView2;
        this.layoutCustomViewContainer = layoutCustomViewContainer;
        this.likeCommentPodcastLayout = likeCommentPodcastLayout;
        this.likeIconView = likeIconView;
        this.likeLayout = likeLayout;
        this.likeTxt = likeTxt;
        this.linkedinIcon = linkedinIcon;
        this.mustReadLayout = mustReadLayout;
        this.mustreadTxt = mustreadTxt;
        this.pageWebView = pageWebView;
        this.pinItIcon = pinItIcon;
        this.playerView = playerView;
        this.postAlertTxt = postAlertTxt;
        this.postShortDesc = postShortDesc;
        this.postSummaryLabel = postSummaryLabel;
        this.postTitle = postTitle;
        this.postWebView = postWebView;
        this.profileImg = profileImg;
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
        this.reactionCountTotal = reactionCountTotal;
        this.reactionHahaImg = reactionHahaImg;
        this.reactionLayout = reactionLayout;
        this.reactionLikeImg = reactionLikeImg;
        this.reactionSadImg = reactionSadImg;
        this.reactionSuperlikeImg = reactionSuperlikeImg;
        this.reactionViewCount = reactionViewCount;
        this.reactionWowImg = reactionWowImg;
        this.reactionYayImg = reactionYayImg;
        this.requestChanges = requestChanges;
        this.reviewBtnLayout = reviewBtnLayout;
        this.reviewComplete = reviewComplete;
        this.reviewContainer = reviewContainer;
        this.reviewPostInfo = reviewPostInfo;
        this.scrollView = scrollView;
        this.signatureLayout = signatureLayout;
        this.signatureText = signatureText;
        this.spacer = spacer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.teamName = teamName;
        this.titleDiv = titleDiv;
        this.titleLayout = titleLayout;
        this.toolBar = toolBar;
        this.transLayout = transLayout;
        this.twitterIcon = twitterIcon;
        this.twitterLinkedinLayout = twitterLinkedinLayout;
        this.userProfile = userProfile;
        this.viewAckLayout = viewAckLayout;
        this.viewCount = viewCount;
        this.viewLayout = viewLayout;
    }
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same instance on every call. This is the view a caller places on screen or
        // adds to a container; all other fields are descendants of it.
        return rootLayout;
    }
    /**
     * Inflates with no parent and no attaching. Because no parent is supplied, the inflater cannot
     * build layout params for the root from the root tag's layout attributes, so whoever adds the
     * view later must supply params.
     */
    @NonNull
    public static ActivityPostWikiViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so both paths share the same inflation and
        // binding steps.
        return inflate(inflater, null, false);
    }
    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
     * throws NullPointerException. With a parent and attachToParent false, the parent is used only
     * to generate layout params for the root and the view is not added.
     */
    @NonNull
    public static ActivityPostWikiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked to attach. With true,
        // LayoutInflater returns the parent instead of the inflated root, so bind would search the
        // parent's tree and cast the parent to RelativeLayout. Passing the parent still lets the
        // inflater build matching layout params.
        View root = inflater.inflate(AppResources.layout.activity_post_wiki_view, parent, false);
        // Adding the view here gives the same end state as inflating attached, while keeping the
        // inflated root in hand for bind. The view is added before bind runs, so if bind then
        // throws, the inflated view remains a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing or mistyped child makes this inflate call throw too, because bind's
        // exceptions are not caught here.
        return bind(root);
    }
    /**
     * Also usable on a view inflated elsewhere. rootView must contain every listed id below it,
     * and must itself be a RelativeLayout, or construction fails. The root's type is checked only
     * at the final cast, after all child lookups have passed.
     */
    @NonNull
    public static ActivityPostWikiViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed. The code after the block turns that id into a readable name for the
        // message.
        int id;
        // The first view that is not found breaks out with its id for the error message.
        missingId: {
            // Each step follows one pattern: assign id, look the view up, break on null. The
            // assignment must come before the lookup; otherwise a failure would report the id of
            // the previous view instead of the missing one.
            id = AppResources.ViewIds.ackMsg;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
            // The result type comes from the local variable, so a view with this id but a
            // different class fails with ClassCastException at this assignment instead of breaking
            // out.
            AppCompatCheckBox ackMsg = ViewBindings.findChildViewById(rootView, id);
            // A null result means the id is absent below the root. Breaking skips every later
            // lookup, so only the first missing view in this order is reported. For example, if
            // ackTitle and appbar are both absent, the message names ackTitle because its lookup
            // runs earlier.
            if (ackMsg == null) {
                break missingId;
            }
            id = AppResources.ViewIds.ackPostBtn;
            Button ackPostBtn = ViewBindings.findChildViewById(rootView, id);
            if (ackPostBtn == null) {
                break missingId;
            }
            id = AppResources.ViewIds.ackPostLayout;
            LinearLayout ackPostLayout = ViewBindings.findChildViewById(rootView, id);
            if (ackPostLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.ackSignature;
            SimpleDraweeView ackSignature = ViewBindings.findChildViewById(rootView, id);
            if (ackSignature == null) {
                break missingId;
            }
            id = AppResources.ViewIds.ackSubmit;
            TextView ackSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ackSubmit == null) {
                break missingId;
            }
            id = AppResources.ViewIds.ackSubmitLayout;
            RelativeLayout ackSubmitLayout = ViewBindings.findChildViewById(rootView, id);
            if (ackSubmitLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.ackTitle;
            TextView ackTitle = ViewBindings.findChildViewById(rootView, id);
            if (ackTitle == null) {
                break missingId;
            }
            id = AppResources.ViewIds.activityRootView;
            androidx.coordinatorlayout.widget.CoordinatorLayout activityRootView = ViewBindings.findChildViewById(rootView, id);
            if (activityRootView == null) {
                break missingId;
            }
            // Ids written with underscores map to camelCase locals and fields: announcement_txt
            // becomes announcementTxt. Finding the field for an id in the layout needs this
            // conversion.
            id = AppResources.ViewIds.announcement_txt;
            Chip announcementTxt = ViewBindings.findChildViewById(rootView, id);
            if (announcementTxt == null) {
                break missingId;
            }
            id = AppResources.ViewIds.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = AppResources.ViewIds.archive_view;
            Chip archiveView = ViewBindings.findChildViewById(rootView, id);
            if (archiveView == null) {
                break missingId;
            }
            id = AppResources.ViewIds.archivedChip;
            Chip archivedChip = ViewBindings.findChildViewById(rootView, id);
            if (archivedChip == null) {
                break missingId;
            }
            id = AppResources.ViewIds.askDivider;
            View askDivider = ViewBindings.findChildViewById(rootView, id);
            if (askDivider == null) {
                break missingId;
            }
            id = AppResources.ViewIds.attachmentList;
            RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
            if (attachmentList == null) {
                break missingId;
            }
            id = AppResources.ViewIds.attachmentTxt;
            TextView attachmentTxt = ViewBindings.findChildViewById(rootView, id);
            if (attachmentTxt == null) {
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
            // This is id bottom_navigation, distinct from the bottomNavigation id looked up just
            // before. Its CardView is passed on as bottomNavigation1.
            id = AppResources.ViewIds.bottom_navigation;
            CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation1 == null) {
                break missingId;
            }
            id = AppResources.ViewIds.bottomUI;
            LinearLayout bottomUI = ViewBindings.findChildViewById(rootView, id);
            if (bottomUI == null) {
                break missingId;
            }
            id = AppResources.ViewIds.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            // The included layout's root is fetched as a plain View. Only its presence is checked
            // here; its inner views are handled by the nested bind on the next line.
            id = AppResources.ViewIds.commentBottomLayout;
            View commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentBottomLayout == null) {
                break missingId;
            }
            // Binds the included view with its own binding class before any later lookup runs.
            // Nothing here catches exceptions, so whatever that bind throws propagates out of this
            // method before views further down are checked.
            ChatMessageLayoutBinding binding_commentBottomLayout = ChatMessageLayoutBinding.bind(commentBottomLayout);
            id = AppResources.ViewIds.commentBtn;
            TextAwesome commentBtn = ViewBindings.findChildViewById(rootView, id);
            if (commentBtn == null) {
                break missingId;
            }
            id = AppResources.ViewIds.commentCountTxt;
            TextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (commentCountTxt == null) {
                break missingId;
            }
            id = AppResources.ViewIds.commentLayout;
            RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.commentList;
            EmptyRecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }
            id = AppResources.ViewIds.commentProgressBar;
            RelativeLayout commentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (commentProgressBar == null) {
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
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = AppResources.ViewIds.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = AppResources.ViewIds.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }
            id = AppResources.ViewIds.emptyCommentView;
            EmptyRecyclerView emptyCommentView = ViewBindings.findChildViewById(rootView, id);
            if (emptyCommentView == null) {
                break missingId;
            }
            id = AppResources.ViewIds.govIcon;
            TextAwesome govIcon = ViewBindings.findChildViewById(rootView, id);
            if (govIcon == null) {
                break missingId;
            }
            // Looked up as TextAwesome, so a view with this id of any other class throws
            // ClassCastException here.
            id = AppResources.ViewIds.imageView2;
            TextAwesome imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = AppResources.ViewIds.layout_custom_view_container;
            FrameLayout layoutCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomViewContainer == null) {
                break missingId;
            }
            id = AppResources.ViewIds.likeCommentPodcastLayout;
            RelativeLayout likeCommentPodcastLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeCommentPodcastLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.like_icon_view;
            DontPressWithParentTextView likeIconView = ViewBindings.findChildViewById(rootView, id);
            if (likeIconView == null) {
                break missingId;
            }
            id = AppResources.ViewIds.like_layout;
            LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.like_txt;
            TextAwesome likeTxt = ViewBindings.findChildViewById(rootView, id);
            if (likeTxt == null) {
                break missingId;
            }
            id = AppResources.ViewIds.linkedin_icon;
            TextView linkedinIcon = ViewBindings.findChildViewById(rootView, id);
            if (linkedinIcon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.must_read_layout;
            LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
            if (mustReadLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.mustread_txt;
            Chip mustreadTxt = ViewBindings.findChildViewById(rootView, id);
            if (mustreadTxt == null) {
                break missingId;
            }
            id = AppResources.ViewIds.pageWebView;
            NestedWebView pageWebView = ViewBindings.findChildViewById(rootView, id);
            if (pageWebView == null) {
                break missingId;
            }
            id = AppResources.ViewIds.pinItIcon;
            TextAwesome pinItIcon = ViewBindings.findChildViewById(rootView, id);
            if (pinItIcon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.player_view;
            RelativeLayout playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = AppResources.ViewIds.post_alert_txt;
            Chip postAlertTxt = ViewBindings.findChildViewById(rootView, id);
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
            id = AppResources.ViewIds.postWebView;
            WebView postWebView = ViewBindings.findChildViewById(rootView, id);
            if (postWebView == null) {
                break missingId;
            }
            id = AppResources.ViewIds.profile_img;
            SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }
            id = AppResources.ViewIds.progressBar;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The ProgressBar widget lives under id progressBarLayout, while id progressBar above
            // yields a RelativeLayout. Renaming either id in the layout would require swapping
            // these declared types too.
            id = AppResources.ViewIds.progressBarLayout;
            ProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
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
            id = AppResources.ViewIds.reaction_layout;
            LinearLayout reactionLayout = ViewBindings.findChildViewById(rootView, id);
            if (reactionLayout == null) {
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
            id = AppResources.ViewIds.reactionViewCount;
            RelativeLayout reactionViewCount = ViewBindings.findChildViewById(rootView, id);
            if (reactionViewCount == null) {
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
            AppCompatButton reviewComplete = ViewBindings.findChildViewById(rootView, id);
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
            id = AppResources.ViewIds.signatureLayout;
            LinearLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
            if (signatureLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.signatureText;
            TextView signatureText = ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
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
            id = AppResources.ViewIds.teamName;
            TextView teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }
            id = AppResources.ViewIds.titleDiv;
            View titleDiv = ViewBindings.findChildViewById(rootView, id);
            if (titleDiv == null) {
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
            // Same pattern as commentBottomLayout: the included root for trans_layout is found
            // first as a plain View, then checked for null.
            id = AppResources.ViewIds.trans_layout;
            View transLayout = ViewBindings.findChildViewById(rootView, id);
            if (transLayout == null) {
                break missingId;
            }
            // The resulting nested binding, not the raw view, is what reaches the constructor and
            // the transLayout field.
            SeeTranslationViewLayoutBinding binding_transLayout = SeeTranslationViewLayoutBinding.bind(transLayout);
            id = AppResources.ViewIds.twitter_icon;
            TextView twitterIcon = ViewBindings.findChildViewById(rootView, id);
            if (twitterIcon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.twitter_linkedin_layout;
            LinearLayout twitterLinkedinLayout = ViewBindings.findChildViewById(rootView, id);
            if (twitterLinkedinLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.user_profile;
            RelativeLayout userProfile = ViewBindings.findChildViewById(rootView, id);
            if (userProfile == null) {
                break missingId;
            }
            id = AppResources.ViewIds.view_ack_layout;
            FrameLayout viewAckLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewAckLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.view_count;
            TextView viewCount = ViewBindings.findChildViewById(rootView, id);
            if (viewCount == null) {
                break missingId;
            }
            // This is the final lookup. Reaching the return below means no break happened, so
            // every local above is non-null.
            id = AppResources.ViewIds.view_layout;
            LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }
            // The root is cast only now, after all children were found, so a root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view error.
            // The arguments mirror the constructor parameters one for one, with the two nested
            // bindings passed in place of their raw views.
            return new ActivityPostWikiViewBinding((RelativeLayout) rootView, ackMsg, ackPostBtn, ackPostLayout,
                ackSignature, ackSubmit, ackSubmitLayout, ackTitle, activityRootView, announcementTxt, appbar,
                archiveView, archivedChip, askDivider, attachmentList, attachmentTxt, bottomListView, bottomNav,
                bottomNavigation, bottomNavigation1, bottomUI, collapsingToolbar, binding_commentBottomLayout, commentBtn, commentCountTxt,
                commentLayout, commentList, commentProgressBar, createdAt, createdBy, creatorName, divider, divider2,
                divider3, emptyCommentView, govIcon, imageView2, layoutCustomViewContainer,
                likeCommentPodcastLayout, likeIconView, likeLayout, likeTxt, linkedinIcon, mustReadLayout, mustreadTxt,
                pageWebView, pinItIcon, playerView, postAlertTxt, postShortDesc, postSummaryLabel, postTitle,
                postWebView, profileImg, progressBar, progressBarLayout, reactionCountTotal, reactionHahaImg,
                reactionLayout, reactionLikeImg, reactionSadImg, reactionSuperlikeImg, reactionViewCount,
                reactionWowImg, reactionYayImg, requestChanges, reviewBtnLayout, reviewComplete, reviewContainer,
                reviewPostInfo, scrollView, signatureLayout, signatureText, spacer, swipeRefreshLayout, teamName,
                titleDiv, titleLayout, toolBar, binding_transLayout, twitterIcon, twitterLinkedinLayout, userProfile,
                viewAckLayout, viewCount, viewLayout);
        }
        // Reached only through a break, with id holding the first absent view. getResourceName
        // returns the package:type/entry form, such as "<package>:id/ackMsg" for a missing ackMsg.
        // It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces as a plain NullPointerException carrying the resource name. For example, when
        // view_count is the first absent view, the message reads "Missing required view with ID:
        // <package>:id/view_count".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
