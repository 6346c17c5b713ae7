/*
 * Stores a parent category in Realm. It is filled from CategoryDto the same way as CategoryRealm
 * but keeps no parentId or contractorCount. The title setter keeps titleLowerCase current.
 */
package com.dortevel.android.data.database.common

import com.dortevel.android.data.network.io.dto.CategoryDto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Locale

open class ParentCategoryRealm() : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    // Keeps titleLowerCase in sync with title
    var title: String = ""
        set(value) {
            field = value
            // Reads field after it is assigned, so this lowercases the new title using the default
            // locale.
            titleLowerCase = field.lowercase(Locale.getDefault())
        }
    var titleLowerCase: String = ""

    var level: Int = 0

    var icon: String = ""

    var slug = ""

    companion object {
        fun fromDto(dto: CategoryDto): ParentCategoryRealm {
            return ParentCategoryRealm().apply {
                id = dto.id
                // Null DTO values become "" or 0 here as well.
                title = dto.title ?: ""
                slug = dto.slug ?: ""
                level = dto.level ?: 0
                icon = dto.icon ?: ""
            }
        }
    }
}
