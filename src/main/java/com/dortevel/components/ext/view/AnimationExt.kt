/*
 * Chainable Animator helpers that each return the same animator.
 */
package com.dortevel.components.ext.view

import android.animation.Animator
import android.animation.TimeInterpolator

inline fun Animator.withInterpolator(interpolator: TimeInterpolator): Animator {
    this.interpolator = interpolator
    return this
}

inline fun Animator.doOnEnd(crossinline action: () -> Unit): Animator {
    addListener(object : Animator.AnimatorListener {
        // Only the end callback runs action, and the other three callbacks do nothing.
        override fun onAnimationEnd(animation: Animator) = action()
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit
    })
    return this
}
