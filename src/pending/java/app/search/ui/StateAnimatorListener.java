package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.y;

import anim.AnimationTarget;

import com.google.android.material.search.g_2;

/**
 * A single listener type serves several targets, selected by classId. The target must be of the
 * type its id casts to.
 */
public final class StateAnimatorListener extends AnimatorListenerAdapter
{

    public final int classId;
    /**
     * For id 2 this is not a direction but a cancellation flag, set in onAnimationCancel.
     */
    public boolean reversed;
    public final Object target;

    public StateAnimatorListener(int i, Object obj, boolean flag)
    {
        classId = i;
        target = obj;
        reversed = flag;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        switch(classId) {
        default:
            super.onAnimationCancel(animator);
            return;

        // Animator calls onAnimationEnd after onAnimationCancel, so this flag makes the following
        // end skip its work once.
        case 2: // '\002'
            reversed = true;
            return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        switch(classId) {
        case 0: // '\0'
            // The end value is the opposite of the start value: a forward run sets 1 at start and
            // 0 at end, and a reversed run sets 0 then 1.
            float f = reversed ? 1.0F : 0.0F;
            g_2 helper = (g_2)target;
            g_2.a(helper, f);
            helper.c.resetClipBoundsAndCornerRadius();
            return;

        case 1: // '\001'
            // The view becomes INVISIBLE (4), keeping its layout space, only after a forward run.
            // A reversed run made it VISIBLE at its start.
            if(!reversed)
            {
                ((View)target).setVisibility(4);
            }
            return;

        case 2: // '\002'
            if(reversed)
            {
                reversed = false;
            } else
            {
                y scroller = (y)target;
                // An exact comparison with 0.0F decides which of the two branches runs.
                if(((Float)scroller.z.getAnimatedValue()).floatValue() == 0.0F)
                {
                    scroller.A = 0;
                    scroller.d(0);
                } else
                {
                    scroller.A = 2;
                    scroller.s.invalidate();
                }
            }
            return;

        // Ids 3 and above finish the AnimationTarget only after a forward run.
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
        
        case 0: // '\0'
            float f;
            if(reversed)
            {
                f = 0.0F;
            } else
            {
                f = 1.0F;
            }
            g_2.a((g_2)target, f);
            return;
        case 1: // '\001'
            if(reversed)
            {
                ((View)target).setVisibility(0);
            }
            break;
        }
    }

    public StateAnimatorListener(y y1)
    {
        classId = 2;
        target = y1;
        reversed = false;
    }

    public StateAnimatorListener(View view, boolean flag)
    {
        classId = 1;
        reversed = flag;
        target = view;
    }
}
