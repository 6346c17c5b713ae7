/*
 * Holds seven permission switches for an order and parcels each one as a single int, 1 for true
 * and 0 for false, in declaration order.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class OrderPermissionsEntity(
    val canAssignMember: Boolean,
    val canAssignRelation: Boolean,
    val canChangeResponsible: Boolean,
    val canChangeSignatory: Boolean,
    val canCopyOrder: Boolean,
    val canUpdateOrder: Boolean,
    val canViewOrder: Boolean,
) : Parcelable {
    /**
     * Reads the flags back in the order writeToParcel wrote them. Any nonzero int counts as true,
     * so a stored 1 becomes true and 0 becomes false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Adding or reordering a permission means changing this method and the Parcel constructor
     * together; otherwise later flags shift onto the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canAssignMember) 1 else 0)
        parcel.writeInt(if (canAssignRelation) 1 else 0)
        parcel.writeInt(if (canChangeResponsible) 1 else 0)
        parcel.writeInt(if (canChangeSignatory) 1 else 0)
        parcel.writeInt(if (canCopyOrder) 1 else 0)
        parcel.writeInt(if (canUpdateOrder) 1 else 0)
        parcel.writeInt(if (canViewOrder) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPermissionsEntity> {
        override fun createFromParcel(parcel: Parcel): OrderPermissionsEntity {
            return OrderPermissionsEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderPermissionsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
