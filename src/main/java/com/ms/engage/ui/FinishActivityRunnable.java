/*
 * Runnable that marks a ProjectDetailsView's activity as performed and then finishes that view.
 */
package com.ms.engage.ui;

import android.widget.LinearLayout;

public final class FinishActivityRunnable implements Runnable {
    public final int mode;
    public final ProjectDetailsView projectView;

    public FinishActivityRunnable(ProjectDetailsView projectView, int mode) {
        this.mode = mode;
        this.projectView = projectView;
    }

    @Override
    public final void run() {
        ProjectDetailsView projectView = this.projectView;
        // Every mode value takes the same path: markActivityAsPerformed runs before finish, so the
        // flag is set while the activity is still alive.
        switch (mode) {
            case 0:
                LinearLayout.LayoutParams layoutParams = ProjectDetailsView.layoutParams;
                projectView.markActivityAsPerformed();
                projectView.finish();
                break;
            default:
                layoutParams = ProjectDetailsView.layoutParams;
                projectView.markActivityAsPerformed();
                projectView.finish();
                break;
        }
    }
}
