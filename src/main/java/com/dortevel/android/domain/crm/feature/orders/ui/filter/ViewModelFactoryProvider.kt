/*
 * Builds a ViewModelProvider.Factory for OrdersFilterViewModel through Koin's getViewModelFactory,
 * which is marked as internal Koin API, so the class opts in to KoinInternalApi.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.dortevel.feature.orders.create.ui.filter.OrdersFilterViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    /**
     * owner() runs on each invocation, so the store owner is fetched when a factory is requested,
     * not when this object is built; qualifier, the parameter supplier and scope are passed
     * through unchanged.
     */
    override fun invoke() = getViewModelFactory(
        owner = owner(),
        clazz = OrdersFilterViewModel::class,
        qualifier = qualifier,
        parameters = parameters,
        scope = scope
    )

}
