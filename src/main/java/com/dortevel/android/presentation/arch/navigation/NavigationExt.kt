/*
 * Passes results between navigation destinations through the SavedStateHandle of back stack
 * entries. setDestinationResult stores a value under a key in the current entry's handle. One
 * observer watches the current entry as LiveData. The other watches a chosen destination's entry
 * on each ON_RESUME, delivers the stored value and then clears it.
 */
package com.dortevel.android.presentation.arch.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

fun <T> Fragment.observeDestinationResult(key: String, block: (T?) -> Unit) {
    findNavController().currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<T>(key)
        ?.observe(viewLifecycleOwner) {
            block.invoke(it)
        }
}

fun <T> Fragment.observeDestinationResult(
    @IdRes fragmentId: Int,
    key: String,
    block: (T) -> (Unit)
) {
    val backStackEntry = findNavController().getBackStackEntry(fragmentId)
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
            backStackEntry.savedStateHandle.get<T?>(key)?.let {
                block.invoke(it)
            }
            // Removing the key after delivery means each stored result reaches block once; a
            // stored null is skipped but still removed.
            backStackEntry.savedStateHandle.remove<T?>(key)
        }
    }
    backStackEntry.lifecycle.addObserver(observer)
    // Detaching the observer when the view is destroyed keeps the back stack entry from holding a
    // callback into a dead view.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            backStackEntry.lifecycle.removeObserver(observer)
        }
    })
}

fun <T> Fragment.setDestinationResult(key: String, result: T) {
    findNavController().currentBackStackEntry
        ?.savedStateHandle
        ?.set(key, result)
}
