/*
 * Holds a category in Realm, built from a CategoryDto by fromDto, which puts 0 or an empty string
 * in place of each null field. The title setter keeps a lowercased copy of the title in step with
 * it.
 */
package com.dortevel.android.data.database.employee

import com.dortevel.android.data.network.io.dto.CategoryDto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EmployeeCategoryItemRealm : RealmObject() {
    @PrimaryKey
    var id = 0
    var title: String = ""
        set(value) {
            field = value
            // Every title assignment, including the one in fromDto, refreshes the copy: "Plumbing"
            // stores "plumbing". Writing titleLowerCase directly skips this step.
            titleLowerCase = value.lowercase()
        }
    var titleLowerCase: String = ""

    var slug: String = ""
    var level = 0
    var icon: String = ""
    var parentId = 0
    var contractorCount = 0

    companion object {
        fun fromDto(dto: CategoryDto): EmployeeCategoryItemRealm {
            val employeeItemRealm = EmployeeCategoryItemRealm()
            employeeItemRealm.id = dto.id
            employeeItemRealm.title = dto.title ?: ""
            employeeItemRealm.slug = dto.slug ?: ""
            employeeItemRealm.level = dto.level ?: 0
            employeeItemRealm.icon = dto.icon ?: ""
            employeeItemRealm.parentId = dto.parent ?: 0
            employeeItemRealm.contractorCount = dto.contractorCount ?: 0

            return employeeItemRealm
        }
    }
}
