/*
 * Binds one media gallery tile, whose FrameLayout root holds a CardView container, two
 * SimpleDraweeView images, text labels for file type, pin, play, views count and upload status, a
 * more-actions menu, and upload progress views. The tile comes from inflating its layout or from
 * an existing view passed to bind. bind looks up fourteen children one after another in field
 * order and throws on the first one absent. The fourteen views are then handed to the constructor
 * in that same order, and the binding keeps no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

/** Binding for media_gallery_item. */
public final class MediaGalleryItemBinding implements ViewBinding {
    /**
     * Root of the tile; it is not looked up by id but cast from the view given to bind.
     */
    public final FrameLayout rootView;
    @NonNull public final LinearLayout attachmentProgress;
    @NonNull public final RelativeLayout bottomLayout;
    @NonNull public final TextView fileType;
    /**
     * The tile has two image views, one bound to media_image_fixed and one to
     * media_image_variable; both are required even if a screen shows only one.
     */
    @NonNull public final SimpleDraweeView mediaImageFixed;
    @NonNull public final SimpleDraweeView mediaImageVariable;
    /**
     * The CardView is a child found by id; it is not the root, which is the surrounding
     * FrameLayout.
     */
    @NonNull public final CardView mediaItemContainer;
    @NonNull public final TextView moreActionMenu;
    @NonNull public final TextView pinnedView;
    @NonNull public final TextView playImage;
    /**
     * The upload progress views are attachmentProgress (a LinearLayout), this ProgressBar, the
     * progressBarUnit label and the progressBg RelativeLayout, each with its own id.
     */
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView progressBarUnit;
    @NonNull public final RelativeLayout progressBg;
    @NonNull public final TextView uploadStatusView;
    @NonNull public final TextView viewsCountView;

    /**
     * Parameters follow field order; since several are TextViews, swapping two of them would still
     * compile but bind the wrong views, so the order must match the call in bind.
     */
    public MediaGalleryItemBinding(FrameLayout root, LinearLayout attachmentProgress,
                                    RelativeLayout bottomLayout, TextView fileType,
                                    SimpleDraweeView fixed, SimpleDraweeView variable,
                                    CardView container, TextView moreAction, TextView pinnedView,
                                    TextView playImage, ProgressBar progressBar, TextView progressBarUnit,
                                    RelativeLayout progressBg, TextView uploadStatus, TextView viewsCount) {
        this.rootView = root;
        this.attachmentProgress = attachmentProgress;
        this.bottomLayout = bottomLayout;
        this.fileType = fileType;
        this.mediaImageFixed = fixed;
        this.mediaImageVariable = variable;
        this.mediaItemContainer = container;
        this.moreActionMenu = moreAction;
        this.pinnedView = pinnedView;
        this.playImage = playImage;
        this.progressBar = progressBar;
        this.progressBarUnit = progressBarUnit;
        this.progressBg = progressBg;
        this.uploadStatusView = uploadStatus;
        this.viewsCountView = viewsCount;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static MediaGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the tile detached, the form used when the caller
        // attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating against the parent with attachToRoot false takes the parent's layout
        // parameters, and the manual addView on the next line attaches it only when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.media_gallery_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MediaGalleryItemBinding bind(@NonNull View rootView) {
        // Every step reuses id so that fail reports the id that was just looked up; with fourteen
        // required views, the first absent one in this order is the one named in the error.
        int id = ViewIds.attachment_progress;
        LinearLayout attachmentProgress = ViewBindings.findChildViewById(rootView, id);
        if (attachmentProgress == null) return fail(rootView, id);

        id = ViewIds.bottom_layout;
        RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) return fail(rootView, id);

        id = ViewIds.fileType;
        TextView fileType = ViewBindings.findChildViewById(rootView, id);
        if (fileType == null) return fail(rootView, id);

        // A view with this id that is not a SimpleDraweeView causes ClassCastException on
        // assignment, not a call to fail.
        id = ViewIds.media_image_fixed;
        SimpleDraweeView fixed = ViewBindings.findChildViewById(rootView, id);
        if (fixed == null) return fail(rootView, id);

        id = ViewIds.media_image_variable;
        SimpleDraweeView variable = ViewBindings.findChildViewById(rootView, id);
        if (variable == null) return fail(rootView, id);

        id = ViewIds.media_item_container;
        CardView container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) return fail(rootView, id);

        id = ViewIds.more_action_menu;
        TextView moreAction = ViewBindings.findChildViewById(rootView, id);
        if (moreAction == null) return fail(rootView, id);

        id = ViewIds.pinned_view;
        TextView pinnedView = ViewBindings.findChildViewById(rootView, id);
        if (pinnedView == null) return fail(rootView, id);

        id = ViewIds.play_image;
        TextView playImage = ViewBindings.findChildViewById(rootView, id);
        if (playImage == null) return fail(rootView, id);

        // The ids use snake_case, such as progress_bar and progress_bar_unit, while the fields use
        // camelCase; the lookup depends on the resource id, not on the field name.
        id = ViewIds.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) return fail(rootView, id);

        id = ViewIds.progress_bar_unit;
        TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
        if (progressBarUnit == null) return fail(rootView, id);

        id = ViewIds.progress_bg;
        RelativeLayout progressBg = ViewBindings.findChildViewById(rootView, id);
        if (progressBg == null) return fail(rootView, id);

        id = ViewIds.upload_status_view;
        TextView uploadStatus = ViewBindings.findChildViewById(rootView, id);
        if (uploadStatus == null) return fail(rootView, id);

        id = ViewIds.views_count_view;
        TextView viewsCount = ViewBindings.findChildViewById(rootView, id);
        if (viewsCount == null) return fail(rootView, id);

        // Argument order must match the constructor's; the root cast throws ClassCastException if
        // the layout root is not a FrameLayout.
        return new MediaGalleryItemBinding((FrameLayout) rootView, attachmentProgress, bottomLayout,
                fileType, fixed, variable, container, moreAction, pinnedView, playImage,
                progressBar, progressBarUnit, progressBg, uploadStatus, viewsCount);
    }

    /**
     * Always throws a NullPointerException whose message carries the resource name of the missing
     * id; getResourceName throws first if the id is unknown.
     */
    private static MediaGalleryItemBinding fail(View rootView, int missingId) {
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
