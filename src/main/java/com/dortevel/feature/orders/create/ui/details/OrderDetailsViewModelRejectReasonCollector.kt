package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.OrderRequestEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRequestKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import kotlinx.coroutines.flow.update

/**
 * Takes the reason of the latest rejecting or cancelling request and stores it in the state
 * field that matches the order state (cancelled or in progress). Other order states leave
 * the state unchanged.
 */
internal fun OrderDetailsViewModel.applyRejectReason(list: List<OrderRequestEntity>) {
    val approvingRejectingReason = list
        .lastOrNull {
            // The last match in list order wins; an empty list or no match gives a null reason.
            it.kind == OrderRequestKindEntity.APPROVING_REJECTING_ORDER ||
                it.kind == OrderRequestKindEntity.APPROVING_CANCELING_ORDER
        }
        ?.reason
    // Read once into a local so the whole when checks one snapshot.
    val currentOrder = order
    // A null order or any other state leaves isLoading as it was.
    when (currentOrder?.state) {
        OrderStateEntity.CANCELLED ->
            _state.update { it.copy(isLoading = false, orderRejectReason = approvingRejectingReason) }
        OrderStateEntity.IN_PROGRESS ->
            _state.update { it.copy(isLoading = false, orderRejectRequestReason = approvingRejectingReason) }
        else -> Unit
    }
}
