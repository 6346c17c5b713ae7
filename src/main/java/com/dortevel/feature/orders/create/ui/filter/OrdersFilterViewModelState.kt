/*
 * Holds an orders filter's selections as one immutable value: four optional date fields as string
 * pairs, lists of selected employees and relations, and selected tags with a tag match option.
 */
package com.dortevel.feature.orders.create.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

/**
 * Every field has a default, so a no-argument instance has null dates, empty lists and
 * CONTAINS_ANY tag matching; as a data class, new states come from copy() and compare by field
 * values.
 */
data class OrdersFilterViewModelState(
    val dateStart: Pair<String, String>? = null,
    val dateFinish: Pair<String, String>? = null,
    val dateCreated: Pair<String, String>? = null,
    val dateCompleted: Pair<String, String>? = null,

    val members: List<EmployeeSelectorEntity> = emptyList(),
    val signatories: List<EmployeeSelectorEntity> = emptyList(),
    val responsibles: List<EmployeeSelectorEntity> = emptyList(),
    val contacts: List<EmployeeSelectorEntity> = emptyList(),

    val relationsOrders: List<RelationSelectorEntity> = emptyList(),
    val relationsTasks: List<RelationSelectorEntity> = emptyList(),
    val relationsContacts: List<EmployeeSelectorEntity> = emptyList(),
    val relationsAssets: List<RelationSelectorEntity> = emptyList(),

    val tags : List<Tag> = emptyList(),
    val tagsFilterOption: TagFilterOption = TagFilterOption.CONTAINS_ANY,
)
