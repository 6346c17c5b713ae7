/*
 * Describes a related object (id, object id, kind, name, optional icon and company) that can be
 * passed between Android components as a Parcelable or Serializable. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.dortevel.android.domain.entities.tasks

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Relation(val id: Int,
                    val objectId: String,
                    val kind: RelationKind,
                    val name: String,
                    val iconUrl: String?,
                    val company: String? = null) : Parcelable, Serializable {

    /**
     * Accepts a numeric object id and stores its text form, e.g. 42 becomes "42".
     */
    constructor(id: Int, objectId: Int, kind: RelationKind, name: String, iconUrl: String?, company: String? = null)
            : this(id, objectId.toString(), kind, name, iconUrl, company)

    /**
     * Not parcelled and outside equals, so it returns to 0 after unparcelling.
     */
    var viewId: Int = DEFAULT_VIEW_ID

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(objectId)
            // Kind travels as its enum name and is restored with valueOf, which throws on an
            // unknown name.
            writeString(kind.name)
            writeString(name)
            writeString(iconUrl)
            writeString(company)
        }
    }

    class Creator : Parcelable.Creator<Relation> {

        override fun createFromParcel(parcel: Parcel): Relation =
            Relation(
                parcel.readInt(),
                parcel.readString()!!,
                RelationKind.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Relation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Relation> = Creator()

        private const val DEFAULT_VIEW_ID = 0
    }
}
