/*
 * Passes every image that Fresco decodes for one view, whether intermediate or final, to
 * FeedDetailsView.applyImage together with the details view and the target view. If loading fails,
 * a fixed local drawable is put into that view instead. Which drawable is used depends on the
 * category of the feed held by the details view.
 */
package com.ms.engage.ui;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ms.engage.AppResources;

public final class FeedImageControllerListener extends BaseControllerListener {
    public final FeedDetailsView detailsView;
    public final SimpleDraweeView imageView;

    public FeedImageControllerListener(FeedDetailsView view, SimpleDraweeView imageView) {
        this.detailsView = view;
        this.imageView = imageView;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        final FeedDetailsView activity = this.detailsView;
        final SimpleDraweeView imageView = this.imageView;
        // Fresco hands the image info over as Object, and it is cast to ImageInfo, so any other
        // type would throw ClassCastException.
        final ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        FeedDetailsView.applyImage(activity, imageView, imageInfo1);
    }

    @Override
    public final void onIntermediateImageSet(String id, Object imageInfo) {
        final ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        // Unlike the final-image path, this path calls the base implementation before the image is
        // applied.
        super.onIntermediateImageSet(id, imageInfo1);
        final FeedDetailsView activity = this.detailsView;
        final SimpleDraweeView imageView = this.imageView;
        FeedDetailsView.applyImage(activity, imageView, imageInfo1);
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        // category 19 is a quiz, anything else falls back to the survey icon
        if(detailsView.feed.intCategory== 19){
            imageView.setActualImageResource(AppResources.drawable.quiz_icon);
        }else {
            imageView.setActualImageResource(AppResources.drawable.survey_icon);
        }
    }
}
