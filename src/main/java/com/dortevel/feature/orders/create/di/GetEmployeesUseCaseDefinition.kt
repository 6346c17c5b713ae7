/*
 * Supplies Koin with a GetEmployeesUseCase over the scope's OrdersRepository.
 * OrdersListViewModelFactory asks its scope for this type when it builds the list view model.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * "GetEmployeesUseCase" Koin definition function.
 */
object GetEmployeesUseCaseDefinition : (Scope, ParametersHolder) -> GetEmployeesUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetEmployeesUseCase {
        // Fails with a Koin resolution error if no OrdersRepository is available in this scope.
        val repository = scope.get<OrdersRepository>()
        return GetEmployeesUseCase(repository)
    }
}
