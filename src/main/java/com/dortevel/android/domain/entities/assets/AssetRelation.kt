/*
 * Links an asset to another object; canRemove is mutable and defaults to true.
 */
package com.dortevel.android.domain.entities.assets

data class AssetRelation(
    val type: AssetRelationType,
    val relationId: Long,
    val objectId: Long,
    val objectSecondaryId: Long?,
    val objectTitle: String,
    val imageUrl: String?,
    var canRemove: Boolean = true
)
