/*
 * Pages through two fixed Lottie animation previews, one for each entry in titles. instantiateItem
 * inflates a LottieAnimationView, loads the balloons or confetti animation by position, adds it to
 * the container and returns the view itself as the page key. isViewFromObject matches that key by
 * identity, and destroyItem removes it.
 */
package com.ms.engage.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.ms.engage.AppResources;

public final class EffectPagerAdapter extends PagerAdapter {
    public final String[] titles = {"Balloons Effect", "Confetti Effect"};
    public final SpecialEffectPreviewActivity activity;

    public EffectPagerAdapter(SpecialEffectPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LottieAnimationView lottieView = (LottieAnimationView) LayoutInflater.from(activity).inflate(
                AppResources.layout.view_lottie, container, false
        );
        // Positions other than 0 and 1 would get an inflated view with no animation; getCount
        // keeps the pager at two pages.
        switch (position) {
            case 0:
                lottieView.setAnimation(AppResources.raw.balloons_animation);
                break;
            case 1:
                lottieView.setAnimation(AppResources.raw.party_popper_confetti);
                break;
        }
        container.addView(lottieView);
        return lottieView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
