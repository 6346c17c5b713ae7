/*
 * Parcelable asset category: managerId and parentId may be null, and only the two path fields can
 * change after creation.
 */
package com.dortevel.android.domain.entities.assets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetCategory(
    val id: Int,
    val managerId: Int?,
    val parentId: Int?,
    val title: String,
    val type: AssetCategoryType,
    var fullPath: String?,
    var fullPathTitle: String?
) : Parcelable
