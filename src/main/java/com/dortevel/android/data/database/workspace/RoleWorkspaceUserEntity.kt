/*
 * Holds a workspace user's role as a Realm object; map accepts a null DTO and then yields id 0
 * with empty strings.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.network.io.dto.employee.RoleEmployeeBean
import com.dortevel.android.domain.enums.UserPosition

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoleWorkspaceUserEntity : RealmObject() {

    @PrimaryKey var id: Int = 0
    var name: String = ""
    var parentId: String = ""
    var type: String = ""

    /**
     * Has no backing field; each read derives the value from type through
     * UserPosition.findByServerName.
     */
    val position: UserPosition
        get() = UserPosition.findByServerName(type)

    companion object {

        fun map(dto: RoleEmployeeBean?): RoleWorkspaceUserEntity {
            return RoleWorkspaceUserEntity().apply {
                id = dto?.id ?: 0
                name = dto?.codename ?: ""
                parentId = dto?.parentId ?: ""
                type = dto?.type ?: ""
            }
        }
    }
}
