/*
 * Declares the task filter's change callbacks, extending BaseFilterChangeListener, with one method
 * per field. It has the same methods as OnBacklogFilterChangeListener, plus date ranges, explicit
 * tasks, task kinds, statuses and the past-due and expired flags.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar
import kotlin.Pair

interface OnTaskFilterChangeListener :
    BaseFilterChangeListener {

    /**
     * The outer Pair is nullable. When it is present, its first Calendar is always non-null and
     * its second may be null. The other three date callbacks use this same shape.
     */
    fun onDateFinishChanged(dateFinish: Pair<Calendar, Calendar?>?)

    fun onDateStartChanged(dateStart: Pair<Calendar, Calendar?>?)

    fun onDateCompletedChanged(dateCompleted: Pair<Calendar, Calendar?>?)

    fun onOnlyPastDueChanged(onlyPastDue: Boolean)

    fun onHideExpiredChanged(hideExpired: Boolean)

    fun onDateCreatedChanged(dateCreated: Pair<Calendar, Calendar?>?)

    fun onTasksChanged(tasks: MutableList<FilterItemModel>)

    fun onTagsChanged(tags: MutableList<Tag>)

    fun onTaskWithoutSprintChanged(taskWithoutSprint: Boolean)

    fun onTaskKindChanged(taskKind: MutableList<TaskKind>)

    fun onAssetsChanged(assets: MutableList<FilterItemModel>)

    fun onIsFavoriteChanged(isFavorite: Boolean)

    fun onRoleChanged(role: Role, model: MutableList<FilterItemModel>)

    /**
     * Unlike the list-based callbacks, this takes a nullable Set, so a null value and an empty set
     * are distinct arguments.
     */
    fun onTaskStatusChanged(taskStatus: Set<TaskStatus>?)

    fun onRelationChanged(relationKind: FilterRelationKind, model: MutableList<FilterItemModel>)

    fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption)
}
