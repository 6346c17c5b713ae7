/*
 * Supplies Koin with a GetOrderActUseCase backed by the OrdersRepository resolved from the
 * requesting scope. The other use case definitions here draw on the same repository type.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.GetOrderActUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "GetOrderActUseCase" Koin definition function.
 */
object GetOrderActUseCaseDefinition : (Scope, ParametersHolder) -> GetOrderActUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOrderActUseCase {
        // Koin's get throws when the scope has no OrdersRepository definition to resolve.
        val repository = scope.get<OrdersRepository>()
        return GetOrderActUseCase(repository)
    }
}
