/*
 * Holds a relation's id, optional type and optional template id, and flattens them into an Android
 * Parcel so they can be passed between components. createFromParcel reads the values back in the
 * same order writeToParcel wrote them.
 */
package com.dortevel.feature.calendar.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RelationEntity(
    val id         : Long,
    val type       : String?,
    val templateId : Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        // A leading 0/1 flag marks whether templateId follows
        if (templateId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(templateId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationEntity> {
        override fun createFromParcel(parcel: Parcel): RelationEntity {
            // Fields are read in write order: id, then type, then the flag. A long is read only
            // when the flag is not 0, so a flag of 0 gives a null templateId and reads nothing
            // more.
            return RelationEntity(
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RelationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
