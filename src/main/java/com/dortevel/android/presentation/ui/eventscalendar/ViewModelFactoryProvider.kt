/*
 * Lazily builds a Koin ViewModelProvider.Factory for EventCalendarViewModel, resolving the owner
 * only when invoked. The owner producer returns Any and its result is cast to ViewModelStoreOwner,
 * so a non-owner throws ClassCastException at call time.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.dortevel.feature.calendar.ui.EventCalendarViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class ViewModelFactoryProvider(
    private val threadOwner: Function0<Any>,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {
        // Each call creates a new factory from the stored qualifier, parameters and scope. The
        // opt-in is required because getViewModelFactory is marked KoinInternalApi.
        return getViewModelFactory(
            this.threadOwner() as ViewModelStoreOwner,
            EventCalendarViewModel::class,
            this.qualifier,
            this.parameters,
            null,
            this.scope
        )
    }
}
