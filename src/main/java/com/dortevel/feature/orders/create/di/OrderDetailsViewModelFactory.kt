package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.ui.details.OrderDetailsViewModel
import com.dortevel.specification.domain.entity.WorkspaceId

import org.koin.core.definition.Definition

/**
 * Only the workspace id and the String order id come from the caller's parameters, matched by
 * type, so a missing one makes creation fail. Every use case is resolved from the container.
 */
internal val OrderDetailsViewModelFactory: Definition<OrderDetailsViewModel> = { params ->
    OrderDetailsViewModel(
        workspaceId = params.get<WorkspaceId>(),
        orderId = params.get<String>(),
        getOrderUC = get(),
        getEmployeeUC = get(),
        getContactUC = get(),
        getOrderAttachmentsUC = get(),
        getOrderSpecificationUC = get(),
        acceptOrderRequestUC = get(),
        rejectOrderUC = get(),
        returnOrderUC = get(),
        rejectOrderRequestUC = get(),
        inviteContactByEmailUC = get(),
        inviteContactByLinkUC = get(),
        inviteContactBySmsUC = get(),
        getOrderActUC = get(),
        getOrderRequestsUC = get(),
        getOrderSpecificationsUC = get(),
        cancelOrderRequestUC = get(),
        changeOrderSignatoryUC = get(),
        changeOrderResponsibleUC = get(),
        sendCompleteOrderRequestUC = get(),
        getOrderActsUC = get(),
        reopenOrderActUC = get(),
        getEmployeesUC = get()
    )
}
