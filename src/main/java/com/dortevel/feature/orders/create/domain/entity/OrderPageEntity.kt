/*
 * Holds paging numbers for an order list, any of which may be absent, and parcels them by writing
 * a flag int before each value. writeToParcel and the Parcel constructor must keep the same field
 * order: size, totalElements, totalPages, number.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class OrderPageEntity(
    val size: Int?,
    val totalElements: Int?,
    val totalPages: Int?,
    val number: Int?
) : Parcelable {
    // Each nullable value is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * For example, size = 20 and totalElements = null write 1, 20, 0. The reader takes 1 and then
     * 20 for size; on seeing 0 it reads no value for totalElements.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
        if (totalElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalElements)
        } else {
            parcel.writeInt(0)
        }
        if (totalPages != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        } else {
            parcel.writeInt(0)
        }
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the CREATOR companion so the Android framework can find it when rebuilding
     * instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderPageEntity> {
        override fun createFromParcel(parcel: Parcel): OrderPageEntity {
            return OrderPageEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderPageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
