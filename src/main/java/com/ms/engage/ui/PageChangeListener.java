package com.ms.engage.ui;

import androidx.viewpager.widget.ViewPager;

import com.ms.engage.utils.UiUtility;

/**
 * The share screen's tabs (teams, coworkers): moving to another tab clears the search text, so
 * the tab shows its whole list, and puts the keyboard away.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MAColleagueTeamShare screen;

    public PageChangeListener(MAColleagueTeamShare screen) {
        this.screen = screen;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (screen.filterEditText != null && screen.filterEditText.getText() != null
                && screen.filterEditText.getText().length() > 0) {
            screen.filterEditText.setText("");
        }
        UiUtility.hideKeyboard(screen);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
