/*
 * Koin definition that builds an OrderTasksViewModel from a workspace id and order uuid passed by
 * the caller.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.ui.tasks.OrderTasksViewModel

import org.koin.core.definition.Definition

/**
 * Only the tasks use case is resolved from the container.
 */
internal val OrderTasksViewModelDefinition: Definition<OrderTasksViewModel> = { parametersHolder ->
    OrderTasksViewModel(workspaceId = parametersHolder.get(),
                        orderUuid = parametersHolder.get(),
                        getOrderTasksUseCase = get())
}
