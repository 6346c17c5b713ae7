/*
 * Holds a view binding for the lifetime of a LifecycleOwner: createView inflates and stores it,
 * and a lifecycle observer clears it on destroy.
 */
package com.dortevel.android.presentation.utils

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ViewBindingHolder<T : ViewBinding>(
) {

    private var _binding : T? = null
    /**
     * Reading this throws IllegalStateException if it is read before createView or after the
     * owner's onDestroy.
     */
    val binding : T get() = checkNotNull(_binding)

    fun createView(
        lifecycleOwner : LifecycleOwner,
        inflater : () -> T
    ) : View {
        _binding = inflater()
        // Release the binding when the owner is destroyed to avoid leaking views
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner : LifecycleOwner) {
                    _binding = null
                }
            }
        )
        return binding.root
    }

}
