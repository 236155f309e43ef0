/*
 * Passes every intermediate and final image for one view to ShareScreen.applyImage, together with
 * the screen and the target view. The type changes only whether the base onFinalImageSet runs
 * first. Type 0 skips it, and any other value calls it before the image is applied.
 */
package com.ms.engage.ui;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public final class ShareImageControllerListener extends BaseControllerListener {
    public final int type;
    public final ShareScreen screen;
    public final SimpleDraweeView imageView;

    public ShareImageControllerListener(ShareScreen screen, SimpleDraweeView imageView, int type) {
        this.type = type;
        this.screen = screen;
        this.imageView = imageView;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable anim) {

        switch (type) {

            // Type 0 applies the image without calling the superclass.
            case 0: {
                final ShareScreen activity = this.screen;
                final SimpleDraweeView imageView = this.imageView;
                // The image info arrives as Object and is cast to ImageInfo, so any other type
                // would throw ClassCastException.
                final ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                ShareScreen.applyImage(activity, imageView, imageInfo1);
                return;
            }

            case 1: {
                super.onFinalImageSet(id, imageInfo, anim);
                final ShareScreen activity = this.screen;
                final SimpleDraweeView imageView = this.imageView;
                final ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                ShareScreen.applyImage(activity, imageView, imageInfo1);
            }
            return;

            // Same steps as case 1.
            default: {
                super.onFinalImageSet(id, imageInfo, anim);
                final ShareScreen activity = this.screen;
                final SimpleDraweeView imageView = this.imageView;
                final ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                ShareScreen.applyImage(activity, imageView, imageInfo1);
            }
            return;
        }
    }

    @Override
    public final void onIntermediateImageSet(String id, Object imageInfo) {
        // For intermediate images the superclass is always called first, whatever the type.
        super.onIntermediateImageSet(id, imageInfo);
        final ShareScreen activity = this.screen;
        final SimpleDraweeView imageView = this.imageView;
        final ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        ShareScreen.applyImage(activity, imageView, imageInfo1);
    }
}
