package com.ms.engage.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Empty, see-through pages laid over the effect preview: the preview pager takes no touches,
 * so swipes land on this pager, which has one blank page per effect.
 */
public final class DummyPagerAdapter extends PagerAdapter {
    public final SpecialEffectPreviewActivity activity;

    public DummyPagerAdapter(SpecialEffectPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new View(activity);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
