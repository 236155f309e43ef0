/*
 * Supplies the task list screen's three tabs: pending, delegated and completed. Each is a fresh
 * fragment given the screen's project id and whether it was opened from a project.
 */
package com.ms.engage.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ms.engage.R$string;

public final class TaskPagerAdapter extends FragmentPagerAdapter {
   public final TaskListNewScreen screen;

   public TaskPagerAdapter(TaskListNewScreen screen, FragmentManager manager) {
      // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible tab's fragment is
      // resumed, and the others stay at STARTED.
      super(manager, 1);
      this.screen = screen;
   }

   @Override
   public final Fragment getItem(int position) {
      TaskListNewScreen screen = this.screen;
      // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position.
      // Positions outside 0-2 return null, but getCount keeps the pager from asking for them.
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               return null;
            }

            BaseTaskFragment fragment = new TaskCompletedListFragment();
            fragment.setProjectDetailsParameters(screen.projID, screen.isFromProject);
            return fragment;
         }

         BaseTaskFragment fragment = new TaskDelegatedListFragment();
         fragment.setProjectDetailsParameters(screen.projID, screen.isFromProject);
         return fragment;
      }

      BaseTaskFragment fragment = new TaskPendingListFragment();
      fragment.setProjectDetailsParameters(screen.projID, screen.isFromProject);
      return fragment;
   }

   @Override
   public final int getCount() {
      return 3;
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      Context context = this.screen;
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               return "";
            }

            // The completed and pending titles are formatted with an empty string argument, while
            // the delegated title takes none.
            return context.getString(R$string.completed, "");
         }

         return context.getString(R$string.delegated_task_title);
      }

      return context.getString(R$string.pending, "");
   }
}
