/*
 * Runnable that starts one of two animator sets on a g_2 helper, chosen by classId. Id 0 starts
 * the set returned by d(true), with a c listener attached. Any other id first moves the helper's c
 * view down by its own height, then starts the set from h(true) with an e_2 listener.
 */
package app.search.ui;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.search.e_2;
import com.google.android.material.search.g_2;

public final class TransitionStarter
    implements Runnable
{

    public final int classId;
    public final g_2 searchView;

    public TransitionStarter(g_2 animationHelper, int i)
    {
        classId = i;
        searchView = animationHelper;
    }

    @Override
    public final void run()
    {
        switch(classId) {
        default:
            break;

        case 0: // '\0'
            g_2 expandHelper = searchView;
            AnimatorSet expandSet = expandHelper.d(true);
            // The listener is attached before start so that no start or end callback is missed.
            expandSet.addListener(new com.google.android.material.search.c(expandHelper));
            expandSet.start();
            return;
        }
        g_2 helper = searchView;
        View rootView = helper.c;
        // The view starts one full height below its laid-out position. getHeight is 0 until layout
        // has run, and then the shift has no effect.
        rootView.setTranslationY(rootView.getHeight());
        AnimatorSet animatorset = helper.h(true);
        animatorset.addListener(new e_2(helper));
        animatorset.start();
    }
}
