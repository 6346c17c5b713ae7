/*
 * Chooses a default ViewModel factory, preferring the owner's own default and falling back to the
 * given fragment's default.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

public class ViewModelsFactoryProvider(
    private val ownerProducer: Function0<Any>,
    private val thisViewModels: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here, so
        // the fragment's factory is used.
        val factory = when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        }
        return factory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
