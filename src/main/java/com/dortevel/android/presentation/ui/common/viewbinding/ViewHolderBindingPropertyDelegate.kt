/*
 * Lazily creates a view holder's binding on the main thread and keeps it for the holder's whole
 * life, since no lifecycle observer is registered here.
 */
package com.dortevel.android.presentation.ui.common.viewbinding

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ViewHolderBindingPropertyDelegate<T : ViewBinding>(
    private val viewBinder: () -> T
) : ViewBindingProperty<RecyclerView.ViewHolder, T>() {

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T {
        if (viewBinding != null) return requireNotNull(viewBinding)
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalThreadStateException("This cannot be called from other threads. It should be on the main thread only.")
        }
        // viewBinder takes no arguments, so it must capture the item view itself.
        viewBinding = viewBinder()
        return requireNotNull(viewBinding)
    }
}
