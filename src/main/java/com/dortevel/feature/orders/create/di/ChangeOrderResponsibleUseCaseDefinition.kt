/*
 * Supplies Koin with a ChangeOrderResponsibleUseCase built around the OrdersRepository resolved
 * from the requesting scope. Its function type lets the object stand in for a definition lambda.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderResponsibleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "ChangeOrderResponsibleUseCase" Koin definition function.
 */
object ChangeOrderResponsibleUseCaseDefinition :
    (Scope, ParametersHolder) -> ChangeOrderResponsibleUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChangeOrderResponsibleUseCase {
        // Koin's get throws here when the scope cannot resolve an OrdersRepository.
        val repository = scope.get<OrdersRepository>()
        return ChangeOrderResponsibleUseCase(repository)
    }
}
