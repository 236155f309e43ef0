package anim;

/**
 * Something an animator listener tells when its animation has run forward to the end.
 */
public interface AnimationTarget {
    void onAnimationFinished();

    static void finishAnimation(AnimationTarget target) {
        target.onAnimationFinished();
    }
}
