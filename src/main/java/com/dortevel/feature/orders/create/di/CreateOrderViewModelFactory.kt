/*
 * Builds a CreateOrderViewModel for Koin. Four per-screen values come from the parameters the
 * caller passes. Every use case is resolved from the surrounding Koin scope with get().
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.ui.creation.CreateOrderViewModel
import com.dortevel.feature.orders.create.ui.creation.OrderActionMode
import com.dortevel.specification.domain.entity.WorkspaceId

import org.koin.core.definition.Definition

/**
 * Each runtime value is read with params.get for its own type, so the caller must pass a
 * WorkspaceId, an OrderKindEntity, an OrderActionMode and a String; Koin throws if one is missing.
 */
internal val CreateOrderViewModelFactory: Definition<CreateOrderViewModel> = { params ->
    CreateOrderViewModel(
        workspaceId = params.get<WorkspaceId>(),
        kind = params.get<OrderKindEntity>(),
        actionMode = params.get<OrderActionMode>(),
        existingOrderUuid = params.get<String>(),
        createOrderUseCase = get(),
        tagToEntityUseCase = get(),
        getOrderAttachmentsUseCase = get(),
        getContactUseCase = get(),
        getEmployeeUseCase = get(),
        getOrderUseCase = get(),
        getEntityTagsUseCase = get(),
        editOrderUseCase = get(),
        getEmployeesUseCase = get()
    )
}
