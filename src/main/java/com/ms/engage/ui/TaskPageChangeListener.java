/*
 * Reacts to page changes on TaskListNewScreen. When a current task fragment exists, it opens the
 * team filter, records the new page as currentHeader and saves it under TASK_SELECTED_POS in the
 * screen's preferences. The scroll callbacks do nothing.
 */
package com.ms.engage.ui;

import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

public final class TaskPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TaskListNewScreen activity;

    public TaskPageChangeListener(TaskListNewScreen activity) {
        this.activity = activity;
    }

    public final void onPageScrollStateChanged(int state) {
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public final void onPageSelected(int position) {
        int i = TaskListNewScreen.PENDING;
        TaskListNewScreen taskListNewScreen = this.activity;
        if (taskListNewScreen.getCurrentTaskFragment() != null) {
            taskListNewScreen.openTeamFilter();
            SharedPreferences.Editor editor = taskListNewScreen.preferences.edit();
            taskListNewScreen.currentHeader = position;
            editor.putInt("TASK_SELECTED_POS", position);
            // apply writes to disk in the background, so the saved position is not stored on disk
            // right away.
            editor.apply();
        }
    }
}
