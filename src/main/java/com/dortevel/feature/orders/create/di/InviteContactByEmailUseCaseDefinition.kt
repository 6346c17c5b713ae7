/*
 * Supplies Koin with an InviteContactByEmailUseCase that wraps the OrdersRepository resolved from
 * the requesting scope.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.InviteContactByEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "InviteContactByEmailUseCase" Koin definition function.
 */
object InviteContactByEmailUseCaseDefinition : (Scope, ParametersHolder) -> InviteContactByEmailUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InviteContactByEmailUseCase {
        // Each call constructs a new use case instance. Koin's get throws when no OrdersRepository
        // definition is reachable.
        val repository = scope.get<OrdersRepository>()
        return InviteContactByEmailUseCase(repository)
    }
}
