/*
 * Supplies Koin with a GetOrdersUseCase over the scope's OrdersRepository.
 * OrdersListViewModelFactory asks its scope for this type when it builds the list view model.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.GetOrdersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "GetOrdersUseCase" Koin definition function.
 */
object GetOrdersUseCaseDefinition : (Scope, ParametersHolder) -> GetOrdersUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOrdersUseCase {
        // Fails with a Koin resolution error if no OrdersRepository is available in this scope.
        val repository = scope.get<OrdersRepository>()
        return GetOrdersUseCase(repository)
    }
}
