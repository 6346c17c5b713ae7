/*
 * On each call, builds a Koin ViewModel factory for CreateOrderViewModel. The owner is resolved
 * through the owner producer at that moment. The given qualifier, optional parameters producer and
 * scope are passed along, and the extras argument is null.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.dortevel.feature.orders.create.ui.creation.CreateOrderViewModel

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
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = getViewModelFactory(owner(), CreateOrderViewModel::class, qualifier, parameters, null, scope)
}
