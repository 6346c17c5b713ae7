/*
 * Stores a workspace category as a Realm object keyed by id; fromDto fills it from CategoryDto
 * with zero or empty defaults, and each title assignment refreshes titleLowerCase.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.network.io.dto.CategoryDto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Locale

open class WorkspaceCategoryItemRealm : RealmObject() {

    var contractorCount: Int = 0

    var icon: String = ""

    @PrimaryKey var id: Int = 0

    var level: Int = 0

    var parentId: Int = 0

    var slug: String = ""

    var title: String = ""
        set(value) {
            field = value
            titleLowerCase = value.lowercase(Locale.getDefault())
        }

    var titleLowerCase: String = ""

    companion object {
        fun fromDto(dto: CategoryDto): WorkspaceCategoryItemRealm {
            return WorkspaceCategoryItemRealm().apply {
                id = dto.id
                title = dto.title ?: ""
                slug = dto.slug ?: ""
                level = dto.level ?: 0
                icon = dto.icon ?: ""
                parentId = dto.parent ?: 0
                contractorCount = dto.contractorCount  ?: 0
            }
        }
    }
}
