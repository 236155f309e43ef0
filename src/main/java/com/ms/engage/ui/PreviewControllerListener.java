package com.ms.engage.ui;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ms.engage.model.MediaGalleryItem;

/**
 * A media gallery tile in the staggered layout takes the shape of its picture once the picture is
 * loaded, so the tiles keep each picture's proportions.
 */
public final class PreviewControllerListener extends BaseControllerListener<ImageInfo> {
    public final MediaGalleryAdapter adapter;
    public final SimpleDraweeView imageView;
    public final MediaGalleryItem item;

    public PreviewControllerListener(MediaGalleryAdapter adapter, SimpleDraweeView imageView, MediaGalleryItem item) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.item = item;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        if (imageInfo != null && imageInfo.getWidth() > 0 && imageInfo.getHeight() > 0) {
            imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
