/*
 * One animator listener class serves several unrelated animations: target and payload carry the
 * objects each mode needs. Mode 0 finishes closing a drawer, mode 1 hides a view and then starts a
 * follow-up AnimatorSet, mode 2 forwards events to an androidx ViewPropertyAnimatorListener, and
 * mode 4 ends an animated zoom transform. The two constructors differ only in argument order. Any
 * other mode, such as 3, falls back to the adapter's empty callbacks, and onAnimationEnd does
 * nothing for it.
 */
package app.ui.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.common.logging.FLog;
import com.ms.engage.widget.AnimatedZoomableController;

// The mode selects which kind of animation this listener reacts to
public final class SwitchAnimatorListener extends AnimatorListenerAdapter{
    public final Object target, payload;
    public final int mode;
    public SwitchAnimatorListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
    public SwitchAnimatorListener(View target, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode){
            case 0:
                // In mode 0, target is the drawer child view and payload is the DrawerLayout
                // holding it.
                View drawerView = (View) target;
                DrawerLayout drawerLayout = (DrawerLayout) payload;
                // Passing false closes the drawer at once, without the layout's own close
                // animation, and the scrim color is set after that.
                drawerLayout.closeDrawer(drawerView, false);
                drawerLayout.setScrimColor(-1728053248);
                break;
            case 1:
                ((View) target).setVisibility(View.GONE);
                ((AnimatorSet) payload).start();
                break;
            case 2:
                ((ViewPropertyAnimatorListener) payload).onAnimationEnd((View) target);
                break;
            case 4:
                AnimatedZoomableController controller1 = (AnimatedZoomableController) target;
                FLog.v(controller1.getLogTag(), "setTransformAnimated: animation finished");
                // Mode 4: payload may be null. When present, the Runnable runs before the
                // controller is marked not animating and its detector's gesture is restarted.
                Runnable onAnimationStop = (Runnable) payload;
                if (onAnimationStop != null) {
                    onAnimationStop.run();
                }
                controller1.setAnimating(false);
                controller1.getDetector().restartGesture();
                break;
        }
    }
    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode){
            case 0:
                super.onAnimationStart(animator);
                break;
            case 1:
                super.onAnimationStart(animator);
                break;
            case 2:
                ((ViewPropertyAnimatorListener) payload).onAnimationStart((View) target);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode){
            case 0:
                super.onAnimationCancel(animator);
                break;
            case 1:
                super.onAnimationCancel(animator);
                break;
            case 2:
                ((ViewPropertyAnimatorListener) payload).onAnimationCancel((View) target);
                break;
            case 4:
                AnimatedZoomableController controller2 = (AnimatedZoomableController) target;
                // Cancellation gets the same cleanup as completion, so the stop callback runs and
                // the animating flag is cleared either way.
                FLog.v(controller2.getLogTag(), "setTransformAnimated: animation cancelled");
                Runnable onAnimationStop = (Runnable) payload;
                if (onAnimationStop != null) {
                    onAnimationStop.run();
                }
                controller2.setAnimating(false);
                controller2.getDetector().restartGesture();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }
}
