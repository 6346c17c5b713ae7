/*
 * Koin definition that builds an OrderDocumentsViewModel from parameters supplied by the caller
 * plus three use cases resolved from the container.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.ui.documents.OrderDocumentsViewModel

import org.koin.core.definition.Definition

/**
 * The workspace id, order uuid and contract id come from the request-time parameters, so callers
 * must pass them.
 */
internal val OrderDocumentsViewModelDefinition: Definition<OrderDocumentsViewModel> = { parametersHolder ->
    OrderDocumentsViewModel(
        workspaceId = parametersHolder.get(),
        orderUuid = parametersHolder.get(),
        orderContractId = parametersHolder.get(),
        getOrderAttachmentsUseCase = get(),
        getOrderSpecificationsUseCase = get(),
        getOrderActsUseCase = get()
    )
}
