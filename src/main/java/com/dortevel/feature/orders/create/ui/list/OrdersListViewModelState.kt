/*
 * Holds one snapshot of the orders list screen: a loading flag, the orders and their total count,
 * an error, the chosen filter states and a notifications flag.
 */
package com.dortevel.feature.orders.create.ui.list

import com.dortevel.feature.orders.create.domain.entity.OrderShortEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity

/**
 * filterStates defaults to a new mutable list of every OrderStateEntity value. isHasNotifications
 * is the only var, so it can change without copy().
 */
data class OrdersListViewModelState(
	val isLoading: Boolean = false,
	val orders: List<OrderShortEntity>? = null,
	val filterStates: MutableList<OrderStateEntity> = OrderStateEntity.values().toMutableList(),
	val totalOrdersCount: Int? = null,
	val exception: Throwable? = null,
	val isFilterApplied: Boolean = false,
	var isHasNotifications: Boolean = false,
)
