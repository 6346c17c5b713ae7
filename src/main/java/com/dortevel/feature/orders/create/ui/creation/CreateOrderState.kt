/*
 * Holds one immutable snapshot of the order creation screen, so changes are made by copying it
 * with new values.
 */
package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.feature.tags.domain.entity.Tag
import kotlin.Pair

/**
 * With every default, the state is CREATE mode, not loading, and has no order, tags, relations,
 * error or suggestions; suggestionsResult pairs a String with a list of employees.
 */
data class CreateOrderState(
    val isLoading: Boolean = false,
    val createdOrder: OrderCreateEntity? = null,
    val actionMode: OrderActionMode = OrderActionMode.CREATE,
    val attachedTags: List<Tag>? = null,
    val relations: List<OrderRelationViewState>? = null,
    val createdOrderUid: String? = null,
    val throwable: Throwable? = null,
    val suggestionsResult: Pair<String, List<EmployeeEntity>>? = null
)
