/*
 * Keeps the special-effect preview in step with its pager: on each page selection it moves the
 * indicator, stores the chosen effect key and sets the action bar title to match.
 */
package com.ms.engage.ui;

import androidx.viewpager.widget.ViewPager;

public final class SpecialEffectPageListener implements ViewPager.OnPageChangeListener {
    public final SpecialEffectPreviewActivity activity;
    
    public SpecialEffectPageListener(SpecialEffectPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onPageSelected(int position) {
        activity.indicatorController.selectPosition(position);
        // Page 0 is balloons and every other index falls through to confetti, so any page past 0
        // picks confetti.
        if (position == 0) {
            activity.selectedEffect = "effectBalloons";
            activity.getSupportActionBar().setTitle("Balloons Effect");
        } else {
            activity.selectedEffect = "effectConfetti";
            activity.getSupportActionBar().setTitle("Confetti Effect");
        }
        
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
