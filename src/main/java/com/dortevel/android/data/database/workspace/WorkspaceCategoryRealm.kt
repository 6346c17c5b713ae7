/*
 * Links a workspace, given by its integer id, to one category, building the nested category
 * through WorkspaceCategoryItemRealm.fromDto.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCategoryResponse

import io.realm.RealmObject

open class WorkspaceCategoryRealm : RealmObject() {

    var category: WorkspaceCategoryItemRealm? = null

    /**
     * Unlike the category item's id, this field has no primary key annotation, so Realm does not
     * enforce uniqueness on it.
     */
    var id: Int = 0

    /**
     * Идентификатор раб. област.
     */
    var workspace: Int = 0

    companion object {
        fun fromResponse(r: WorkspaceCategoryResponse): WorkspaceCategoryRealm {
            return WorkspaceCategoryRealm().apply {
                id = r.id
                category = WorkspaceCategoryItemRealm.fromDto(r.category)
                workspace = r.workspace
            }
        }
    }
}
