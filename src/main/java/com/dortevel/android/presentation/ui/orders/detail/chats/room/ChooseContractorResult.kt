/*
 * Asks the order service to choose a contractor for the current workspace and order.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import retrofit2.Response

suspend fun ChatRoomPresenter.chooseContractorResult(): Response<Void> =
    restApi.orderService()
        .chooseContractor(
            workspaceId = currentWorkspaceId,
            orderId = orderStatusId
        )
