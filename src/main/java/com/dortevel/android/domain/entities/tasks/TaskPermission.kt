/*
 * Carries task permission flags as a Parcelable data class. writeToParcel writes the 26 flags as
 * ints, and createFromParcel rebuilds them by reading ints in the same sequence. The two lists
 * must stay aligned slot for slot.
 */
package com.dortevel.android.domain.entities.tasks

import android.os.Parcel
import android.os.Parcelable

/**
 * What the current user may do with a task. Every flag is false unless the server grants it.
 */
data class TaskPermission(
    val addTaskEstimate: Boolean = false,
    val addTaskMember: Boolean = false,
    val addTaskWorklog: Boolean = false,
    val changeTaskAuthor: Boolean = false,
    val changeTaskController: Boolean = false,
    val changeTaskApprovingManager: Boolean = false,
    val changeTaskResponsible: Boolean = false,
    val changeTaskStatus: Boolean = false,
    val createCommentTask: Boolean = false,
    val deleteCommentTask: Boolean = false,
    val createRelation: Boolean = false,
    val deleteRelation: Boolean = false,
    val deleteTask: Boolean = false,
    val cancelTask: Boolean = false,
    val createSubTask: Boolean = false,
    val deleteTaskEstimate: Boolean = false,
    val deleteTaskMember: Boolean = false,
    val deleteTaskWorklog: Boolean = false,
    val updateCommentTask: Boolean = false,
    val updateTask: Boolean = false,
    val updateTaskEstimate: Boolean = false,
    val updateTaskWorklog: Boolean = false,
    val viewTask: Boolean = false,
    val viewTaskRestricted: Boolean = false,
    val updateTaskSelfWorklog: Boolean = false,
    val deleteTaskSelfWorklog: Boolean = false,
) : Parcelable {

    /**
     * Returns 0 because the class holds only booleans and writes no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * One int per flag, in declaration order; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag becomes 1 for true and 0 for false. For example, a permission with only
        // viewTask set writes twenty-two zeros, a 1 in the 23rd slot, then three zeros, 26 ints in
        // all.
        dest.writeInt(if (addTaskEstimate) 1 else 0)
        dest.writeInt(if (addTaskMember) 1 else 0)
        dest.writeInt(if (addTaskWorklog) 1 else 0)
        dest.writeInt(if (changeTaskAuthor) 1 else 0)
        dest.writeInt(if (changeTaskController) 1 else 0)
        dest.writeInt(if (changeTaskApprovingManager) 1 else 0)
        dest.writeInt(if (changeTaskResponsible) 1 else 0)
        dest.writeInt(if (changeTaskStatus) 1 else 0)
        dest.writeInt(if (createCommentTask) 1 else 0)
        dest.writeInt(if (deleteCommentTask) 1 else 0)
        dest.writeInt(if (createRelation) 1 else 0)
        dest.writeInt(if (deleteRelation) 1 else 0)
        dest.writeInt(if (deleteTask) 1 else 0)
        dest.writeInt(if (cancelTask) 1 else 0)
        dest.writeInt(if (createSubTask) 1 else 0)
        dest.writeInt(if (deleteTaskEstimate) 1 else 0)
        dest.writeInt(if (deleteTaskMember) 1 else 0)
        dest.writeInt(if (deleteTaskWorklog) 1 else 0)
        dest.writeInt(if (updateCommentTask) 1 else 0)
        dest.writeInt(if (updateTask) 1 else 0)
        dest.writeInt(if (updateTaskEstimate) 1 else 0)
        dest.writeInt(if (updateTaskWorklog) 1 else 0)
        dest.writeInt(if (viewTask) 1 else 0)
        dest.writeInt(if (viewTaskRestricted) 1 else 0)
        dest.writeInt(if (updateTaskSelfWorklog) 1 else 0)
        // A new flag must be written and read at the same position. If a write is added here
        // without a matching read, every later slot shifts by one; for instance, viewTask would
        // get the value written for viewTaskRestricted. Adding a flag at the end of both lists
        // keeps the earlier slots unchanged.
        dest.writeInt(if (deleteTaskSelfWorklog) 1 else 0)
    }

    /**
     * Android finds the creator through a static field named CREATOR, and this named companion
     * object provides that field.
     */
    companion object CREATOR : Parcelable.Creator<TaskPermission> {
        /**
         * Kotlin evaluates named arguments in the order they are written, not in parameter order,
         * so these readInt calls consume the parcel top to bottom. Reordering these lines changes
         * which flag gets which int. Any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): TaskPermission = TaskPermission(
            addTaskEstimate = parcel.readInt() != 0,
            addTaskMember = parcel.readInt() != 0,
            addTaskWorklog = parcel.readInt() != 0,
            changeTaskAuthor = parcel.readInt() != 0,
            changeTaskController = parcel.readInt() != 0,
            changeTaskApprovingManager = parcel.readInt() != 0,
            changeTaskResponsible = parcel.readInt() != 0,
            changeTaskStatus = parcel.readInt() != 0,
            createCommentTask = parcel.readInt() != 0,
            deleteCommentTask = parcel.readInt() != 0,
            createRelation = parcel.readInt() != 0,
            deleteRelation = parcel.readInt() != 0,
            deleteTask = parcel.readInt() != 0,
            cancelTask = parcel.readInt() != 0,
            createSubTask = parcel.readInt() != 0,
            deleteTaskEstimate = parcel.readInt() != 0,
            deleteTaskMember = parcel.readInt() != 0,
            deleteTaskWorklog = parcel.readInt() != 0,
            updateCommentTask = parcel.readInt() != 0,
            updateTask = parcel.readInt() != 0,
            updateTaskEstimate = parcel.readInt() != 0,
            updateTaskWorklog = parcel.readInt() != 0,
            viewTask = parcel.readInt() != 0,
            viewTaskRestricted = parcel.readInt() != 0,
            updateTaskSelfWorklog = parcel.readInt() != 0,
            deleteTaskSelfWorklog = parcel.readInt() != 0,
        )

        /**
         * Supplies an all-null array of the requested size for callers that read arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<TaskPermission?> = arrayOfNulls(size)
    }
}
