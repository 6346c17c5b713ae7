/*
 * Holds the task list's filter state and turns it into the string map of query parameters that
 * buildQuery returns. That state covers statuses, kinds, people by role, relations, tags, assets,
 * date ranges and flags. Setters and the put/clear helpers change the state and report each change
 * to the subscribed OnTaskFilterChangeListener objects; put, clear, listeners and
 * lastAppliedFilter come from BaseFilterManager. apply notifies a separate IsFilterApplyListener
 * list and then defers to the base class, while restorePreviousState copies state back from
 * lastAppliedFilter when it is a TaskFilterManager. The hideExpired flag and the status set are
 * kept in step: putTaskStatus, clearTaskStatus and hideExpired(Boolean) each derive one from the
 * other.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.utils.isEquals
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale

class TaskFilterManager() : BaseFilterManager<OnTaskFilterChangeListener>() {


    /**
     * Like every property here with a custom setter, each assignment stores the value and then
     * calls the matching listener callback, even when the value is unchanged. Copying, clearing or
     * restoring state therefore also notifies listeners.
     */
    var taskWithoutSprint: Boolean = false
        set(value) {
            field = value
            listeners.forEach {
                it.onTaskWithoutSprintChanged(value)
            }
        }
    /**
     * The first Calendar is the lower bound and the second the upper bound; buildQuery sends them
     * as date_start_gte and date_start_lte.
     */
    var dateStart: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach {
                it.onDateStartChanged(value)
            }
        }
    var dateCompleted: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach {
                it.onDateCompletedChanged(value)
            }
        }
    var dateCreated: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach {
                it.onDateCreatedChanged(value)
            }
        }
    /**
     * Sent by buildQuery under the date_end_gte and date_end_lte keys, not under a key named after
     * finish.
     */
    var dateFinish: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach {
                it.onDateFinishChanged(value)
            }
        }

    /**
     * True as soon as any one of the four date ranges is non-null; the ranges themselves are not
     * checked.
     */
    val durationFiltersChanged: Boolean
        get() = dateStart != null ||
                dateCreated != null ||
                dateCompleted != null ||
                dateFinish != null

    /**
     * A project chosen while isFromProject is true does not count here, so a list opened from a
     * project does not look filtered by its own project.
     */
    val relationFiltersChanged: Boolean
        get() = (projects.isNotEmpty() && !isFromProject) ||
                orders.isNotEmpty() ||
                contacts.isNotEmpty() ||
                employers.isNotEmpty() ||
                sprints.isNotEmpty() ||
                taskWithoutSprint ||
                assets.isNotEmpty() ||
                tasks.isNotEmpty()

    /**
     * Only stored, copied and reset to ME; buildQuery does not send it and restorePreviousState
     * does not restore it.
     */
    var shortFilter: TaskShortFilter = TaskShortFilter.ME
    /**
     * Three-state flag: buildQuery may overwrite it with null, and clearFilter puts it back to
     * false.
     */
    var isAutoCreated: Boolean? = false
    /**
     * When true, clearFilter keeps the project list and the project list is ignored by
     * relationFiltersChanged and isFilterApplied. clearRelation(PROJECT) and restorePreviousState
     * still replace that list.
     */
    var isFromProject = false
    /**
     * Callback run by apply before the base class apply, for code that must react whenever the
     * filter is applied.
     */
    interface IsFilterApplyListener {
        fun isFilterApply()
    }
    var isFilterApplyListeners: MutableList<IsFilterApplyListener> = mutableListOf()
    fun subscribeIsApplyListeners(listener: IsFilterApplyListener) {
        isFilterApplyListeners.add(listener)
    }

    fun unsubscribeIsApplyListeners(listener: IsFilterApplyListener) {
        isFilterApplyListeners.remove(listener)
    }

    /**
     * Besides direct assignment, this flag is recomputed from the status set by putTaskStatus and
     * clearTaskStatus, and set by clearFilter and hideExpired(Boolean).
     */
    var hideExpired: Boolean = true
        set(value) {
            field = value
            listeners.forEach {
                it.onHideExpiredChanged(value)
            }
        }

    var onlyFavorite = false
        set(value) {
            field = value
            listeners.forEach {
                it.onIsFavoriteChanged(value)
            }
        }

    var onlyPastDue: Boolean = false
        set(value) {
            field = value
            listeners.forEach {
                it.onOnlyPastDueChanged(value)
            }
        }
    var searchQuery: String? = null
    var taskKind: MutableList<TaskKind> = mutableListOf()
    /**
     * Starts with every TaskStatus except BACKLOG; isFilterApplied treats a set of that size as
     * the unfiltered default.
     */
    var taskStatus: MutableSet<TaskStatus> = TaskStatus.values().toMutableSet().also { set ->
        set.remove(TaskStatus.BACKLOG)
    }

    /**
     * Sent lowercased as tags_condition on every query, even when no tags are selected.
     */
    var tagFilterOption: TagFilterOption = TagFilterOption.CONTAINS_ANY
        set(value) {
            field = value
            listeners.forEach {
                it.onTagFilterOptionChanged(value)
            }
        }

    /**
     * Sent as my_tasks when not null, and its presence makes buildQuery set isAutoCreated to null.
     */
    var myTasks: Int? = null
    var authors: MutableList<FilterItemModel> = mutableListOf()
    var responsibles: MutableList<FilterItemModel> = mutableListOf()
    var controllers: MutableList<FilterItemModel> = mutableListOf()
    var members: MutableList<FilterItemModel> = mutableListOf()
    var projects: MutableList<FilterItemModel> = mutableListOf()
    var orders: MutableList<FilterItemModel> = mutableListOf()
    var contacts: MutableList<FilterItemModel> = mutableListOf()
    var employers: MutableList<FilterItemModel> = mutableListOf()
    var sprints: MutableList<FilterItemModel> = mutableListOf()
    var tags: MutableList<Tag> = mutableListOf()
    var assets: MutableList<FilterItemModel> = mutableListOf()
    var tasks: MutableList<FilterItemModel> = mutableListOf()
    /**
     * Server field to sort by; buildQuery prefixes it with a minus sign unless isAscending is
     * true, so the defaults give -due_date.
     */
    var ordering: String? = "due_date"
    var isAscending: Boolean = false
    /**
     * Plain field without a listener callback; when true it is sent as subordinates=true and it
     * nulls isAutoCreated in buildQuery.
     */
    var subordinates: Boolean = false


    /**
     * Copy constructor. Going through the property setters means each copied date, flag and tag
     * option is announced to this instance's listeners. The default status set built at
     * construction is emptied first, so the copy holds just the copied statuses. Every list is
     * the copy's own, so later edits of the original leave the copy as it was.
     */
    constructor(manager: TaskFilterManager): this() {
        taskKind.addAll(manager.taskKind)
        taskStatus.clear()
        taskStatus.addAll(manager.taskStatus)
        tags.addAll(manager.tags)
        tagFilterOption = manager.tagFilterOption
        authors.addAll(manager.authors)
        responsibles.addAll(manager.responsibles)
        controllers.addAll(manager.controllers)
        members.addAll(manager.members)
        projects.addAll(manager.projects)
        orders.addAll(manager.orders)
        contacts.addAll(manager.contacts)
        employers.addAll(manager.employers)
        sprints.addAll(manager.sprints)
        assets.addAll(manager.assets)
        tasks.addAll(manager.tasks)
        taskWithoutSprint = manager.taskWithoutSprint
        hideExpired = manager.hideExpired
        onlyPastDue = manager.onlyPastDue
        subordinates = manager.subordinates
        onlyFavorite = manager.onlyFavorite
        dateStart = manager.dateStart
        dateCompleted = manager.dateCompleted
        dateCreated = manager.dateCreated
        dateFinish = manager.dateFinish
        isAutoCreated = manager.isAutoCreated
        // myTasks, isAscending and isFromProject are not copied, so the copy has null, false and
        // false for them.
        searchQuery = manager.searchQuery
        shortFilter = manager.shortFilter
        ordering = manager.ordering
    }

    override fun clone(): BaseFilterManager<OnTaskFilterChangeListener> {
        return TaskFilterManager()
    }

    override fun buildQuery(): HashMap<String, String> {
        val query = hashMapOf<String, String>()
        // Lowercasing with Locale.ROOT keeps the value independent of the device language.
        query[KEY_TAGS_CONDITION] = tagFilterOption.toString().lowercase(Locale.ROOT)
        // Tags and task kinds are deduplicated with distinct before joining; the other id lists
        // are joined as they are, and the status set cannot hold duplicates.
        if (tags.isNotEmpty()) query[KEY_TAGS_IDS] = tags.distinct().joinToString(separator = ",") { it.id.toString() }
        if (taskKind.isNotEmpty()) query["kind"] = taskKind.distinct().joinToString(separator = ",") { it.serverKey }
        if (taskStatus.isNotEmpty()) query["status"] = taskStatus.joinToString(separator = ",") { it.serverKey }
        if (sprints.isNotEmpty()) query["sprint"] = sprints.joinToString(separator = ",") { it.id.toString() }
        // Always sent, whatever else is selected.
        query["access"] = "full"
        // The key names do not always match the field names: orders go out as order_status and
        // employers as employee.
        if (orders.isNotEmpty()) query["order_status"] = orders.joinToString(separator = ",") { it.id.toString() }
        if (projects.isNotEmpty()) query["project"] = projects.joinToString(separator = ",") { it.id.toString() }
        if (contacts.isNotEmpty()) query["contact"] = contacts.joinToString(separator = ",") { it.id.toString() }
        if (employers.isNotEmpty()) query["employee"] = employers.joinToString(separator = ",") { it.id.toString() }
        if (authors.isNotEmpty()) query["author"] = authors.joinToString(separator = ",") { it.id.toString() }
        if (controllers.isNotEmpty()) query["controller"] = controllers.joinToString(separator = ",") { it.id.toString() }
        if (members.isNotEmpty()) query["members"] = members.joinToString(separator = ",") { it.id.toString() }
        if (assets.isNotEmpty()) query["asset"] = assets.joinToString(separator = ",") { it.id.toString() }
        if (tasks.isNotEmpty()) query["task"] = tasks.joinToString(separator = ",") { it.id.toString() }
        if (responsibles.isNotEmpty()) query["responsible"] = responsibles.joinToString(separator = ",") { it.id.toString() }
        if (subordinates) query["subordinates"] = subordinates.toString()
        // myTasks is an Int?, so the string is its decimal value, for example my_tasks=1.
        if (myTasks != null) query["my_tasks"] = myTasks.toString()
        if (taskWithoutSprint) query["sprint_isnull"] = taskWithoutSprint.toString()

        if (onlyFavorite) query["is_favorite"] = onlyFavorite.toString() else query.remove("is_favorite")

        // With ordering "due_date", isAscending false gives "-due_date" and true gives "due_date";
        // a null ordering leaves the key out.
        if (ordering != null) {
            if (isAscending) query["ordering"] = ordering!!
            else query["ordering"] = "-$ordering"
        }

        // The auto-created flag only applies when no personal, responsible, search or subordinate filter is set
        isAutoCreated = if (myTasks == null && responsibles.isEmpty()) {
            // The field itself is overwritten, not just the query value. Once it becomes null it
            // stays null in later builds, even after those filters are removed, until clearFilter,
            // restorePreviousState or a direct assignment sets it again.
            if (searchQuery.isNullOrBlank() && !subordinates) isAutoCreated else null
        } else {
            null
        }
        // Always present in the query, written with toString on the Boolean? value.
        query["is_auto_created"] = isAutoCreated.toString()

        // Always sent, as "true" or "false".
        query["expired"] = onlyPastDue.toString()

        // Each set range adds two keys, formatted with inSimpleDateTimeFormat from the Calendar's
        // Date; a null range adds nothing.
        dateFinish?.let {
            query["date_end_gte"] = it.first.time.inSimpleDateTimeFormat()
            query["date_end_lte"] = it.second.time.inSimpleDateTimeFormat()
        }
        dateStart?.let {
            query["date_start_gte"] = it.first.time.inSimpleDateTimeFormat()
            query["date_start_lte"] = it.second.time.inSimpleDateTimeFormat()
        }

        dateCreated?.let {
            query["created_at_gte"] = it.first.time.inSimpleDateTimeFormat()
            query["created_at_lte"] = it.second.time.inSimpleDateTimeFormat()
        }
        dateCompleted?.let {
            query["completed_at_gte"] = it.first.time.inSimpleDateTimeFormat()
            query["completed_at_lte"] = it.second.time.inSimpleDateTimeFormat()
        }
        return query
    }
    /**
     * Resets everything with clearFilter, then selects each non-BACKLOG status one by one through
     * putTaskStatus. Each of those calls fires onTaskStatusChanged and recomputes hideExpired. It
     * finishes with apply, so apply listeners see the reset state.
     */
    fun applyTaskState() {
        clearFilter()
        TaskStatus.values().toMutableSet().also { set ->
            set.remove(TaskStatus.BACKLOG)
        }
            .forEach {
                putTaskStatus(it, true)
            }
        apply()
    }
    override fun apply() {
        // The apply listeners run before super.apply, so they observe the state before whatever
        // the base class does on apply.
        isFilterApplyListeners.forEach {
            it.isFilterApply()
        }
        super.apply()

    }

    /**
     * Resets every filter to its default and notifies listeners through the clear helpers and
     * setters; ordering and isAscending are not touched.
     */
    override fun clearFilter() {
        clearAuthors()
        clearContacts()
        clearEmployers()
        clearControllers()
        clearMembers()
        clearOrders()
        // A list opened from a project keeps its project filter through a reset.
        if (!isFromProject) clearProjects()
        clearResponsibles()
        clearSprints()
        clearTaskKind()
        clearTaskStatus()
        clearTags()
        clearAssets()
        clearTasks()
        myTasks = null
        dateFinish = null
        dateCreated = null
        dateCompleted = null
        dateStart = null
        taskWithoutSprint = false
        // This runs after clearTaskStatus, so the hideExpired value that clearTaskStatus computed
        // is replaced by false.
        hideExpired = false
        onlyPastDue = false
        subordinates = false
        // Restores the default that buildQuery may have replaced with null.
        isAutoCreated = false
        searchQuery = null
        onlyFavorite = false
        tagFilterOption = TagFilterOption.CONTAINS_ANY
        shortFilter = TaskShortFilter.ME
    }

    /**
     * Adds or removes the kind through the base put, then passes the whole kind list to every
     * listener.
     */
    fun putTaskKind(item: TaskKind, selected: Boolean) {
        put(taskKind, item, selected) {
            for (listener in listeners) {
                listener.onTaskKindChanged(taskKind)
            }
        }
    }

    fun putTaskStatus(item: TaskStatus, selected: Boolean) {
        put(taskStatus, item, selected) {
            for (listener in listeners) {
                listener.onTaskStatusChanged(taskStatus)
            }
        }
        // The four statuses that count as not yet finished, sorted by title resource so the
        // comparison below ignores order.
        val expired = listOf(
            TaskStatus.PENDING,
            TaskStatus.IN_PROGRESS,
            TaskStatus.REVIEW,
            TaskStatus.TODO,
        ).sortedBy { it.titleResId }

        // hideExpired is recomputed from the status set through isEquals against that list, after
        // deduplicating by title resource. The setter then notifies listeners, so toggling a
        // status can also change the hide-expired flag.
        hideExpired = taskStatus.distinctBy { it.titleResId }.sortedBy { it.titleResId }.isEquals(expired)
    }


    /**
     * Routes the item to the list for its role and reports that role's list to listeners. Roles
     * other than the four handled here are ignored.
     */
    fun putRoles(role: Role, item: FilterItemModel, selected: Boolean) {
        when (role) {
            Role.RESPONSIBLE -> put(responsibles, item, selected) {
                for (listener in listeners) {
                    listener.onRoleChanged(role, responsibles)
                }
            }
            Role.AUTHOR -> put(authors, item, selected) {
                for (listener in listeners) {
                    listener.onRoleChanged(role, authors)
                }
            }
            Role.CONTROLLER -> put(controllers, item, selected) {
                for (listener in listeners) {
                    listener.onRoleChanged(role, controllers)
                }
            }
            Role.MEMBER -> put(members, item, selected) {
                for (listener in listeners) {
                    listener.onRoleChanged(role, members)
                }
            }
            else -> Unit
        }
    }

    fun putRelation(relation: FilterRelationKind, item: FilterItemModel, selected: Boolean) {
        when (relation) {
            // Sprint and project lists are emptied before put, so an earlier choice never survives
            // a new call and at most the passed item can remain.
            FilterRelationKind.SPRINT -> {
                sprints.clear()
                put(sprints, item, selected) {
                    for (listener in listeners) {
                        listener.onRelationChanged(relation, sprints)
                    }
                }
            }
            FilterRelationKind.ORDER -> put(orders, item, selected) {
                for (listener in listeners) {
                    listener.onRelationChanged(relation, orders)
                }
            }
            FilterRelationKind.CONTACT -> put(contacts, item, selected) {
                for (listener in listeners) {
                    listener.onRelationChanged(relation, contacts)
                }
            }
            FilterRelationKind.EMPLOYEE -> put(employers, item, selected) {
                for (listener in listeners) {
                    listener.onRelationChanged(relation, employers)
                }
            }
            FilterRelationKind.PROJECT -> {
                projects.clear()
                put(projects, item, selected) {
                    for (listener in listeners) {
                        listener.onRelationChanged(relation, projects)
                    }
                }
            }
            // Asset and task changes go to their own listener callbacks rather than
            // onRelationChanged.
            FilterRelationKind.ASSET -> put(assets, item, selected) {
                for (listener in listeners) {
                    listener.onAssetsChanged(assets)
                }
            }
            FilterRelationKind.TASK -> put(tasks, item, selected) {
                for (listener in listeners) {
                    listener.onTasksChanged(tasks)
                }
            }
        }
    }

    /**
     * Wraps a single asset as a FilterItemModel whose id and viewId both take the asset id, then
     * adds or removes it like any relation item.
     */
    fun putAsset(asset: Asset, isSelected: Boolean) {
        FilterItemModel(
            id = asset.id.toInt(),
            viewId = asset.id.toInt(),
            title = asset.title,
            kind = FilterRelationKind.ASSET
        ).also { item ->
            put(assets, item, isSelected) {
                for (listener in listeners) {
                    listener.onAssetsChanged(assets)
                }
            }
        }
    }

    /**
     * Replaces the whole asset list in one step and sends a single onAssetsChanged, instead of one
     * notification per asset.
     */
    fun putAsset(assets: List<Asset>) {
        this.assets.clear()
        this.assets.addAll(
            assets.map {
                FilterItemModel(
                    id = it.id.toInt(),
                    viewId = it.id.toInt(),
                    title = it.title,
                    kind = FilterRelationKind.ASSET
                )
            }
        )
        for (listener in listeners) {
            listener.onAssetsChanged(this.assets)
        }
    }

    fun putTag(tag: Tag, isSelected: Boolean) {
        put(tags, tag, isSelected) {
            for (listener in listeners) {
                listener.onTagsChanged(tags)
            }
        }
    }

    /**
     * Replaces the selected tags wholesale and notifies once; the parameter shadows the field,
     * hence the explicit this.
     */
    fun putTags(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)
        for (listener in listeners) {
            listener.onTagsChanged(this.tags)
        }
    }

    /**
     * Only sprint, order and project can be cleared this way; the other relation kinds are
     * ignored. The project list is cleared even when isFromProject is true.
     */
    fun clearRelation(relation: FilterRelationKind) {
        when (relation) {
            FilterRelationKind.SPRINT -> clearSprints()
            FilterRelationKind.ORDER -> clearOrders()
            FilterRelationKind.PROJECT -> clearProjects()
            else -> Unit
        }
    }

    private fun clearTaskKind() {
        clear(taskKind) {
            for (listener in listeners) {
                listener.onTaskKindChanged(taskKind)
            }
        }
    }

    /**
     * Replaces the set with a new one holding every status except BACKLOG, deduplicated by title
     * resource. Listeners get no onTaskStatusChanged here; only the hideExpired setter below
     * fires.
     */
    fun clearTaskStatus() {
        taskStatus = TaskStatus.values().toMutableSet().also { set ->
            set.remove(TaskStatus.BACKLOG)
        }
            .distinctBy { it.titleResId }.toMutableSet()
        val expired = listOf(
            TaskStatus.PENDING,
            TaskStatus.IN_PROGRESS,
            TaskStatus.REVIEW,
            TaskStatus.TODO,
        ).sortedBy { it.titleResId }
        // Same comparison as in putTaskStatus, so hideExpired matches the new default set.
        hideExpired =
            taskStatus.distinctBy { it.titleResId }.sortedBy { it.titleResId }.isEquals(expired)
    }

    fun clearAuthors() {
        clear(authors) {
            for (listener in listeners) {
                listener.onRoleChanged(Role.AUTHOR, authors)
            }
        }
    }

    fun clearResponsibles() {
        clear(responsibles) {
            for (listener in listeners) {
                listener.onRoleChanged(Role.RESPONSIBLE, responsibles)
            }
        }
    }

    fun clearControllers() {
        clear(controllers) {
            for (listener in listeners) {
                listener.onRoleChanged(Role.CONTROLLER, controllers)
            }
        }
    }

    private fun clearMembers() {
        clear(members) {
            for (listener in listeners) {
                listener.onRoleChanged(Role.MEMBER, members)
            }
        }
    }

    fun clearProjects() {
        clear(projects) {
            for (listener in listeners) {
                listener.onRelationChanged(FilterRelationKind.PROJECT, projects)
            }
        }
    }

    private fun clearOrders() {
        clear(orders) {
            for (listener in listeners) {
                listener.onRelationChanged(FilterRelationKind.ORDER, orders)
            }
        }
    }

    private fun clearContacts() {
        clear(contacts) {
            for (listener in listeners) {
                listener.onRelationChanged(FilterRelationKind.CONTACT, contacts)
            }
        }
    }

    private fun clearEmployers() {
        clear(employers) {
            for (listener in listeners) {
                listener.onRelationChanged(FilterRelationKind.EMPLOYEE, employers)
            }
        }
    }

    fun clearSprints() {
        clear(sprints) {
            for (listener in listeners) {
                listener.onRelationChanged(FilterRelationKind.SPRINT, sprints)
            }
        }
    }

    private fun clearTags() {
        clear(tags) {
            for (listener in listeners) {
                listener.onTagsChanged(tags)
            }
        }
    }

    private fun clearAssets() {
        clear(assets) {
            for (listener in listeners) {
                listener.onAssetsChanged(assets)
            }
        }
    }

    private fun clearTasks() {
        clear(tasks) {
            for (listener in listeners) {
                listener.onTasksChanged(tasks)
            }
        }
    }

    /**
     * Every restore helper follows this pattern. With a TaskFilterManager snapshot in
     * lastAppliedFilter, the field gets a fresh list copied from it, so later edits cannot alter
     * the snapshot. With no snapshot it is emptied. No listener is notified.
     */
    private fun restoreTaskKind() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            taskKind.clear()
        } else {
            taskKind = ArrayList<TaskKind>().apply { addAll(taskKMInstance.taskKind.toList()) }
        }
    }

    /**
     * Without a snapshot the status set becomes empty rather than the default set. With one, a
     * LinkedHashSet keeps the snapshot's order.
     */
    private fun restoreTaskStatus() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            taskStatus.clear()
        } else {
            taskStatus =
                LinkedHashSet<TaskStatus>().apply { addAll(taskKMInstance.taskStatus.toList()) }
        }
    }

    private fun restoreAuthors() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            authors.clear()
        } else {
            authors = ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.authors.toList()) }
        }
    }

    private fun restoreResponsibles() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            responsibles.clear()
        } else {
            responsibles =
                ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.responsibles.toList()) }
        }
    }

    private fun restoreControllers() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            controllers.clear()
        } else {
            controllers =
                ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.controllers.toList()) }
        }
    }

    private fun restoreMembers() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            members.clear()
        } else {
            members =
                ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.members.toList()) }
        }
    }

    private fun restoreSprints() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            sprints.clear()
        } else {
            sprints = ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.sprints.toList()) }
        }
    }

    private fun restoreProjects() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            projects.clear()
        } else {
            projects =
                ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.projects.toList()) }
        }
    }

    private fun restoreAssets() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            assets.clear()
        } else {
            assets = ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.assets.toList()) }
        }
    }

    private fun restoreTasks() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            tasks.clear()
        } else {
            tasks = ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.tasks.toList()) }
        }
    }

    private fun restoreContacts() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            contacts.clear()
        } else {
            contacts =
                ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.contacts.toList()) }
        }
    }

    private fun restoreEmployers() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            employers.clear()
        } else {
            employers =
                ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.employers.toList()) }
        }
    }

    private fun restoreOrders() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            orders.clear()
        } else {
            orders = ArrayList<FilterItemModel>().apply { addAll(taskKMInstance.orders.toList()) }
        }
    }

    private fun restoreTags() {
        val taskKMInstance = lastAppliedFilter as? TaskFilterManager
        if (lastAppliedFilter == null || taskKMInstance == null) {
            tags.clear()
        } else {
            tags = ArrayList<Tag>().apply { addAll(taskKMInstance.tags.toList()) }
        }
    }

    /**
     * True when any filter differs from its empty or default state. A status set counts only when
     * its distinct size is not one less than the number of TaskStatus values. hideExpired counts,
     * and its declared default is true. myTasks, searchQuery and tagFilterOption play no part.
     */
    override fun isFilterApplied(): Boolean {
        return onlyPastDue ||
                subordinates ||
                (taskStatus.isNotEmpty() &&
                        taskStatus.distinct().size != TaskStatus.values().size - 1) ||
                taskKind.isNotEmpty() ||
                authors.isNotEmpty() ||
                responsibles.isNotEmpty() ||
                controllers.isNotEmpty() ||
                members.isNotEmpty() ||
                orders.isNotEmpty() ||
                (projects.isNotEmpty() && !isFromProject) ||
                sprints.isNotEmpty() ||
                contacts.isNotEmpty() ||
                employers.isNotEmpty() ||
                dateFinish != null ||
                dateCompleted != null ||
                dateCreated != null ||
                dateStart != null ||
                hideExpired ||
                taskWithoutSprint ||
                tags.isNotEmpty() ||
                onlyFavorite ||
                assets.isNotEmpty() ||
                tasks.isNotEmpty()
    }

    /**
     * Rolls the editable state back to lastAppliedFilter, typically after the user leaves the
     * filter screen without applying. Lists are copied, while flags, dates and the tag option go
     * through their setters and so notify listeners.
     */
    override fun restorePreviousState() {
        restoreContacts()
        restoreEmployers()
        restoreResponsibles()
        restoreControllers()
        restoreMembers()
        restoreAuthors()
        restoreTaskStatus()
        restoreOrders()
        restoreProjects()
        restoreSprints()
        restoreTaskKind()
        restoreTags()
        restoreAssets()
        restoreTasks()
        // Without a snapshot the tag option falls back to CONTAINS_ANY.
        tagFilterOption = (lastAppliedFilter as? TaskFilterManager)?.tagFilterOption ?: TagFilterOption.CONTAINS_ANY

        // myTasks, searchQuery, isAutoCreated and the dates become null without a snapshot, while
        // the Boolean flags below keep their current values. shortFilter, ordering and isAscending
        // are not restored at all.
        myTasks = (lastAppliedFilter as? TaskFilterManager)?.myTasks
        searchQuery = (lastAppliedFilter as? TaskFilterManager)?.searchQuery
        isAutoCreated = (lastAppliedFilter as? TaskFilterManager)?.isAutoCreated
        onlyFavorite = (lastAppliedFilter as? TaskFilterManager)?.onlyFavorite ?: onlyFavorite
        taskWithoutSprint = (lastAppliedFilter as? TaskFilterManager)?.taskWithoutSprint ?: taskWithoutSprint
        hideExpired = (lastAppliedFilter as? TaskFilterManager)?.hideExpired ?: hideExpired
        onlyPastDue = (lastAppliedFilter as? TaskFilterManager)?.onlyPastDue ?: onlyPastDue
        subordinates = (lastAppliedFilter as? TaskFilterManager)?.subordinates ?: subordinates
        dateCompleted = (lastAppliedFilter as? TaskFilterManager)?.dateCompleted
        dateStart = (lastAppliedFilter as? TaskFilterManager)?.dateStart
        dateFinish = (lastAppliedFilter as? TaskFilterManager)?.dateFinish
        dateCreated = (lastAppliedFilter as? TaskFilterManager)?.dateCreated
    }

    // Hiding expired tasks also drops the finished statuses from the status filter
    fun hideExpired(value: Boolean) {
        // The setter fires onHideExpiredChanged before the status callback below.
        hideExpired = value
        if (value) {
            // Clearing the old set first also empties that object for any code still holding it
            // from an earlier onTaskStatusChanged; listeners then receive the new set.
            taskStatus.clear()
            taskStatus = TaskStatus.values().toMutableSet().also { set ->
                set.removeAll(
                    arrayOf(
                        TaskStatus.BACKLOG,
                        TaskStatus.REJECTED,
                        TaskStatus.COMPLETED,
                        TaskStatus.CANCELLED,
                    )
                )
            }
            for (listener in listeners) {
                listener.onTaskStatusChanged(taskStatus)
            }
        } else {
            taskStatus.clear()
            // Turning the flag off brings back the default set, every status except BACKLOG.
            taskStatus = TaskStatus.values().toMutableSet().also { set ->
                set.remove(TaskStatus.BACKLOG)
            }
            for (listener in listeners) {
                listener.onTaskStatusChanged(taskStatus)
            }
        }
    }


    companion object {
        /**
         * Query keys for the tag condition and tag ids; the other keys are written inline in
         * buildQuery.
         */
        private const val KEY_TAGS_CONDITION = "tags_condition"
        private const val KEY_TAGS_IDS = "tags_ids"
    }
}
