/*
 * Acts on a ColleagueProfileView in one of two ways chosen by mode: 0 marks the view's activity as
 * performed and finishes it, and any other value selects the tab whose label is
 * ConfigurationCache.LearnsLabel and shows it.
 */
package com.ms.engage.ui;

import com.ms.engage.Cache.ConfigurationCache;

public final class ColleagueProfileRunnable implements Runnable {
    public final int mode;
    public final ColleagueProfileView view;

    public ColleagueProfileRunnable(ColleagueProfileView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        ColleagueProfileView view = this.view;
        switch (mode) {
            case 0:
                String buddyFlexId = ColleagueProfileView.felixId;
                view.isActivityPerformed = true;
                view.finish();
                return;
            default:
                // Select the learns tab
                view.selectedTabIndex = view.tabLabels.indexOf(ConfigurationCache.LearnsLabel);
                // If that label is not in tabLabels, indexOf gives -1 and showSelectedTab receives
                // -1.
                view.showSelectedTab();
        }
    }
}
