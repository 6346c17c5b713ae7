/*
 * Holds basic workspace details as a Realm object without a primary key, filled from
 * WorkspaceInfoDto with empty or zero defaults and compared by value through equals and hashCode.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.network.io.dto.workspace.WorkspaceInfoDto

import io.realm.RealmObject

open class WorkspaceInfoRealm : RealmObject() {

    var address: String = ""
    var description: String = ""
    var id: Int = 0
    var title: String = ""
    var rate: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        other as WorkspaceInfoRealm
        return id == other.id && title == other.title && address == other.address && description == other.description &&
                rate == other.rate
    }

    override fun hashCode(): Int {
        // Uses the same five fields that equals compares, so equal objects give equal hashes; each
        // step multiplies by 31 and adds the next field, e.g. id 1 with an empty title gives 31 *
        // 1 + 0 = 31.
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + rate
        return result
    }

    companion object {
        fun fromDto(dto: WorkspaceInfoDto): WorkspaceInfoRealm {
            return WorkspaceInfoRealm().apply {
                id = dto.id
                title = dto.title ?: ""
                address = dto.address ?: ""
                description = dto.description ?: ""
                rate = dto.rate ?: 0
            }
        }
    }
}
