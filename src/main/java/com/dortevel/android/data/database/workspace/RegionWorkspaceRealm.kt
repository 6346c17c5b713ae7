/*
 * Stores a workspace region as a Realm object built from a possibly null RegionEmployeeBean.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RegionWorkspaceRealm : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var region: Int = 0
    var name: String = ""
    var workspace: Int = 0

    companion object {
        /**
         * A null bean still gives an object with id 0, region 0, workspace 0 and an empty name, so
         * every such row maps to primary key 0.
         */
        fun map(dto: RegionEmployeeBean?): RegionWorkspaceRealm {
            return RegionWorkspaceRealm().apply {
                this.id = dto?.id ?: 0
                this.region = dto?.region ?: 0
                this.name = dto?.name.orEmpty()
                this.workspace = dto?.workspace ?: 0
            }
        }
    }
}
