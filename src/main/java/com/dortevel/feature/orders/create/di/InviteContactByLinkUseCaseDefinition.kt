/*
 * Supplies Koin with an InviteContactByLinkUseCase that wraps the OrdersRepository resolved from
 * the requesting scope.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.InviteContactByLinkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "InviteContactByLinkUseCase" Koin definition function.
 */
object InviteContactByLinkUseCaseDefinition : (Scope, ParametersHolder) -> InviteContactByLinkUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InviteContactByLinkUseCase {
        // Each call constructs a new use case instance. Koin's get throws when no OrdersRepository
        // definition is reachable.
        val repository = scope.get<OrdersRepository>()
        return InviteContactByLinkUseCase(repository)
    }
}
