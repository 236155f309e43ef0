/*
 * Gives typed fields for the views of the idea campaign fragment layout, whose root is a
 * RelativeLayout. inflate builds the tree from the layout resource and passes its root to bind,
 * which looks up each required child by id and hands all of them to the constructor. Unlike the
 * details layout binding, every lookup here yields a plain view and none is wrapped in a nested
 * binding. A missing view stops bind at the first failed id and raises a NullPointerException
 * naming that resource. One extra view, reached through getFollowBtn, is not a field and is
 * searched for on each call instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.MultiSwipeRefreshLayout;
import com.ms.engage.widget.NestedWebView;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Instances only hold references: every field is final and assigned once by the constructor.
 */
public final class IdeaCampaignFragmentBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; bind casts the searched view to
     * RelativeLayout to fill it.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView attachmentGalleryWithImgRepository;
    @NonNull
    public final LinearLayout attachmentGalleryWithNoRepository;
    @NonNull
    public final LinearLayout attachmentGalleryWithRepository;
    @NonNull
    public final LinearLayout attachmentsLayout;
    @NonNull
    public final TextAwesome commentBtn;
    @NonNull
    public final TextView commentCountTxt;
    @NonNull
    public final RelativeLayout commentLayout;
    /**
     * Typed as the custom EmptyRecyclerView, so the layout's element under commentList must be
     * that class or the assignment in bind fails.
     */
    @NonNull
    public final EmptyRecyclerView commentList;
    @NonNull
    public final RelativeLayout commentProgressBar;
    @NonNull
    public final RelativeLayout fileReferences;
    @NonNull
    public final ImageView fileReferencesSeperator;
    /**
     * Comes from the separate id file_references_seperator1, so the layout must contain both
     * separator views for bind to succeed.
     */
    @NonNull
    public final ImageView fileReferencesSeperator1;
    @NonNull
    public final NestedScrollView ideaScrollView;
    /**
     * Custom NestedWebView bound from idea_web_view; its type must match the layout element, as
     * with the other custom widgets here.
     */
    @NonNull
    public final NestedWebView ideaWebView;
    @NonNull
    public final RelativeLayout imgFileAttachments;
    @NonNull
    public final FrameLayout layoutCustomViewContainer;
    /**
     * Custom MultiSwipeRefreshLayout bound from the id mSwipeView.
     */
    @NonNull
    public final MultiSwipeRefreshLayout mSwipeView;
    @NonNull
    public final RelativeLayout normalAttachmentView;
    @NonNull
    public final RelativeLayout progressLoading;
    @NonNull
    public final RelativeLayout progressLoadingWeb;
    @NonNull
    public final TextView viewCount;
    @NonNull
    public final RelativeLayout viewCountLayout;

    /**
     * Stores the given references with no checks; bind is the path that confirms each view exists
     * first.
     */
    public IdeaCampaignFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView attachmentGalleryWithImgRepository,
            @NonNull LinearLayout attachmentGalleryWithNoRepository,
            @NonNull LinearLayout attachmentGalleryWithRepository, @NonNull LinearLayout attachmentsLayout,
            @NonNull TextAwesome commentBtn, @NonNull TextView commentCountTxt,
            @NonNull RelativeLayout commentLayout, @NonNull EmptyRecyclerView commentList,
            @NonNull RelativeLayout commentProgressBar, @NonNull RelativeLayout fileReferences,
            @NonNull ImageView fileReferencesSeperator, @NonNull ImageView fileReferencesSeperator1,
            @NonNull NestedScrollView ideaScrollView, @NonNull NestedWebView ideaWebView,
            @NonNull RelativeLayout imgFileAttachments, @NonNull FrameLayout layoutCustomViewContainer,
            @NonNull MultiSwipeRefreshLayout mSwipeView, @NonNull RelativeLayout normalAttachmentView,
            @NonNull RelativeLayout progressLoading, @NonNull RelativeLayout progressLoadingWeb,
            @NonNull TextView viewCount, @NonNull RelativeLayout viewCountLayout) {
        this.rootView = rootView;
        this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
        this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
        this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
        this.attachmentsLayout = attachmentsLayout;
        this.commentBtn = commentBtn;
        this.commentCountTxt = commentCountTxt;
        this.commentLayout = commentLayout;
        this.commentList = commentList;
        this.commentProgressBar = commentProgressBar;
        this.fileReferences = fileReferences;
        this.fileReferencesSeperator = fileReferencesSeperator;
        this.fileReferencesSeperator1 = fileReferencesSeperator1;
        this.ideaScrollView = ideaScrollView;
        this.ideaWebView = ideaWebView;
        this.imgFileAttachments = imgFileAttachments;
        this.layoutCustomViewContainer = layoutCustomViewContainer;
        this.mSwipeView = mSwipeView;
        this.normalAttachmentView = normalAttachmentView;
        this.progressLoading = progressLoading;
        this.progressLoadingWeb = progressLoadingWeb;
        this.viewCount = viewCount;
        this.viewCountLayout = viewCountLayout;
    }

    /** The campaign's follow state and followers count. */
    @NonNull
    public TextView getFollowBtn() {
        // Unlike the fields, this view is not checked by bind: it is searched for under rootView
        // on each call, so the result reflects the tree at the time of the call.
        return rootView.findViewById(AppResources.ViewIds.followBtn);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was handed to bind.
        return rootView;
    }

    @NonNull
    public static IdeaCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdeaCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns this layout's own root for bind; passing
        // parent still lets LayoutInflater derive the root's layout params from it.
        View root = inflater.inflate(AppResources.layout.idea_campaign_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since the root is added to it here
        // after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdeaCampaignFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Every lookup assigns id before searching and breaks out on null, so the first absent
        // view in this order is the one reported; for example, if commentList is absent, the
        // earlier views were found, the later ones are never searched, and id holds commentList's
        // resource id.
        missingId: {
            id = AppResources.ViewIds.attachment_gallery_with_img_repository;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view of another class under this id throws ClassCastException here
            // instead of reaching the break.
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

            // The trailing 1 is part of the id itself, not a second view under
            // file_references_seperator.
            id = AppResources.ViewIds.file_references_seperator1;
            ImageView fileReferencesSeperator1 = ViewBindings.findChildViewById(rootView, id);
            if (fileReferencesSeperator1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.idea_scroll_view;
            NestedScrollView ideaScrollView = ViewBindings.findChildViewById(rootView, id);
            if (ideaScrollView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.idea_web_view;
            NestedWebView ideaWebView = ViewBindings.findChildViewById(rootView, id);
            if (ideaWebView == null) {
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

            id = AppResources.ViewIds.mSwipeView;
            MultiSwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
            if (mSwipeView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.normal_attachment_view;
            RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
            if (normalAttachmentView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progress_loading;
            RelativeLayout progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progress_loading_web;
            RelativeLayout progressLoadingWeb = ViewBindings.findChildViewById(rootView, id);
            if (progressLoadingWeb == null) {
                break missingId;
            }

            id = AppResources.ViewIds.viewCount;
            TextView viewCount = ViewBindings.findChildViewById(rootView, id);
            if (viewCount == null) {
                break missingId;
            }

            id = AppResources.ViewIds.viewCountLayout;
            RelativeLayout viewCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewCountLayout == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root must be a RelativeLayout or this
            // cast throws ClassCastException.
            return new IdeaCampaignFragmentBinding((RelativeLayout) rootView, attachmentGalleryWithImgRepository,
                    attachmentGalleryWithNoRepository, attachmentGalleryWithRepository, attachmentsLayout, commentBtn,
                    commentCountTxt, commentLayout, commentList, commentProgressBar, fileReferences,
                    fileReferencesSeperator, fileReferencesSeperator1, ideaScrollView, ideaWebView, imgFileAttachments,
                    layoutCustomViewContainer, mSwipeView, normalAttachmentView, progressLoading, progressLoadingWeb,
                    viewCount, viewCountLayout);
        }
        // Converts the failed id to its full resource name, in the package:type/entry form, so the
        // exception message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
