/*
 * Holds task permission flags read from JSON through Gson, with each property bound to the JSON
 * key of the same name, so renaming a property leaves the wire format unchanged.
 */
package com.dortevel.android.data.network.io.dto.permissions

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean because Gson fills fields by reflection rather than through
 * Kotlin's constructor checks: a key that is missing or set to JSON null gives null, not false.
 * Code reading these flags must therefore decide what null means. For example, a payload of
 * {"viewTask":true} yields viewTask=true and null for every other flag. Equality from the data
 * class compares all flags, with null distinct from false.
 */
data class TaskPermissionDto(
    @SerializedName("addTaskEstimate")
    val addTaskEstimate: Boolean?,
    @SerializedName("addTaskMember")
    val addTaskMember: Boolean?,
    @SerializedName("cancelTask")
    val cancelTask: Boolean?,
    @SerializedName("addTaskWorklog")
    val addTaskWorklog: Boolean?,
    @SerializedName("changeTaskAuthor")
    val changeTaskAuthor: Boolean?,
    @SerializedName("changeTaskController")
    val changeTaskController: Boolean?,
    @SerializedName("changeTaskResponsible")
    val changeTaskResponsible: Boolean?,
    @SerializedName("changeTaskApprovingManager")
    val changeTaskApprovingManager: Boolean?,
    @SerializedName("changeTaskStatus")
    val changeTaskStatus: Boolean?,
    @SerializedName("createCommentTask")
    val createCommentTask: Boolean?,
    @SerializedName("createRelation")
    val createRelation: Boolean?,
    @SerializedName("deleteCommentTask")
    val deleteCommentTask: Boolean?,
    @SerializedName("createSubTask")
    val createSubTask: Boolean?,
    @SerializedName("deleteRelation")
    val deleteRelation: Boolean?,
    @SerializedName("deleteTask")
    val deleteTask: Boolean?,
    @SerializedName("deleteTaskEstimate")
    val deleteTaskEstimate: Boolean?,
    @SerializedName("deleteTaskMember")
    val deleteTaskMember: Boolean?,
    @SerializedName("deleteTaskWorklog")
    val deleteTaskWorklog: Boolean?,
    @SerializedName("updateCommentTask")
    val updateCommentTask: Boolean?,
    @SerializedName("updateTask")
    val updateTask: Boolean?,
    @SerializedName("updateTaskEstimate")
    val updateTaskEstimate: Boolean?,
    @SerializedName("updateTaskWorklog")
    val updateTaskWorklog: Boolean?,
    @SerializedName("viewTask")
    val viewTask: Boolean?,
    @SerializedName("viewTaskRestricted")
    val viewTaskRestricted: Boolean?,

    @SerializedName("deleteTaskSelfWorklog")
    val deleteTaskSelfWorklog: Boolean?,
    @SerializedName("updateTaskSelfWorklog")
    val updateTaskSelfWorklog: Boolean?
)
