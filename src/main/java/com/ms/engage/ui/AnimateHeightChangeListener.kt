/*
 * Animator listener whose only override reacts when an animation finishes.
 */
package com.ms.engage.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimateHeightChangeListener : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }
}
