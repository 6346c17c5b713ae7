/*
 * Builds an OrdersListViewModel for Koin. It pairs a WorkspaceId that the caller passes at
 * injection time with three use cases resolved from the scope. These are handed to the constructor
 * in its positional order: orders, employees, then contacts.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.GetContactsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeesUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrdersUseCase
import com.dortevel.feature.orders.create.ui.list.OrdersListViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * [OrdersListViewModel] Koin definition function.
 */
object OrdersListViewModelFactory : (Scope, ParametersHolder) -> OrdersListViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrdersListViewModel {
        // The WorkspaceId is looked up by type among the caller's parameters. If none was passed,
        // a DefinitionParameterException naming the fully qualified WorkspaceId class is thrown
        // before any use case is resolved.
        val workspaceId: WorkspaceId = parametersHolder.getOrNull<WorkspaceId>(WorkspaceId::class)
            ?: throw DefinitionParameterException("No value found for type '${WorkspaceId::class.getFullName()}'")
        val getOrdersUseCase = scope.get<GetOrdersUseCase>()
        val getEmployeesUseCase = scope.get<GetEmployeesUseCase>()
        val getContactsUseCase = scope.get<GetContactsUseCase>()

        return OrdersListViewModel(
            workspaceId,
            getOrdersUseCase,
            getEmployeesUseCase,
            getContactsUseCase
        )
    }
}
