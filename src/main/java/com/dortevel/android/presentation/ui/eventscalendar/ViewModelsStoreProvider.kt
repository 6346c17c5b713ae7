/*
 * Returns the ViewModelStore of the producer's current result; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelsStoreProvider(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
