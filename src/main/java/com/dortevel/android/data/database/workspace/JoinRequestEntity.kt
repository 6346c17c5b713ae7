/*
 * Persists a workspace join request in Realm and also makes it Parcelable so it can be passed in a
 * Bundle or Intent; writeToParcel and Creator.createFromParcel must handle the five fields in the
 * same order and with the same types.
 */
package com.dortevel.android.data.database.workspace

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class JoinRequestEntity(
    @PrimaryKey var workspaceId: Int = 0,
    var employeeId: Int = 0,
    var createdAt: Date = Date(),
    var isAccepted: Boolean = false,
    var owner: String = ""
) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(workspaceId)
        parcel.writeInt(employeeId)
        // The Date is written as a Serializable, so the reader has to cast readSerializable back
        // to Date.
        parcel.writeSerializable(createdAt)
        // The boolean travels as an int 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isAccepted) 1 else 0)
        parcel.writeString(owner)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JoinRequestEntity> {
        override fun createFromParcel(parcel: Parcel): JoinRequestEntity {
            // Arguments are positional, so the reads must follow the constructor order:
            // workspaceId, employeeId, createdAt, isAccepted, owner.
            return JoinRequestEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<JoinRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinRequestEntity> = Creator()
    }
}
