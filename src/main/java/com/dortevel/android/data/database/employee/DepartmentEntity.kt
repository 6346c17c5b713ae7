/*
 * Flattens a network DepartmentBean into a Realm record, putting 0 or an empty string in place of
 * every missing field so that no stored property is null.
 */
package com.dortevel.android.data.database.employee

import com.dortevel.android.data.network.io.dto.employee.DepartmentBean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DepartmentEntity : RealmObject() {
    @PrimaryKey
    var id = 0
    var managerId = 0
    var name: String = ""
    /**
     * parentId is kept as text, as the bean supplies it, while managerId is numeric.
     */
    var parentId: String = ""
    var type: String = ""

    companion object {
        fun map(bean: DepartmentBean?): DepartmentEntity {
            val departmentEntity = DepartmentEntity()
            departmentEntity.id = bean?.id ?: 0
            departmentEntity.managerId = bean?.managerId ?: 0
            departmentEntity.name = bean?.name ?: ""
            departmentEntity.parentId = bean?.parentId ?: ""
            departmentEntity.type = bean?.type ?: ""

            return departmentEntity
        }
    }
}
