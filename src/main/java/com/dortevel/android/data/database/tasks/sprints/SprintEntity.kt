/*
 * Realm-stored, Parcelable sprint built from a SprintDTO, with helpers for status and lag. map
 * parses the DTO's date strings with fixed patterns and attaches an optional project id supplied
 * by the caller. writeToParcel and CREATOR share one field order. The project is written as a
 * presence flag, followed by its value only when it is present.
 */
package com.dortevel.android.data.database.tasks.sprints

import android.os.Parcel
import android.os.Parcelable

import com.dortevel.android.data.network.io.dto.tasks.SprintDTO
import com.dortevel.android.domain.enums.tasks.SprintStatus
import com.dortevel.utils.DateMapper

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class SprintEntity(
    @PrimaryKey
    var id: Int = 0,
    var lag: Int = 0,
    var project: Int? = null,
    var title: String = "",
    var status: String = "",
    var dateStart: Date = Date(),
    var dateEnd: Date? = null,
    var completedAt: Date? = null,
    var tasksCount: Int = 0
) : RealmObject(), Parcelable {

    companion object {
        fun map(dto: SprintDTO, project: Int? = null): SprintEntity {
            return SprintEntity(
                dto.id,
                dto.lag,
                project,
                dto.title,
                dto.status,
                DateMapper.parse(dto.dateStart, "dd.MM.yyyy")!!,
                DateMapper.parse(dto.dateEnd, "dd.MM.yyyy"),
                DateMapper.parse(dto.completedAt, "yyyy-MM-dd'T'HH:mm:ss"),
                dto.tasksCount
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SprintEntity> = object : Parcelable.Creator<SprintEntity> {
            override fun createFromParcel(parcelIn: Parcel): SprintEntity {
                return SprintEntity(
                    parcelIn.readInt(),
                    parcelIn.readInt(),
                    if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                    parcelIn.readString()!!,
                    parcelIn.readString()!!,
                    parcelIn.readSerializable() as Date,
                    parcelIn.readSerializable() as Date?,
                    parcelIn.readSerializable() as Date?,
                    parcelIn.readInt()
                )
            }

            override fun newArray(size: Int): Array<SprintEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getSprintStatus(): SprintStatus = SprintStatus.fromServerCode(status)
    fun isCompleted(): Boolean = SprintStatus.COMPLETED == getSprintStatus()
    /**
     * True only for a positive lag; a lag of zero or below is not lagged.
     */
    val isLagged: Boolean get() = lag > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(lag)
        // Writes flag 1 and then the value, or only flag 0. This lets a project id of 0 survive
        // the round trip without being confused with null.
        parcel.writeInt(if (project == null) 0 else 1)
        if (project != null) {
            parcel.writeInt(project!!)
        }
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeSerializable(dateStart)
        parcel.writeSerializable(dateEnd)
        parcel.writeSerializable(completedAt)
        parcel.writeInt(tasksCount)
    }
}
