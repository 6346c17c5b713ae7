/*
 * Carries the state of a task being created or edited and passes it between Android components
 * through a Parcel, using hand-written serialization. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in the same order as positional
 * constructor arguments, so the two methods must always change together. Nullable Ints and the
 * nested Relation and Asset are preceded by a 1/0 presence flag, while strings rely on Parcel's
 * own null handling. CREATOR exposes the Creator as the static field the framework looks up.
 */
package com.dortevel.android.domain.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.components.contracts.FileModel
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * The var fields can be changed after construction by whoever holds the instance; the defaults
 * describe a new plain task created from the task location.
 */
data class TaskData(
    //Mode create or edit task
    var actionMode: TaskActionMode = TaskActionMode.CREATE,
    var taskKind: TaskKind = TaskKind.TASK,
    val location: TaskLocationMode = TaskLocationMode.TASK,
    var isTemplate: Boolean = false,
    //Template id
    var templateId: Int? = null,
    val taskId: String? = null,
    val projectId: String? = null,
    val relation: Relation? = null,
    val channelChat: Int? = null,

    //Task data
    val orderStatusId: String? = null,
    val orderStatusViewId: String? = null,
    val orderStatusTitle: String? = null,
    val orderStatusIcon: String? = null,
    var title: String? = null,
    var responsibleId: Int? = null,
    var parentTaskId: Int? = null,
    var responsibleFullName: String? = null,
    var asset: Asset? = null,
    var dateFinishAt: Date? = null,
    var attachFile: FileModel? = null,
    var sprint: SprintEntity? = null,
    val project: ProjectShortEntity? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Enums are stored by constant name; the reader's valueOf throws if a name has no
            // matching constant, and its readString()!! fails on null.
            writeString(actionMode.name)
            writeString(taskKind.name)
            writeString(location.name)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isTemplate) 1 else 0)
            // A presence flag comes before each nullable Int: templateId = 7 writes 1 then 7,
            // while null writes a single 0, and the reader reads the flag first and only then
            // reads the value.
            templateId.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(taskId)
            writeString(projectId)
            relation.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Relation writes itself straight into this parcel with no class name, so the
                    // reader must call Relation.CREATOR on the same parcel rather than use
                    // readParcelable.
                    it.writeToParcel(this, flags)
                }
            }
            channelChat.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(orderStatusId)
            writeString(orderStatusViewId)
            writeString(orderStatusTitle)
            writeString(orderStatusIcon)
            writeString(title)
            responsibleId.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            parentTaskId.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(responsibleFullName)
            asset.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Asset follows the same flag-then-inline pattern and is read back through
                    // parcelableCreator<Asset>().
                    it.writeToParcel(this, flags)
                }
            }
            // The Date goes through Java serialization, which accepts null, and the reader casts
            // the result back to Date?.
            writeSerializable(dateFinishAt)
            // writeParcelable stores the class name with the contents and accepts null; the reader
            // resolves those classes through TaskData's class loader.
            writeParcelable(attachFile, flags)
            writeParcelable(sprint, flags)
            writeParcelable(project, flags)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are stored in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskData> {
        override fun createFromParcel(parcel: Parcel): TaskData {
            // These arguments are positional, so each read has to line up with both the
            // constructor's parameter order and the write order above; one misplaced read shifts
            // every later field.
            return TaskData(
                TaskActionMode.valueOf(parcel.readString()!!),
                TaskKind.valueOf(parcel.readString()!!),
                TaskLocationMode.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        Relation.CREATOR.createFromParcel(this)
                    }
                },
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<Asset>().createFromParcel(this)
                    }
                },
                parcel.readSerializable() as Date?,
                parcel.readParcelable(TaskData::class.java.classLoader),
                parcel.readParcelable(TaskData::class.java.classLoader),
                parcel.readParcelable(TaskData::class.java.classLoader)
            )
        }

        /**
         * Used by the framework when it unparcels arrays of TaskData; the slots start as null.
         */
        override fun newArray(size: Int): Array<TaskData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskData> = Creator()
    }
}
