package com.dortevel.android.data.database.permissions

import com.dortevel.android.data.network.io.dto.permissions.TaskPermissionDto
import com.dortevel.utils.getRandomId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm requires model classes to be open so it can generate proxy subclasses. Every flag starts
 * false, so an object not filled by map grants nothing.
 */
open class TaskPermission : RealmObject() {
    @PrimaryKey
    var id: String

    var addTaskEstimate: Boolean = false

    var addTaskMember: Boolean = false

    var addTaskWorklog: Boolean = false

    var changeTaskAuthor: Boolean = false

    var changeTaskController: Boolean = false

    var changeTaskApprovingManager: Boolean = false

    var changeTaskResponsible: Boolean = false

    var changeTaskStatus: Boolean = false

    var createCommentTask: Boolean = false

    var deleteCommentTask: Boolean = false

    var createRelation: Boolean = false

    var deleteRelation: Boolean = false

    var deleteTask: Boolean = false

    var cancelTask: Boolean = false

    var createSubTask: Boolean = false

    var deleteTaskEstimate: Boolean = false

    var deleteTaskMember: Boolean = false

    var deleteTaskWorklog: Boolean = false

    var updateCommentTask: Boolean = false

    var updateTask: Boolean = false

    var updateTaskEstimate: Boolean = false

    var updateTaskWorklog: Boolean = false

    var viewTask: Boolean = false

    var viewTaskRestricted: Boolean = false

    var deleteTaskSelfWorklog: Boolean = false

    var updateTaskSelfWorklog: Boolean = false


    /**
     * The non-null id needs an initial value here. map replaces it with a random one.
     */
    init {
        id = ""
    }

    companion object {
        fun map(permission: TaskPermissionDto): TaskPermission {
            val end = TaskPermission()

            // Each call makes a new random primary key, so mapping the same DTO twice yields two
            // separate records rather than one updated record. The key is never taken from the
            // DTO.
            end.id = getRandomId()
            // A permission the DTO omits or sends as null becomes false, so missing data denies
            // the action instead of granting it.
            end.cancelTask = permission.cancelTask ?: false
            end.addTaskEstimate = permission.addTaskEstimate ?: false
            end.addTaskMember = permission.addTaskMember ?: false
            end.addTaskWorklog = permission.addTaskWorklog ?: false
            end.changeTaskAuthor = permission.changeTaskAuthor ?: false
            end.changeTaskController = permission.changeTaskController ?: false
            end.changeTaskResponsible = permission.changeTaskResponsible ?: false
            end.changeTaskStatus = permission.changeTaskStatus ?: false
            end.createCommentTask = permission.createCommentTask ?: false
            end.deleteCommentTask = permission.deleteCommentTask ?: false
            end.createRelation = permission.createRelation ?: false
            end.changeTaskApprovingManager = permission.changeTaskApprovingManager ?: false
            end.deleteRelation = permission.deleteRelation ?: false
            end.deleteTask = permission.deleteTask ?: false
            end.createSubTask = permission.createSubTask ?: false
            end.deleteTaskEstimate = permission.deleteTaskEstimate  ?: false
            end.deleteTaskMember = permission.deleteTaskMember ?: false
            end.deleteTaskWorklog = permission.deleteTaskWorklog ?: false
            end.updateCommentTask = permission.updateCommentTask ?: false
            end.updateTask = permission.updateTask ?: false
            end.updateTaskEstimate = permission.updateTaskEstimate ?: false
            end.updateTaskWorklog = permission.updateTaskWorklog ?: false
            end.viewTask = permission.viewTask ?: false
            end.viewTaskRestricted = permission.viewTaskRestricted ?: false
            end.deleteTaskSelfWorklog = permission.deleteTaskSelfWorklog ?: false
            end.updateTaskSelfWorklog = permission.updateTaskSelfWorklog ?: false

            return end
        }
    }
}
