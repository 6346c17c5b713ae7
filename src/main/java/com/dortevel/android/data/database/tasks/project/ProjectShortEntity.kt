/*
 * Realm-stored, Parcelable project summary (id, title, sprint count) built from a ProjectShortDTO.
 * writeToParcel and CREATOR must agree on one field order: int id, string title, int sprintsCount.
 */
package com.dortevel.android.data.database.tasks.project

import android.os.Parcel
import android.os.Parcelable

import com.dortevel.android.data.network.io.dto.tasks.ProjectShortDTO

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProjectShortEntity(
    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var sprintsCount: Int = 0
) : RealmObject(), Parcelable {

    override fun describeContents() = 0

    /**
     * This order must match createFromParcel exactly, or every later read shifts onto the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(sprintsCount)
    }

    companion object {
        fun fromDto(dto: ProjectShortDTO): ProjectShortEntity {
            return ProjectShortEntity().apply {
                id = dto.id
                // A null DTO title becomes an empty string, so the non-null title is always
                // written and readString()!! on the reading side does not fail.
                title = dto.title.orEmpty()
                sprintsCount = dto.sprintsCount
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProjectShortEntity> = object : Parcelable.Creator<ProjectShortEntity> {
            override fun createFromParcel(parcelIn: Parcel): ProjectShortEntity {
                return ProjectShortEntity(
                    parcelIn.readInt(),
                    parcelIn.readString()!!,
                    parcelIn.readInt()
                )
            }

            override fun newArray(size: Int): Array<ProjectShortEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
