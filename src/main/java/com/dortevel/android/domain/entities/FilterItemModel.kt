/*
 * Describes a filter option. viewId defaults to id and kind defaults to PROJECT; every other field
 * is optional.
 */
package com.dortevel.android.domain.entities

import com.dortevel.android.domain.enums.tasks.FilterRelationKind

data class FilterItemModel(
    val id: Int,
    val viewId: Int = id,
    val title: String,
    val kind: FilterRelationKind = FilterRelationKind.PROJECT,
    val icon: String? = null,
    val companyName: String? = null,
    val nameInitials: String? = null,
    val uuid: String? = null,
    val isOnline: Boolean? = null
)
