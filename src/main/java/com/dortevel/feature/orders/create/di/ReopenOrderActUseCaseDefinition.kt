/*
 * Supplies Koin with a ReopenOrderActUseCase backed by the OrdersRepository resolved from the
 * requesting scope. The other use case definitions here draw on the same repository type.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.ReopenOrderActUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "ReopenOrderActUseCase" Koin definition function.
 */
object ReopenOrderActUseCaseDefinition : (Scope, ParametersHolder) -> ReopenOrderActUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReopenOrderActUseCase {
        // Koin's get throws when the scope has no OrdersRepository definition to resolve.
        val repository = scope.get<OrdersRepository>()
        return ReopenOrderActUseCase(repository)
    }
}
