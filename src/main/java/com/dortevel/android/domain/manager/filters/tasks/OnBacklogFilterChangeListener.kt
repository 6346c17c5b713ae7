/*
 * Declares the callbacks fired when a filter field changes, extending BaseFilterChangeListener,
 * with one method per field carrying that field's new value. Role and relation changes pass a key
 * plus a list, so one method can serve several fields.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

interface OnBacklogFilterChangeListener :
    BaseFilterChangeListener {

    fun onTagsChanged(tags: MutableList<Tag>)

    fun onTaskWithoutSprintChanged(taskWithoutSprint: Boolean)

    fun onAssetsChanged(assets: MutableList<FilterItemModel>)

    fun onIsFavoriteChanged(isFavorite: Boolean)

    /**
     * The Role key says which role-based field changed, and the list holds the items now chosen
     * for it.
     */
    fun onRoleChanged(role: Role, model: MutableList<FilterItemModel>)

    fun onRelationChanged(relationKind: FilterRelationKind, model: MutableList<FilterItemModel>)

    fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption)
}
