/*
 * Holds an asset record as a Parcelable data class, so it can be passed through Android Bundles;
 * most fields are mutable in place.
 */
package com.dortevel.android.domain.entities.assets

import android.os.Parcelable
import com.dortevel.android.domain.entities.common.Content
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.contracts.FileModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Asset(
    val id: Long,
    var title: String,
    var description: List<Content>,
    var files: List<FileModel>,
    var inventoryNumber: String?,
    var fullPath: String?,
    var location: String,
    var responsible: EmployeeShort,
    var permissions: AssetPermission,

    var assetCategory: AssetCategory?,
    var dateEnd: String?
) : Parcelable {

    /**
     * Runs block with this same instance as receiver and returns it, so changes mutate the asset
     * instead of producing a copy.
     */
    inline fun update(block: Asset.() -> Unit) = apply { block() }
}
