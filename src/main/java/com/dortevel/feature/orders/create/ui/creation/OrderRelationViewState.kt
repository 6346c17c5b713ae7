/*
 * Holds the display data for one related item. Only title and relation are required, and every
 * other field defaults to null.
 */
package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.orders.create.domain.entity.OrderRelationEntity

data class OrderRelationViewState(
    val title: String,
    val relation: OrderRelationEntity,
    val id: String? = null,
    val companyTitle: String? = null,
    val avatarUrl: String? = null,
    val inventoryNumber: String? = null,
)
