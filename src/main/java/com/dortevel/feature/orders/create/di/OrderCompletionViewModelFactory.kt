/*
 * Builds an OrderCompletionViewModel for Koin from a caller-supplied workspace and order id, plus
 * one injected use case.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.ui.completion.OrderCompletionViewModel
import com.dortevel.specification.domain.entity.WorkspaceId

import org.koin.core.definition.Definition

/**
 * The caller must pass a WorkspaceId and the order UUID as a String parameter.
 */
internal val OrderCompletionViewModelFactory: Definition<OrderCompletionViewModel> = { params ->
    OrderCompletionViewModel(
        workspaceId = params.get<WorkspaceId>(),
        orderUuid = params.get<String>(),
        sendCompleteOrderRequestUseCase = get()
    )
}
