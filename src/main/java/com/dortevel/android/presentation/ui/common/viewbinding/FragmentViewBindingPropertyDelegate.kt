/*
 * Lazily creates and caches a fragment's view binding, and ties its release to the fragment's view
 * lifecycle.
 */
package com.dortevel.android.presentation.ui.common.viewbinding

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingPropertyDelegate<T : ViewBinding>(
    private val viewBinder: (Fragment) -> T
) : ViewBindingProperty<Fragment, T>() {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A cached binding is returned at once, so such reads skip the thread check.
        viewBinding?.let { return it }
        return if (viewBinding != null) {
            requireNotNull(viewBinding)
        } else {
            val lifecycle = if (Looper.myLooper() == Looper.getMainLooper()) {
                // This lifecycle ends when the view is destroyed, so the binding is cleared then
                // and rebuilt for the next view on a later read.
                thisRef.viewLifecycleOwner
            } else {
                throw IllegalThreadStateException("This cannot be called from other threads. It should be on the main thread only.")
            }
            registerLifecycleObserver(lifecycle)
            viewBinder(thisRef).also { viewBinding = it }
        }
    }
}
