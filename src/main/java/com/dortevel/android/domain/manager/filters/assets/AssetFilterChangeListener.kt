/*
 * Declares the callbacks a screen implements to follow asset filter criteria as they change. It
 * extends the common listener interface that bounds BaseFilterManager's type parameter, so a
 * manager typed on it can subscribe such screens.
 */
package com.dortevel.android.domain.manager.filters.assets

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar

/**
 * Each callback receives the manager's own list or value of one asset filter criterion.
 */
interface AssetFilterChangeListener : BaseFilterChangeListener {

    fun onTagsChanged(tags: List<Tag>)

    fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption)

    fun onAuthorChanged(employees: List<EmployeeEntity>)

    fun onResponsibleChanged(employees: List<EmployeeEntity>)

    fun onCategoriesChanged(categories: List<AssetCategory>)

    fun onDateAvailableChanged(dateAvailable: Pair<Calendar, Calendar>?)

    /**
     * The relation kind says which relation criterion the items belong to, so this one callback
     * serves all of them.
     */
    fun onRelationChanged(relationKind: FilterRelationKind, items: List<RelationObject>)
}
