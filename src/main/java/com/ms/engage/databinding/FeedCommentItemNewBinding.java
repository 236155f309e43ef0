/*
 * Holds typed references to the views of the feed_comment_item_new layout, so callers can fill in
 * a comment item without repeated id lookups. A binding comes from inflate, which builds the view
 * tree from the layout resource, or from bind, which takes a tree that is already inflated. Both
 * paths end in bind, which looks up each required view under the root and passes them all to the
 * constructor. If any lookup fails, bind throws before an instance exists, so a returned binding
 * never holds a null view. The included continue-reading part is wrapped in its own binding class
 * rather than exposed as a plain view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomWebView;
import com.ms.engage.widget.RecyclerViewTouchEventBlocker;
import com.ms.engage.widget.TextAwesome;

/**
 * Every field is final and set once by the constructor, so an instance always points at the one
 * view tree it was bound to.
 */
public final class FeedCommentItemNewBinding implements ViewBinding {
    /**
     * Top-level LinearLayout returned by getRoot. bind fills it by casting the view it was given,
     * so it is the same object as commentViewLayout.
     */
    public final LinearLayout root;

    @NonNull
    public final RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository;

    @NonNull
    public final LinearLayout attachmentGalleryWithNoRepository;

    @NonNull
    public final LinearLayout attachmentGalleryWithRepository;

    @NonNull
    public final LinearLayout commentAttachmentLayout;

    @NonNull
    public final LinearLayout commentLinkPreview;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final TextView commentTitle;

    @NonNull
    public final ContentLoadingProgressBar commentTranslationActionProgress;

    @NonNull
    public final TextAwesome commentTranslationIcon;

    @NonNull
    public final LinearLayout commentTranslationLayout;

    @NonNull
    public final TextView commentTranslationTxt;

    /**
     * Not looked up by id: bind sets it to the root view itself. Changing its visibility or layout
     * therefore affects the whole item.
     */
    @NonNull
    public final LinearLayout commentViewLayout;

    @NonNull
    public final ComposeView composeView;

    /**
     * A nested binding rather than a view. bind wraps the included subtree with
     * ContinueReadingBinding.bind, and the included root is reached through that binding's
     * getRoot.
     */
    @NonNull
    public final ContinueReadingBinding continueInclude;

    @NonNull
    public final TextView feedCommentTxt;

    @NonNull
    public final CustomWebView feedWebView;

    @NonNull
    public final RelativeLayout fileReferences;

    @NonNull
    public final SimpleDraweeView gifImageComment;

    @NonNull
    public final RelativeLayout gifLayoutComment;

    @NonNull
    public final RelativeLayout imgFileAttachments;

    @NonNull
    public final LinearLayout integrationCommentLayout;

    @NonNull
    public final RelativeLayout normalAttachmentView;

    @NonNull
    public final SimpleDraweeView profileImg;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final ProgressBar webFeedLoadingIndicator;

