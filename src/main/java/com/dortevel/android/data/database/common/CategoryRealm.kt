/*
 * Stores a category in Realm, built either from a network CategoryDto or by copying an
 * EmployeeCategoryItemRealm field by field. Both factories assign title through its setter, so
 * titleLowerCase is filled without a separate step.
 */
package com.dortevel.android.data.database.common

import com.dortevel.android.data.database.employee.EmployeeCategoryItemRealm
import com.dortevel.android.data.network.io.dto.CategoryDto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Locale

open class CategoryRealm() : RealmObject() {
    /**
     * The key is copied from the source's id, so both factories produce the same key for the same
     * category.
     */
    @PrimaryKey
    var id: Int = 0

    // Keeps titleLowerCase in sync with title
    var title: String = ""
        set(value) {
            field = value
            // Lowercasing uses the device's default locale, so the stored value can differ between
            // locales for the same title.
            titleLowerCase = value.lowercase(Locale.getDefault())
        }
    var titleLowerCase: String = ""

    var level: Int = 0

    var icon: String = ""

    var slug = ""

    var parentId: Int = 0

    var contractorCount = 0

    companion object {
        fun fromDto(dto: CategoryDto): CategoryRealm {
            return CategoryRealm().apply {
                id = dto.id
                // Null DTO fields become "" or 0, so the stored strings and numbers are never
                // null.
                title = dto.title ?: ""
                slug = dto.slug ?: ""
                level = dto.level ?: 0
                icon = dto.icon ?: ""
                // The DTO's parent maps to parentId, and a missing parent is stored as 0.
                parentId = dto.parent ?: 0
                contractorCount = dto.contractorCount ?: 0
            }
        }

        fun fromEmployeeEntity(entity: EmployeeCategoryItemRealm): CategoryRealm {
            return CategoryRealm().apply {
                id = entity.id
                title = entity.title
                slug = entity.slug
                level = entity.level
                icon = entity.icon
                parentId = entity.parentId
                contractorCount = entity.contractorCount
            }
        }
    }
}
