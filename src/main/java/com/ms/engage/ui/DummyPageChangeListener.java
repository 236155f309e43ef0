package com.ms.engage.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Carries the swipes of the see-through dummy pager over to the effect preview pager: the
 * preview follows the drag and lands on the same page, which selects that effect.
 */
public final class DummyPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SpecialEffectPreviewActivity activity;

    public DummyPageChangeListener(SpecialEffectPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (activity.viewPager == null) {
            return;
        }
        int width = activity.viewPager.getWidth();
        activity.viewPager.scrollTo((int) ((position + positionOffset) * width), 0);
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.viewPager != null && activity.viewPager.getCurrentItem() != position) {
            activity.viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && activity.viewPager != null) {
            // Settle the preview exactly on its current page once the drag is over.
            activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem(), false);
            activity.viewPager.scrollTo(activity.viewPager.getCurrentItem() * activity.viewPager.getWidth(), 0);
        }
    }
}
