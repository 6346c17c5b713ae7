/*
 * Builds, on each call, a ViewModelProvider.Factory for OrderSpecificationViewModel through Koin's
 * getViewModelFactory. The store owner comes from a lambda evaluated at invoke time, and the
 * qualifier, optional parameter supplier and scope are passed through unchanged, with null in the
 * fifth argument slot.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dortevel.feature.orders.create.ui.specification.OrderSpecificationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

/**
 * Opt-in is required because getViewModelFactory is marked as internal Koin API; invoking the
 * lambda owner here means the owner must be available whenever a factory is requested.
 */
@OptIn(KoinInternalApi::class)
class OrderSpecificationViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            owner(),
            OrderSpecificationViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
