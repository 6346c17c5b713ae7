/*
 * Stores a workspace contact as a Realm object keyed by id, built from either a workspace contact
 * DTO or an employee. fromDto copies the id and workspace id and turns missing values into 0 or
 * false, while fromEmployee wraps the employee as a contact with id and workspace id set to zero.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.database.ContactRealm
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceContactDto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkspaceContactEntity : RealmObject() {

    var contact: ContactRealm? = null
    @PrimaryKey var id: Int = 0
    var isBidirectional: Boolean = false
    /**
     * Neither factory sets this flag, so it stays false unless it is assigned elsewhere.
     */
    var isCustomer = false
    var workspaceId: Int = 0

    companion object {

        fun fromDto(dto: WorkspaceContactDto): WorkspaceContactEntity {
            return WorkspaceContactEntity().apply {
                id = dto.id
                contact = dto.contact?.let { ContactRealm.fromDto(it) }
                workspaceId = dto.workspaceId ?: 0
                isBidirectional = dto.isBidirectional ?: false
            }
        }

        fun fromEmployee(dto: EmployeeBean): WorkspaceContactEntity {
            return WorkspaceContactEntity().apply {
                id = 0
                contact = ContactRealm.fromEmployee(dto)
                workspaceId = 0
                isBidirectional = false
            }
        }
    }
}
