/*
 * Copies an order emitted by the order flow into the presenter's fields, then refreshes the
 * screen. Dates, times, files and relatives are loaded only in edit mode. The extra info block is
 * opened when one of its fields is set, and setupUIMode runs last.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.components.ext.inSimpleTimeFormat

import kotlinx.coroutines.flow.FlowCollector

internal class OrderStatusCollector<T>(private val presenter: OrderCreatePresenter, private val requestMode: RequestMode) : FlowCollector<OrderMainEntity?> {

    override suspend fun emit(value: OrderMainEntity?) {
        presenter.orderStatus = value
        // A null entity, or one without an order, only sets orderStatus to that value and returns
        // before any UI call.
        val orderEntity = value?.order ?: return
        presenter.order = orderEntity
        presenter.title = orderEntity.title
        presenter.description = orderEntity.description ?: ""
        presenter.address = orderEntity.location
        presenter.fullAddress = orderEntity.locationExact
        // Price text that is not a number, such as "abc", becomes null, while "12.5" becomes
        // 12.5f.
        presenter.price = orderEntity.price?.toFloatOrNull()
        presenter.priceType = orderEntity.priceType
        presenter.contact = value.contact?.id
        if (requestMode.isEdit) {
            presenter.startDate = orderEntity.dateStart
            presenter.startTime = orderEntity.dateStart?.let { it.inSimpleTimeFormat() }?.toString() ?: ""
            presenter.finishDate = orderEntity.dateEnd
            presenter.finishTime = orderEntity.dateEnd?.let { it.inSimpleTimeFormat() }?.toString() ?: ""
            // Clearing first replaces the list, so a repeated emission does not duplicate files.
            presenter.files.clear()
            presenter.files.addAll(orderEntity.fileList)
            presenter.updateRelatives(value)
        }
        // Expand the extra info block when any of its fields is already filled
        if (!presenter.address.isNullOrEmpty() || !presenter.fullAddress.isNullOrEmpty()
            || presenter.price != null || presenter.startDate != null
        ) {
            presenter.viewState.openMoreInfo()
        }
        presenter.setupUIMode()
    }
}
