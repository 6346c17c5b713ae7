/*
 * Holds the fields of an asset update. Each is nullable and defaults to null, so a caller can
 * build it with only the fields it supplies.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.data.network.io.dto.assets.AssetCreateRelation
import java.util.Date

data class AssetUpdateAction(
    val title: String? = null,
    val description: String? = null,
    val files: List<Any>? = null,
    val inventoryNumber: String? = null,
    val location: String? = null,
    val responsible: Long? = null,
    val relations: List<AssetCreateRelation>? = null,
    val date: Date? = null,
    val category: AssetCategory? = null
)
