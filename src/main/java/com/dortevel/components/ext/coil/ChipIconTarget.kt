/*
 * Shows Coil image results in a Material Chip's icon slot and starts or stops an animatable icon
 * to match lifecycle start and stop. Image callbacks replace the icon, and lifecycle callbacks
 * flip isStarted. Both paths end in updateAnimation, which acts only when the current icon is
 * Animatable.
 */
package com.dortevel.components.ext.coil

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.target.ViewTarget
import coil.transition.TransitionTarget
import com.google.android.material.chip.Chip

data class ChipIconTarget(override val view: Chip) : ViewTarget<Chip>, TransitionTarget, DefaultLifecycleObserver {

    /**
     * Coil transitions read the current icon here, for example to crossfade from it.
     */
    override val drawable: Drawable?
        get() = view.chipIcon

    override fun onStart(placeholder: Drawable?) = setDrawable(placeholder)

    override fun onError(error: Drawable?) = setDrawable(error)

    override fun onSuccess(result: Drawable) = setDrawable(result)

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    private fun setDrawable(drawable: Drawable?) {
        (view.chipIcon as? Animatable)?.stop()
        view.chipIcon = drawable
        updateAnimation()
    }

    private fun updateAnimation() {
        val icon = view.chipIcon
        val drawable = icon as? Animatable ?: return
        if (isStarted) drawable.start() else drawable.stop()
    }
    /**
     * Starts false, so an animatable icon set before onStart(owner) stays stopped.
     */
    private var isStarted = false
}
