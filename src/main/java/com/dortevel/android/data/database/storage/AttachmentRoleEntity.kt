/*
 * Keeps a role's codename as a Realm object; fromDto copies only that field from RoleDTO, and with
 * no primary key each saved instance is its own row.
 */
package com.dortevel.android.data.database.storage

import com.dortevel.android.data.network.io.dto.permissions.RoleDTO

import io.realm.RealmObject

open class AttachmentRoleEntity(
        var codename: String? = null
) : RealmObject() {

    companion object {
        fun fromDto(dto: RoleDTO): AttachmentRoleEntity {
            return AttachmentRoleEntity().apply {
                codename = dto.codename
            }
        }
    }

}
