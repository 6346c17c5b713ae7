/*
 * Base for read-only binding delegates: subclasses cache a binding in viewBinding and may register
 * a lifecycle owner whose destruction clears that cache.
 */
package com.dortevel.android.presentation.ui.common.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

abstract class ViewBindingProperty<R, T : ViewBinding>: ReadOnlyProperty<R, T>, LifecycleObserver {

    companion object {
        /**
         * One handler shared by every delegate, bound to the main looper, so clearing always runs
         * on the main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    protected var viewBinding: T? = null

    protected fun registerLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(ReleaseViewBindingLifecycleObserver())
    }

    // Cleared via the main handler rather than synchronously.
    protected fun releaseViewBinding() {
        // Until the posted task runs, code still inside the current destroy callback can read the
        // binding.
        mainHandler.post { viewBinding = null }
    }

    private inner class ReleaseViewBindingLifecycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            releaseViewBinding()
            // Removing itself after one release means each registration clears the cache once.
            owner.lifecycle.removeObserver(this)
        }
    }
}
