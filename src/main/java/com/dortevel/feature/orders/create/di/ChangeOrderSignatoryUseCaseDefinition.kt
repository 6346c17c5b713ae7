/*
 * Supplies Koin with a ChangeOrderSignatoryUseCase that wraps the OrdersRepository resolved from
 * the requesting scope.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderSignatoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "ChangeOrderSignatoryUseCase" Koin definition function.
 */
object ChangeOrderSignatoryUseCaseDefinition :
    (Scope, ParametersHolder) -> ChangeOrderSignatoryUseCase {

    /**
     * Each call constructs a new use case instance. Koin's get throws when no OrdersRepository
     * definition is reachable.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChangeOrderSignatoryUseCase {
        val repository = scope.get<OrdersRepository>()
        return ChangeOrderSignatoryUseCase(repository)
    }
}
