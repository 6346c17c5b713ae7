/*
 * Builds an OrderSpecificationViewModel for Koin from a caller-supplied workspace and order UUID,
 * plus injected dependencies.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.ui.specification.OrderSpecificationViewModel
import com.dortevel.specification.domain.entity.WorkspaceId

import org.koin.core.definition.Definition

/**
 * The order argument is resolved with get() like the use cases, not taken from the caller's
 * parameters.
 */
internal val OrderSpecificationViewModelFactory: Definition<OrderSpecificationViewModel> = { params ->
    OrderSpecificationViewModel(
        workspaceId = params.get<WorkspaceId>(),
        orderUuid = params.get<String>(),
        acceptOrderUseCase = get(),
        order = get(),
        changeOrderUseCase = get(),
        getEmployeesUseCase = get()
    )
}
