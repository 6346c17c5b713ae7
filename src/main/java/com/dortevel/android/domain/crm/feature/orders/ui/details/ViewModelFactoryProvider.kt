/*
 * Builds a Koin view model factory for OrderDetailsViewModel on demand. The owner, qualifier,
 * parameter producer and scope are captured at construction and handed to getViewModelFactory only
 * when the function is invoked.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dortevel.feature.orders.create.ui.details.OrderDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is needed because this code calls getViewModelFactory, an API that Koin marks as
 * internal.
 */
@OptIn(KoinInternalApi::class)
class ViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    // owner() is called on every invocation, so the store owner is looked up each time a factory
    // is built, not once at construction.
    return getViewModelFactory(
        owner(),
        OrderDetailsViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
  }
}
