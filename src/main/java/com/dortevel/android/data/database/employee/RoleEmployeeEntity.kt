/*
 * Stores an employee role from a RoleEmployeeBean in Realm and exposes it as a UserPosition
 * derived from the stored type string. Missing bean values become 0 or empty strings.
 */
package com.dortevel.android.data.database.employee

import com.dortevel.android.data.network.io.dto.employee.RoleEmployeeBean
import com.dortevel.android.domain.enums.UserPosition

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoleEmployeeEntity : RealmObject() {
    @PrimaryKey
    var id = 0
    var name: String = ""
    var parentId: String = ""
    var type: String = ""

    /**
     * This property has no backing field, so it is not stored; each read recomputes it from type
     * via findByServerName.
     */
    val position: UserPosition
        get() = UserPosition.findByServerName(type)

    companion object {
        fun map(bean: RoleEmployeeBean?): RoleEmployeeEntity {
            val roleEmployeeEntity = RoleEmployeeEntity()
            roleEmployeeEntity.id = bean?.id ?: 0
            roleEmployeeEntity.name = bean?.codename ?: ""
            roleEmployeeEntity.parentId = bean?.parentId ?: ""
            roleEmployeeEntity.type = bean?.type ?: ""

            return roleEmployeeEntity
        }
    }
}
