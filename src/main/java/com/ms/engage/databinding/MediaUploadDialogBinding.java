/*
 * Wraps the media upload dialog layout so callers get typed references to its views instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * each required child by ID and builds the binding. Callers that already have an inflated tree
 * call bind directly. The first absent child ends the lookups and is reported by its resource name
 * in a NullPointerException. The root view is stored twice, as root and as takePhotoVideoLayout,
 * so both fields refer to the same LinearLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * ViewBinding for {@link com.ms.engage.AppResources.layout#media_upload_dialog}.
 */
@SuppressWarnings("unused")
public final class MediaUploadDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot; this is the view to show in a dialog or add to a parent.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout capturePicture;

    @NonNull
    public final LinearLayout chooseFromGallery;

    @NonNull
    public final TextView chooseFromLib;

    @NonNull
    public final TextAwesome iconFolder;

    @NonNull
    public final LinearLayout recordAudio;

    @NonNull
    public final LinearLayout recordVideo;

    @NonNull
    public final TextView takePhoto;

    /**
     * Not found by ID: bind assigns the root view itself here, so this is the same object as root.
     */
    @NonNull
    public final LinearLayout takePhotoVideoLayout;

    /**
     * Stores the views as given without checking them; only bind guarantees that each one came
     * from the layout.
     */
    public MediaUploadDialogBinding(@NonNull LinearLayout root,
                                    @NonNull LinearLayout capturePicture,
                                    @NonNull LinearLayout chooseFromGallery,
                                    @NonNull TextView chooseFromLib,
                                    @NonNull TextAwesome iconFolder,
                                    @NonNull LinearLayout recordAudio,
                                    @NonNull LinearLayout recordVideo,
                                    @NonNull TextView takePhoto,
                                    @NonNull LinearLayout takePhotoVideoLayout) {
        this.root = root;
        this.capturePicture = capturePicture;
        this.chooseFromGallery = chooseFromGallery;
        this.chooseFromLib = chooseFromLib;
        this.iconFolder = iconFolder;
        this.recordAudio = recordAudio;
        this.recordVideo = recordVideo;
        this.takePhoto = takePhoto;
        this.takePhotoVideoLayout = takePhotoVideoLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MediaUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout
        // params that suit the parent's type without adding the view; attaching is done explicitly
        // below. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(AppResources.layout.media_upload_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaUploadDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id holding the first
        // missing view's ID; with capture_picture and take_photo both absent, only capture_picture
        // is reported.
        missingId: {
            id = AppResources.ViewIds.capture_picture;
            // findChildViewById searches below rootView and returns null when rootView is not a
            // ViewGroup, so binding a plain View fails at this first lookup.
            LinearLayout capturePicture = ViewBindings.findChildViewById(rootView, id);
            if (capturePicture == null) {
                break missingId;
            }

            id = AppResources.ViewIds.choose_from_gallery;
            LinearLayout chooseFromGallery = ViewBindings.findChildViewById(rootView, id);
            if (chooseFromGallery == null) {
                break missingId;
            }

            id = AppResources.ViewIds.choose_from_lib;
            TextView chooseFromLib = ViewBindings.findChildViewById(rootView, id);
            if (chooseFromLib == null) {
                break missingId;
            }

            id = AppResources.ViewIds.icon_folder;
            TextAwesome iconFolder = ViewBindings.findChildViewById(rootView, id);
            if (iconFolder == null) {
                break missingId;
            }

            id = AppResources.ViewIds.record_audio;
            LinearLayout recordAudio = ViewBindings.findChildViewById(rootView, id);
            if (recordAudio == null) {
                break missingId;
            }

            id = AppResources.ViewIds.record_video;
            LinearLayout recordVideo = ViewBindings.findChildViewById(rootView, id);
            if (recordVideo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.take_photo;
            TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            // The cast runs only after every child was found, so a missing child is reported
            // before a root that is not a LinearLayout, which throws ClassCastException.
            LinearLayout takePhotoVideoLayout = (LinearLayout) rootView;

            return new MediaUploadDialogBinding((LinearLayout) rootView, capturePicture,
                    chooseFromGallery, chooseFromLib, iconFolder, recordAudio, recordVideo,
                    takePhoto, takePhotoVideoLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
