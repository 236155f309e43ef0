/*
 * Fresco controller listener that reapplies scaling to an ImageViewHolder's drawee whenever an
 * intermediate or final image arrives. Its mode is fixed at construction and selects which static
 * helper of ImageViewHolder to call.
 */
package com.ms.engage.ui.autoVideo;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

// Mode 0 applies aspect-ratio scaling; any other mode applies focus-crop scaling.
public final class ImageLoadListener extends BaseControllerListener {
    public final int mode;
    public final ImageViewHolder holder;
    public ImageLoadListener(ImageViewHolder holder, int mode){
        this.mode = mode;
        this.holder =holder;
    }
    /**
     * The superclass runs first, and then the scale is fitted to the decoded dimensions of the
     * final image.
     */
    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        switch (mode){
            case 0:
                super.onFinalImageSet(id, imageInfo, anim);
                ImageViewHolder.applyAspectRatioScale(holder.imageView, (ImageInfo) imageInfo, holder);
                break;

            default:
                super.onFinalImageSet(id, imageInfo, anim);
                ImageViewHolder.applyFocusCropScale(holder.imageView, (ImageInfo) imageInfo, holder);
                break;
        }
    }

    /**
     * Low-resolution previews are scaled with the same rule, so the layout already matches before
     * the full image lands.
     */
    @Override
    public final void onIntermediateImageSet(String id, Object imageInfo) {
        switch (mode){
            case 0:
                super.onIntermediateImageSet(id, imageInfo);
                ImageViewHolder.applyAspectRatioScale(holder.imageView, (ImageInfo) imageInfo, holder);
                break;
            default:
                super.onIntermediateImageSet(id, imageInfo);
                ImageViewHolder.applyFocusCropScale(holder.imageView, (ImageInfo) imageInfo, holder);
                break;
        }
    }
}
