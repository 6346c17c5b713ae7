/*
 * Holds everything an order details view shows in one immutable value: a loading flag, the order
 * and its reject reasons, people, specifications, acts, file lists, a captured error and a
 * suggestions result. Every field has a default, so the initial state needs no arguments and each
 * later state is derived from the previous one with copy.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.specification.domain.entity.contact.ContactEntity
import com.dortevel.specification.domain.entity.file.FileEntity

/**
 * As a data class, equality compares every field, so two states with the same values are equal. In
 * nullable fields the default null stays distinct from an empty list.
 */
data class OrderDetailsState(
    val isLoading: Boolean = false,
    val order: OrderEntity? = null,
    val orderRejectReason: String? = null,
    val orderRejectRequestReason: String? = null,
    val contactInvitationLink: String? = null,
    val orderResponsible: EmployeeEntity? = null,
    val orderSignatory: EmployeeEntity? = null,
    val orderContractor: ContactEntity? = null,
    val orderSpecificationFiles: List<FileEntity>? = null,
    val lastOrderSpecification: LastOrderSpecification? = null,
    val orderActFiles: List<FileEntity>? = null,
    val orderSpecification: OrderSpecificationEntity? = null,
    val actualSpecification: OrderSpecificationEntity? = null,
    val orderAct: OrderActEntity? = null,
    val lastOrderAct: OrderActEntity? = null,
    val orderFiles: List<FileEntity>? = null,
    val orderAttachedFiles: List<FileEntity>? = null,
    val exception: Throwable? = null,
    val suggestionsResult: Pair<String, List<EmployeeEntity>>? = null,
)
