/*
 * Pairs an order specification with one action value, EDIT_ORDER or COMPLETE_ORDER.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity

class LastOrderSpecification constructor(
    val specification: OrderSpecificationEntity,
    val action: LastOrderSpecificationAction,
)
