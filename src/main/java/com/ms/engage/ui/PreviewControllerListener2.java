/*
 * A Fresco controller listener for the GIF preview that reads the fragment's previewImage field
 * when the image arrives, rather than holding the view, so a view already cleared to null is
 * skipped.
 */
package com.ms.engage.ui;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/** The GIF being previewed takes the shape of the picture once it is loaded. */
public final class PreviewControllerListener2 extends BaseControllerListener<ImageInfo> {
    public final GifPreviewFragment fragment;

    public PreviewControllerListener2(GifPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        // A zero size would make the ratio infinite or NaN, so unknown sizes keep the current
        // ratio; for example, 400 by 200 gives 2.0.
        if (fragment.previewImage != null && imageInfo != null && imageInfo.getWidth() > 0 && imageInfo.getHeight() > 0) {
            fragment.previewImage.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
