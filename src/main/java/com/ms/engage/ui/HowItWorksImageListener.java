/*
 * A Fresco controller listener for the featured image of HowItWorksQuizFragment. A failed load
 * shows a gradient drawable in place of the image. Intermediate and final images both go to
 * HowItWorksQuizFragment.updateImageView with the view and the image's ImageInfo, so the view is
 * adjusted for progressive images as well as the finished one.
 */
package com.ms.engage.ui;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ms.engage.AppResources;

public final class HowItWorksImageListener extends BaseControllerListener {
    public final HowItWorksQuizFragment fragment;

    public HowItWorksImageListener(HowItWorksQuizFragment howItWorksQuizFragment) {
        this.fragment = howItWorksQuizFragment;
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        this.fragment.featuredImageView.setActualImageResource(AppResources.drawable.feeds_list_header_bg_gradient);
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        ImageInfo imageInfo = (ImageInfo) obj;
        HowItWorksQuizFragment howItWorksQuizFragment = this.fragment;
        HowItWorksQuizFragment.updateImageView(howItWorksQuizFragment, howItWorksQuizFragment.featuredImageView, imageInfo);
    }

    @Override
    public final void onIntermediateImageSet(String str, Object obj) {
        ImageInfo imageInfo = (ImageInfo) obj;
        // The base handler runs before the fragment update.
        super.onIntermediateImageSet(str, imageInfo);
        HowItWorksQuizFragment howItWorksQuizFragment = this.fragment;
        HowItWorksQuizFragment.updateImageView(howItWorksQuizFragment, howItWorksQuizFragment.featuredImageView, imageInfo);
    }
}
