/*
 * Maps a network RegionEmployeeBean into a Realm record that ties a region number and a workspace
 * number to a name, using 0 or an empty string for every absent value.
 */
package com.dortevel.android.data.database.employee

import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RegionEmployeeEntity : RealmObject() {
    @PrimaryKey
    var id = 0
    var region = 0
    var name: String = ""
    var workspace = 0

    companion object {
        fun map(bean: RegionEmployeeBean?): RegionEmployeeEntity {
            val regionEmployeeEntity = RegionEmployeeEntity()
            // A null bean gives id 0, so every such record gets the same primary key.
            regionEmployeeEntity.id = bean?.id ?: 0
            regionEmployeeEntity.region = bean?.region ?: 0
            regionEmployeeEntity.name = bean?.name ?: ""
            regionEmployeeEntity.workspace = bean?.workspace ?: 0

            return regionEmployeeEntity
        }
    }
}
