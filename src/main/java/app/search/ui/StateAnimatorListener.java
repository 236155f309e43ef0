/*
 * Animator listener that changes a target's state at the animation's edges, chosen by classId. For
 * id 1 the target is a View: a reversed run makes it VISIBLE at start, and a forward run makes it
 * INVISIBLE at end, so it keeps its layout space. For other ids, a forward run that ends passes
 * the target, as an AnimationTarget, to AnimationTarget.finishAnimation. Cancel is always left to
 * the adapter.
 */
package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import anim.AnimationTarget;


public final class StateAnimatorListener extends AnimatorListenerAdapter
{

    public final int classId;
    /**
     * Not final, so the owner can switch direction between runs of the same listener.
     */
    public boolean reversed;
    public final Object target;

    public StateAnimatorListener(int classId, Object target, boolean reversed)
    {
        this.classId = classId;
        this.target = target;
        this.reversed = reversed;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        switch(classId) {
        default:
            super.onAnimationCancel(animator);
            return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled forward run
        // still hides or finishes its target.
        switch(classId) {
        case 1: // '\001'
            if(!reversed)
            {
                ((View)target).setVisibility(View.INVISIBLE);
            }
            return;

        default:
            if(!reversed)
            {
                AnimationTarget.finishAnimation((AnimationTarget)target);
            }
            return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        switch(classId) {
        default:
            super.onAnimationStart(animator);
            return;
        
        case 1: // '\001'
            if(reversed)
            {
                ((View)target).setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * Short form for the View case; it fixes classId at 1.
     */
    public StateAnimatorListener(View view, boolean reversed)
    {
        classId = 1;
        this.reversed = reversed;
        target = view;
    }
}
