/*
 * Builds an OrderDetailsViewModel for Koin. The workspace and order id are taken from the caller's
 * parameters, and every order, contact, act, request and employee use case is resolved from the
 * Koin scope.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.ui.details.OrderDetailsViewModel
import com.dortevel.specification.domain.entity.WorkspaceId

import org.koin.core.definition.Definition

/**
 * params.get reads by type, so only a WorkspaceId and the order id String are passed; every other
 * argument comes from get(), which fails at creation time if any of these use cases has no Koin
 * definition.
 */
internal val OrderDetailsViewModelFactory: Definition<OrderDetailsViewModel> = { params ->
    OrderDetailsViewModel(
        workspaceId = params.get<WorkspaceId>(),
        orderUid = params.get<String>(),
        getOrderUseCase = get(),
        getOrderEmployeeUseCase = get(),
        getOrderContactUseCase = get(),
        getOrderAttachmentsUseCase = get(),
        getOrderSpecificationUseCase = get(),
        acceptOrderRequestUseCase = get(),
        rejectOrderUseCase = get(),
        returnOrderUseCase = get(),
        rejectOrderRequestUseCase = get(),
        inviteContactByEmailUseCase = get(),
        inviteContactByLinkUseCase = get(),
        inviteContactBySmsUseCase = get(),
        getOrderActUseCase = get(),
        getOrderRequestsUseCase = get(),
        getOrderSpecificationsUseCase = get(),
        cancelOrderRequestUseCase = get(),
        changeOrderSignatoryUseCase = get(),
        changeOrderResponsibleUseCase = get(),
        sendCompleteOrderRequestUseCase = get(),
        getOrderActsUseCase = get(),
        reopenOrderActUseCase = get(),
        getEmployeesUseCase = get()
    )
}
