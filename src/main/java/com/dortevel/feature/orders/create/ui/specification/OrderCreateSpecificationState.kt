/*
 * Holds one snapshot of the specification creation screen: a loading flag, the order UUID, the
 * specification being built, a validation error and employee suggestions.
 */
package com.dortevel.feature.orders.create.ui.specification

import com.dortevel.feature.orders.create.domain.entity.CommonOrderSpecificationPayloadEntity
import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity

/**
 * createdSpecification starts as a default-built payload, not null. suggestionsResult pairs a
 * String with an EmployeeEntity list, and stays null until it is set.
 */
data class OrderCreateSpecificationState(
	val isLoading: Boolean = false,
	val orderUuid: String? = null,
	val createdSpecification: CommonOrderSpecificationPayloadEntity = CommonOrderSpecificationPayloadEntity(),
	val validationException: Throwable? = null,
	val suggestionsResult: Pair<String, List<EmployeeEntity>>? = null,
)
