/*
 * Stores one set of project permission flags as a Realm object, built from a network DTO by map,
 * which turns each absent flag into false.
 */
package com.dortevel.android.data.database.permissions

import com.dortevel.android.data.network.io.dto.permissions.ProjectPermissionDto
import com.dortevel.utils.getRandomId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProjectPermission : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var editProject: Boolean = false
    var completeProject: Boolean = false
    var deleteProject: Boolean = false
    var viewProject: Boolean = false
    var viewProjectRestricted: Boolean = false

    companion object {
        fun map(permission: ProjectPermissionDto): ProjectPermission {
            return ProjectPermission().apply {
                // A fresh random key is drawn on every call, so mapping the same DTO twice yields
                // two separate rows rather than one updated row.
                id = getRandomId()
                editProject = permission.editProject ?: false
                completeProject = permission.completeProject ?: false
                deleteProject = permission.deleteProject ?: false
                viewProject = permission.viewProject ?: false
                viewProjectRestricted = permission.viewProjectRestricted ?: false
            }
        }
    }
}
