/*
 * Supplies Koin with a SendCompleteOrderRequestUseCase built around the OrdersRepository resolved
 * from the requesting scope. Its function type lets the object stand in for a definition lambda.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.SendCompleteOrderRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "SendCompleteOrderRequestUseCase" Koin definition function.
 */
object SendCompleteOrderRequestUseCaseDefinition :
    (Scope, ParametersHolder) -> SendCompleteOrderRequestUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SendCompleteOrderRequestUseCase {
        // Koin's get throws here when the scope cannot resolve an OrdersRepository.
        val repository = scope.get<OrdersRepository>()
        return SendCompleteOrderRequestUseCase(repository)
    }
}
