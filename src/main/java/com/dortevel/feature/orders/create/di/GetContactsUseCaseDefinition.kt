/*
 * Supplies Koin with a GetContactsUseCase over the scope's OrdersRepository.
 * OrdersListViewModelFactory asks its scope for this type when it builds the list view model.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.GetContactsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "GetContactsUseCase" Koin definition function.
 */
object GetContactsUseCaseDefinition : (Scope, ParametersHolder) -> GetContactsUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetContactsUseCase {
        // Fails with a Koin resolution error if no OrdersRepository is available in this scope.
        val repository = scope.get<OrdersRepository>()
        return GetContactsUseCase(repository)
    }
}
