/*
 * Supplies the view model factory, using the owner's default factory when there is one and the
 * fragment's otherwise.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CalendarFragmentViewModelsFactoryProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer runs on every invoke, and an owner without a default factory falls back to
        // the fragment.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
