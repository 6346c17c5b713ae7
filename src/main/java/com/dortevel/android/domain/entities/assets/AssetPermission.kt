/*
 * Carries seven boolean permission flags as a Parcelable so they can cross a Parcel. writeToParcel
 * and createFromParcel exchange the flags as ints in one fixed order, and describeContents reports
 * no special contents.
 */
package com.dortevel.android.domain.entities.assets

import android.os.Parcel
import android.os.Parcelable

data class AssetPermission(
    val canCreateLog: Boolean,
    val canViewLog: Boolean,
    val canEdit: Boolean,
    val canView: Boolean,
    val canDelete: Boolean,
    val canViewRestricted: Boolean,
    val changeAssetResponsible: Boolean
)
    : Parcelable {

    /**
     * Each flag is written as 1 or 0. This order must match the reads in createFromParcel, because
     * the Parcel stores no field names and a swap would silently mix up flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canCreateLog) 1 else 0)
        parcel.writeInt(if (canViewLog) 1 else 0)
        parcel.writeInt(if (canEdit) 1 else 0)
        parcel.writeInt(if (canView) 1 else 0)
        parcel.writeInt(if (canDelete) 1 else 0)
        parcel.writeInt(if (canViewRestricted) 1 else 0)
        parcel.writeInt(if (changeAssetResponsible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetPermission> {
        /**
         * Any nonzero int reads as true, so a stored 1 gives true and 0 gives false.
         */
        override fun createFromParcel(parcel: Parcel): AssetPermission {
            return AssetPermission(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AssetPermission?> {
            return arrayOfNulls(size)
        }
    }
}
