/*
 * Describes a selectable item with an id, a title and an optional numeric title id, usable both
 * with kotlinx serialization and as an Android Parcelable. The parcel layout is the id string, the
 * title string, then a 0/1 flag with the int only when the flag is 1. Creator reads those fields
 * back in the same order.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RelationSelectorEntity(
    val id: String,
    val title: String,
    val titleId: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // For example, a titleId of 5 writes 1 and then 5, while null writes only 0.
        if (titleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleId)
        }
    }

    class Creator : Parcelable.Creator<RelationSelectorEntity> {
        override fun createFromParcel(parcel: Parcel): RelationSelectorEntity {
            // The non-null assertion throws if the parcel holds a null string at this position.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val isNotNull = parcel.readInt()
            return RelationSelectorEntity(
                id,
                title,
                if (isNotNull == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<RelationSelectorEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationSelectorEntity> = Creator()
    }
}
