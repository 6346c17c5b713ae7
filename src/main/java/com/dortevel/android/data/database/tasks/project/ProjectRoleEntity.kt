/*
 * Realm-stored project role with a codename copied from a RoleDTO.
 */
package com.dortevel.android.data.database.tasks.project

import com.dortevel.android.data.network.io.dto.permissions.RoleDTO
import com.dortevel.utils.getRandomId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProjectRoleEntity : RealmObject() {

    @PrimaryKey
    var id: String = getRandomId()
    var codename: String? = null

    companion object {
        /**
         * The id is not taken from the DTO; it keeps the getRandomId() default, and only codename
         * is copied.
         */
        fun fromDto(dto: RoleDTO): ProjectRoleEntity {
            return ProjectRoleEntity().apply {
                codename = dto.codename
            }
        }
    }
}
