/*
 * Supplies Koin with a GetOrderTasksUseCase backed by the OrdersRepository resolved from the
 * requesting scope. The other use case definitions here draw on the same repository type.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.GetOrderTasksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "GetOrderTasksUseCase" Koin definition function.
 */
object GetOrderTasksUseCaseDefinition : (Scope, ParametersHolder) -> GetOrderTasksUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOrderTasksUseCase {
        // Koin's get throws when the scope has no OrdersRepository definition to resolve.
        val repository = scope.get<OrdersRepository>()
        return GetOrderTasksUseCase(repository)
    }
}