    /**
     * Stores whatever it is given and checks nothing itself. Calling bind is what guarantees that
     * every argument is non-null and belongs to one tree.
     */
    public FeedCommentItemNewBinding(LinearLayout root,
                                      RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository,
                                      LinearLayout attachmentGalleryWithNoRepository,
                                      LinearLayout attachmentGalleryWithRepository,
                                      LinearLayout commentAttachmentLayout,
                                      LinearLayout commentLinkPreview,
                                      TextView commentTime,
                                      TextView commentTitle,
                                      ContentLoadingProgressBar commentTranslationActionProgress,
                                      TextAwesome commentTranslationIcon,
                                      LinearLayout commentTranslationLayout,
                                      TextView commentTranslationTxt,
                                      LinearLayout commentViewLayout,
                                      ComposeView composeView,
                                      ContinueReadingBinding continueInclude,
                                      TextView feedCommentTxt,
                                      CustomWebView feedWebView,
                                      RelativeLayout fileReferences,
                                      SimpleDraweeView gifImageComment,
                                      RelativeLayout gifLayoutComment,
                                      RelativeLayout imgFileAttachments,
                                      LinearLayout integrationCommentLayout,
                                      RelativeLayout normalAttachmentView,
                                      SimpleDraweeView profileImg,
                                      LinearLayout titleLayout,
                                      ProgressBar webFeedLoadingIndicator) {
        this.root = root;
        this.attachmentGalleryWithImgRepository = attachmentGalleryWithImgRepository;
        this.attachmentGalleryWithNoRepository = attachmentGalleryWithNoRepository;
        this.attachmentGalleryWithRepository = attachmentGalleryWithRepository;
        this.commentAttachmentLayout = commentAttachmentLayout;
        this.commentLinkPreview = commentLinkPreview;
        this.commentTime = commentTime;
        this.commentTitle = commentTitle;
        this.commentTranslationActionProgress = commentTranslationActionProgress;
        this.commentTranslationIcon = commentTranslationIcon;
        this.commentTranslationLayout = commentTranslationLayout;
        this.commentTranslationTxt = commentTranslationTxt;
        this.commentViewLayout = commentViewLayout;
        this.composeView = composeView;
        this.continueInclude = continueInclude;
        this.feedCommentTxt = feedCommentTxt;
        this.feedWebView = feedWebView;
        this.fileReferences = fileReferences;
        this.gifImageComment = gifImageComment;
        this.gifLayoutComment = gifLayoutComment;
        this.imgFileAttachments = imgFileAttachments;
        this.integrationCommentLayout = integrationCommentLayout;
        this.normalAttachmentView = normalAttachmentView;
        this.profileImg = profileImg;
        this.titleLayout = titleLayout;
        this.webFeedLoadingIndicator = webFeedLoadingIndicator;
    }

