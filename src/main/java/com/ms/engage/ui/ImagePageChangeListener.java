/*
 * Keeps the toolbar title of ImagePageViewerActivity matched to the selected page by showing the
 * name of the attachment at the pager's current item. The scroll callbacks do nothing.
 */
package com.ms.engage.ui;

import androidx.viewpager.widget.ViewPager;

import com.ms.engage.Cache.Attachment;

public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    public final ImagePageViewerActivity activity;
    public final ViewPager               viewPager;

    public ImagePageChangeListener(ImagePageViewerActivity activity, ViewPager viewPager){
        this.activity  = activity;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int position) {
        // The index comes from the pager rather than the position argument. A null entry at that
        // index leaves the title unchanged.
        if(activity.attachments.get(viewPager.getCurrentItem())!=null) {
            activity.toolBar.setActivityName(((Attachment) activity.attachments.get(viewPager.getCurrentItem())).name, activity._instance.get(),true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
