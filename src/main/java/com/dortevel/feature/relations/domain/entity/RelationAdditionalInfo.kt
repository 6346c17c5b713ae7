/*
 * Holds optional extras for a relation record and parcels them, encoding the nullable isOnline as
 * one or two ints.
 */
package com.dortevel.feature.relations.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Дополнительная информация по записи связи
 */
data class RelationAdditionalInfo(
    val isOnline: Boolean? = null,
    val inventoryNumber: String? = null,
    val fullPath: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A non-null isOnline first writes a presence marker 1, so null writes 0, true writes
            // 1,1 and false writes 1,0.
            isOnline?.also { writeInt(1) }
            writeInt(if (isOnline == true) 1 else 0)
            // Null strings pass through writeString and come back as null from readString.
            writeString(inventoryNumber)
            writeString(fullPath)
        }
    }

    companion object CREATOR : Parcelable.Creator<RelationAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): RelationAdditionalInfo {
            return RelationAdditionalInfo(
                isOnline = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                inventoryNumber = parcel.readString(),
                fullPath = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RelationAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