    /**
     * Satisfies ViewBinding by returning the same LinearLayout that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no container to build layout params from. The root's
     * layout_ attributes from the XML are therefore not applied until the view is added somewhere.
     */
    @NonNull
    public static FeedCommentItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build layout params, and the inflater is never allowed to attach.
     * Attaching is done afterwards with addView when attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static FeedCommentItemNewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // that root is what bind must receive.
        View root = inflater.inflate(AppResources.layout.feed_comment_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. If a view is missing, bind still throws even though the
        // tree has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order, including the nested include, and constructs
     * the binding only when every one is found. The first missing id ends the search.
     */
    @NonNull
    public static FeedCommentItemNewBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing. For example, if commentTime is absent, id equals ViewIds.commentTime
        // when the message is built.
        int id;
        // Labelled block: each failed check breaks out to the shared error path below instead of
        // repeating the throw. The return inside the block is the only normal exit.
        missingId: {
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null for a missing id instead of throwing. Its result type is inferred from
            // the variable, so a view with the right id but another class fails with
            // ClassCastException before the null check.
            id = AppResources.ViewIds.attachment_gallery_with_img_repository;
            RecyclerViewTouchEventBlocker attachmentGalleryWithImgRepository =
                ViewBindings.findChildViewById(rootView, id);
            if (attachmentGalleryWithImgRepository == null) {
                break missingId;
            }

            id = AppResources.ViewIds.attachment_gallery_with_no_repository;
            LinearLayout attachmentGalleryWithNoRepository =
                ViewBindings.findChildViewById(rootView, id);
            if (attachmentGalleryWithNoRepository == null) {
                break missingId;
            }

            id = AppResources.ViewIds.attachment_gallery_with_repository;
            LinearLayout attachmentGalleryWithRepository =
                ViewBindings.findChildViewById(rootView, id);
            if (attachmentGalleryWithRepository == null) {
                break missingId;
            }

            id = AppResources.ViewIds.commentAttachmentLayout;
            LinearLayout commentAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentAttachmentLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.commentLinkPreview;
            LinearLayout commentLinkPreview = ViewBindings.findChildViewById(rootView, id);
            if (commentLinkPreview == null) {
                break missingId;
            }

            id = AppResources.ViewIds.commentTime;
            TextView commentTime = ViewBindings.findChildViewById(rootView, id);
            if (commentTime == null) {
                break missingId;
            }

            id = AppResources.ViewIds.commentTitle;
            TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.comment_translation_action_progress;
            ContentLoadingProgressBar commentTranslationActionProgress =
                ViewBindings.findChildViewById(rootView, id);
            if (commentTranslationActionProgress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.comment_translation_icon;
            TextAwesome commentTranslationIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentTranslationIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.comment_translation_layout;
            LinearLayout commentTranslationLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentTranslationLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.comment_translation_txt;
            TextView commentTranslationTxt = ViewBindings.findChildViewById(rootView, id);
            if (commentTranslationTxt == null) {
                break missingId;
            }

            // Not searched: the root itself fills this field. The cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            LinearLayout commentViewLayout = (LinearLayout) rootView;

            id = AppResources.ViewIds.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The include is found as a plain View because its contents belong to another layout;
            // binding it is handed off below.
            id = AppResources.ViewIds.continueInclude;
            View continueInclude = ViewBindings.findChildViewById(rootView, id);
            if (continueInclude == null) {
                break missingId;
            }
            // The included layout's own views are resolved by ContinueReadingBinding.bind, not by
            // this method's checks.
            ContinueReadingBinding binding_continueInclude = ContinueReadingBinding.bind(continueInclude);

            id = AppResources.ViewIds.feed_comment_txt;
            TextView feedCommentTxt = ViewBindings.findChildViewById(rootView, id);
            if (feedCommentTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.feed_web_view;
            CustomWebView feedWebView = ViewBindings.findChildViewById(rootView, id);
            if (feedWebView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.file_references;
            RelativeLayout fileReferences = ViewBindings.findChildViewById(rootView, id);
            if (fileReferences == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gifImageComment;
            SimpleDraweeView gifImageComment = ViewBindings.findChildViewById(rootView, id);
            if (gifImageComment == null) {
                break missingId;
            }

            id = AppResources.ViewIds.gif_layout_Comment;
            RelativeLayout gifLayoutComment = ViewBindings.findChildViewById(rootView, id);
            if (gifLayoutComment == null) {
                break missingId;
            }

            id = AppResources.ViewIds.img_file_attachments;
            RelativeLayout imgFileAttachments = ViewBindings.findChildViewById(rootView, id);
            if (imgFileAttachments == null) {
                break missingId;
            }

            id = AppResources.ViewIds.integration_comment_layout;
            LinearLayout integrationCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (integrationCommentLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.normal_attachment_view;
            RelativeLayout normalAttachmentView = ViewBindings.findChildViewById(rootView, id);
            if (normalAttachmentView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img;
            SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.web_feed_loading_indicator;
            ProgressBar webFeedLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (webFeedLoadingIndicator == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. rootView is cast again for the root
            // argument, so root and commentViewLayout end up as one object.
            return new FeedCommentItemNewBinding((LinearLayout) rootView, attachmentGalleryWithImgRepository,
                attachmentGalleryWithNoRepository, attachmentGalleryWithRepository,
                commentAttachmentLayout, commentLinkPreview, commentTime, commentTitle,
                commentTranslationActionProgress, commentTranslationIcon, commentTranslationLayout,
                commentTranslationTxt, commentViewLayout, composeView, binding_continueInclude,
                feedCommentTxt, feedWebView, fileReferences, gifImageComment, gifLayoutComment,
                imgFileAttachments, integrationCommentLayout, normalAttachmentView, profileImg,
                titleLayout, webFeedLoadingIndicator);
        }
        // getResourceName turns the numeric id into its package:type/entry name, giving a readable
        // message. The local may reuse the label's name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing layout view is reported as a NullPointerException at bind time rather than
        // later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
