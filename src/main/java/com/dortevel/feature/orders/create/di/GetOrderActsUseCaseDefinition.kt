/*
 * Supplies Koin with a GetOrderActsUseCase backed by the OrdersRepository resolved from the
 * requesting scope. The other use case definitions here draw on the same repository type.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.GetOrderActsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "GetOrderActsUseCase" Koin definition function.
 */
object GetOrderActsUseCaseDefinition : (Scope, ParametersHolder) -> GetOrderActsUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOrderActsUseCase {
        // Koin's get throws when the scope has no OrdersRepository definition to resolve.
        val repository = scope.get<OrdersRepository>()
        return GetOrderActsUseCase(repository)
    }
}
