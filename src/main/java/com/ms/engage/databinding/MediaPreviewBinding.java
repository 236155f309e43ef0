/*
 * Binds the media preview layout: a RelativeLayout root holding an annotation button with an icon
 * and a label, a play image, a preview image, a seek bar and a video view. inflate inflates the
 * layout and passes its root to bind. bind resolves the seven children in declaration order and
 * builds the binding only when all of them are found. If one is missing, bind stops there and
 * throws a NullPointerException with that view's resource name, so the children after it are never
 * looked up.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * Binding wrapper for AppResources.layout#media_preview.
 */
public final class MediaPreviewBinding implements ViewBinding {
    /**
     * Root view from getRoot; it is the same object as the view given to bind.
     */
    public final RelativeLayout rootLayout;

    @NonNull
    public final MaterialCardView annotationBtn;

    /**
     * Typed as the app's TextAwesome widget, so the layout must declare that class, or a subclass,
     * for this id; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextAwesome annotationIcon;

    @NonNull
    public final TextView annotationTxt;

    @NonNull
    public final ImageView mainPlayImage;

    @NonNull
    public final ImageView mainPreviewImage;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final VideoView videoView;

    public MediaPreviewBinding(RelativeLayout rootLayout,MaterialCardView annotationBtn, TextAwesome annotationIcon, TextView annotationTxt, ImageView mainPlayImage, ImageView mainPreviewImage, SeekBar seekBar, VideoView videoView) {
        this.rootLayout=rootLayout;
        this.annotationBtn = annotationBtn;
        this.annotationIcon = annotationIcon;
        this.annotationTxt = annotationTxt;
        this.mainPlayImage = mainPlayImage;
        this.mainPreviewImage = mainPreviewImage;
        this.seekBar = seekBar;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MediaPreviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception after a break reports exactly
        // the view that was not found.
        int id;
        missingId: {
            id = AppResources.ids.annotationBtn;
            MaterialCardView annotationBtn = ViewBindings.findChildViewById(rootView, id);
            if (annotationBtn == null) {
                break missingId;
            }

            id = AppResources.ids.annotationIcon;
            TextAwesome annotationIcon = ViewBindings.findChildViewById(rootView, id);
            if (annotationIcon == null) {
                break missingId;
            }

            id = AppResources.ids.annotationTxt;
            TextView annotationTxt = ViewBindings.findChildViewById(rootView, id);
            if (annotationTxt == null) {
                break missingId;
            }

            id = AppResources.ids.main_play_image;
            ImageView mainPlayImage = ViewBindings.findChildViewById(rootView, id);
            if (mainPlayImage == null) {
                break missingId;
            }

            id = AppResources.ids.main_preview_image;
            ImageView mainPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (mainPreviewImage == null) {
                break missingId;
            }

            id = AppResources.ids.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // Last lookup; a missing videoView is reported only after the six views before it have
            // all been found.
            id = AppResources.ids.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds; the cast throws ClassCastException if the
            // preview root is not a RelativeLayout.
            return new MediaPreviewBinding((RelativeLayout) rootView,annotationBtn, annotationIcon, annotationTxt, mainPlayImage, mainPreviewImage, seekBar, videoView);
        }
        // getResourceName gives the package:type/entry form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself, which is what bind needs, instead of the
        // parent.
        View root = inflater.inflate(AppResources.layout.media_preview, parent, false);
        // A true flag requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
