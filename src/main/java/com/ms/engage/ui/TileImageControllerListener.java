package com.ms.engage.ui;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Fits a loaded tile or preview image to its aspect ratio. Mode 2: a company post row (owner the
 * CompanyPostAdapterNew, target its CompanyNewsViewHolder), whose tile is hidden when the image fails.
 * Mode 5: a streaming preview (owner the StreamingView, target the SimpleDraweeView), which keeps its
 * last image on failure.
 */
public final class TileImageControllerListener extends BaseControllerListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public TileImageControllerListener(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    private SimpleDraweeView imageView() {
        return mode == 2 ? ((CompanyNewsViewHolder) target).tileImageView : (SimpleDraweeView) target;
    }

    private void fit(Object info) {
        if (!(info instanceof ImageInfo))
            return;
        ImageInfo imageInfo = (ImageInfo) info;
        SimpleDraweeView view = imageView();
        if (view != null && imageInfo.getWidth() > 0 && imageInfo.getHeight() > 0)
            view.setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
    }

    @Override
    public void onIntermediateImageSet(String id, Object imageInfo) {
        super.onIntermediateImageSet(id, imageInfo);
        fit(imageInfo);
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        fit(imageInfo);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        if (mode == 2) {
            SimpleDraweeView view = imageView();
            if (view != null)
                view.setVisibility(View.GONE);
        }
    }
}
