/*
 * Holds the backlog task filter: selected authors, responsibles, projects, sprints, assets and
 * tags, plus flags, ordering and a search query. The put, clear and setter paths change that state
 * and tell the base class's listeners which part changed. buildQuery turns the current state into
 * the string map of request parameters, always with the backlog status. apply also calls the
 * separate isFilterApplyListeners after the base apply runs. restorePreviousState copies state
 * back from lastAppliedFilter when that is a BacklogFilterManager, and otherwise empties the
 * lists.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Locale

class BacklogFilterManager() : BaseFilterManager<OnBacklogFilterChangeListener>() {

    var shortFilter = TaskShortFilter.ME
    var subordinates = false
    var responsibles: MutableList<FilterItemModel> = mutableListOf()
    var authors: MutableList<FilterItemModel> = mutableListOf()
    var projects: MutableList<FilterItemModel> = mutableListOf()
    var sprints: MutableList<FilterItemModel> = mutableListOf()
    var assets: MutableList<FilterItemModel> = mutableListOf()
    var searchQuery: String? = null
    var isFilterApplyListeners: MutableList<IsFilterApplyListener> = mutableListOf()
    var isAscending = false
    var myTasks: Int? = null
    /**
     * Every assignment calls every listener, even when the value does not change, so clearFilter
     * and restorePreviousState fire this as well.
     */
    var tagFilterOption = TagFilterOption.CONTAINS_ANY
        set(value) {
            field = value
            listeners.forEach {
                it.onTagFilterOptionChanged(value)
            }
        }
    var tags: MutableList<Tag> = mutableListOf()


    var taskWithoutSprint = false
        set(value) {
            field = value
            listeners.forEach {
                it.onTaskWithoutSprintChanged(value)
            }
        }
    var onlyFavorite = false
        set(value) {
            field = value
            listeners.forEach {
                it.onIsFavoriteChanged(value)
            }
        }
    var ordering: String? = "created_at"

    /**
     * Every list is the copy's own, so later edits of the original leave the copy as it was.
     * myTasks and isAscending keep their defaults.
     */
    constructor(manager: BacklogFilterManager) : this() {
        authors.addAll(manager.authors)
        responsibles.addAll(manager.responsibles)
        subordinates = manager.subordinates
        projects.addAll(manager.projects)
        sprints.addAll(manager.sprints)
        tags.addAll(manager.tags)
        tagFilterOption = manager.tagFilterOption
        taskWithoutSprint = manager.taskWithoutSprint
        onlyFavorite = manager.onlyFavorite
        ordering = manager.ordering
        searchQuery = manager.searchQuery
        shortFilter = manager.shortFilter
        assets.addAll(manager.assets)
    }

    override fun clone(): BaseFilterManager<OnBacklogFilterChangeListener> {
        return BacklogFilterManager()
    }

    /**
     * Keys appear only for set values, except status and tags_condition, which are always written.
     * For example, tags [5, 9] and ordering "created_at" with isAscending false give tags_ids
     * "5,9" and ordering "-created_at".
     */
    override fun buildQuery(): HashMap<String, String> {
        val queryHashMap = HashMap<String, String>()
        queryHashMap["status"] = TaskStatus.BACKLOG.serverKey

        // Lowercasing with Locale.ROOT keeps the value the same whatever the device language is.
        queryHashMap[KEY_TAGS_CONDITION] = tagFilterOption.toString().lowercase(Locale.ROOT)
        // Only tags and projects go through distinct, which drops entries that are equal by
        // equals. The other lists are joined as they are, so a repeated entry sends its id twice.
        if (tags.isNotEmpty()) queryHashMap[KEY_TAGS_IDS] = tags.distinct().joinToString(",") { it.id.toString() }
        if (projects.isNotEmpty()) queryHashMap["project"] = projects.distinct().joinToString(",") { it.id.toString() }
        if (sprints.isNotEmpty()) queryHashMap["sprint"] = sprints.joinToString(",") {
            it.id.toString()
        }
        if (authors.isNotEmpty()) queryHashMap["author"] = authors.joinToString(",") {
            it.id.toString()
        }
        if (responsibles.isNotEmpty()) queryHashMap["responsible"] = responsibles.joinToString(",") {
            it.id.toString()
        }
        // The flags are sent as "true" and only when they are set, so false never reaches the map.
        if (subordinates) queryHashMap["subordinates"] = subordinates.toString()
        if (taskWithoutSprint) queryHashMap["sprint_isnull"] = taskWithoutSprint.toString()
        myTasks?.let {
            queryHashMap["my_tasks"] = it.toString()
        }
        if (assets.isNotEmpty()) queryHashMap["asset"] = assets.joinToString(",") { it.id.toString() }

        // The map is new on every call, so the else branch leaves it unchanged.
        if (onlyFavorite) {
            queryHashMap["is_favorite"] = onlyFavorite.toString()
        } else {
            queryHashMap.remove("is_favorite")
        }
        // A null ordering leaves out the key. Otherwise a leading "-" marks descending order: with
        // isAscending false, "created_at" becomes "-created_at".
        ordering?.let {
            if (isAscending) {
                queryHashMap["ordering"] = it
            } else {
                queryHashMap["ordering"] = "-$it"
            }
        }
        return queryHashMap
    }

    /**
     * A list allows duplicates, so a listener added twice is called twice per apply. Remove takes
     * out only the first match.
     */
    fun subscribeIsApplyListeners(listener: IsFilterApplyListener) {
        isFilterApplyListeners.add(listener)
    }

    fun unsubscribeIsApplyListeners(listener: IsFilterApplyListener) {
        isFilterApplyListeners.remove(listener)
    }

    /**
     * The extra listeners run after super.apply() has finished, in the order they were added.
     */
    override fun apply() {
        super.apply()
        isFilterApplyListeners.forEach {
            it.isFilterApply()
        }
    }

    /**
     * Projects, onlyFavorite, ordering and isAscending are left as they are. Each clear helper and
     * each notifying setter fires its own listener callback, so one call gives several
     * notifications.
     */
    override fun clearFilter() {
        clearAuthors()
        clearSprints()
        clearResponsibles()
        clearTags()
        clearAssets()
        taskWithoutSprint = false
        subordinates = false
        searchQuery = null
        shortFilter = TaskShortFilter.ME
        tagFilterOption = TagFilterOption.CONTAINS_ANY
        myTasks = null
    }

    /**
     * Only AUTHOR and RESPONSIBLE change state. Any other role returns without touching a list or
     * notifying.
     */
    fun putRoles(role: Role, item: FilterItemModel, selected: Boolean) {
        when (role) {
            Role.AUTHOR -> {
                put(authors, item, selected) {
                    listeners.forEach {
                        it.onRoleChanged(role, authors)
                    }
                }
            }
            Role.RESPONSIBLE -> {
                put(responsibles, item, selected) {
                    listeners.forEach {
                        it.onRoleChanged(role, responsibles)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * SPRINT and ASSET notify with the whole current list. Any other relation kind does nothing.
     */
    fun putRelation(relation: FilterRelationKind, item: FilterItemModel, selected: Boolean) {
        when (relation) {
            FilterRelationKind.PROJECT -> {
                // Project changes notify no listeners
                put(projects, item, selected) {}
            }
            FilterRelationKind.SPRINT -> {
                put(sprints, item, selected) {
                    listeners.forEach {
                        it.onRelationChanged(relation, sprints)
                    }
                }
            }
            FilterRelationKind.ASSET -> {
                put(assets, item, selected) {
                    listeners.forEach {
                        it.onAssetsChanged(assets)
                    }
                }
            }
            else -> {}
        }
    }

    fun putTag(tag: Tag, isSelected: Boolean) {
        put(tags, tag, isSelected) {
            listeners.forEach {
                it.onTagsChanged(tags)
            }
        }
    }

    /**
     * Replaces the list in place rather than merging, and notifies once with the new contents.
     */
    fun putTags(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)
        listeners.forEach {
            it.onTagsChanged(this.tags)
        }
    }

    /**
     * The asset's id, turned to Int, fills both of the first two FilterItemModel arguments, and
     * its title is used as the label.
     */
    fun putAsset(asset: Asset, isSelected: Boolean) {
        put(assets, FilterItemModel(asset.id.toInt(), asset.id.toInt(), asset.title, FilterRelationKind.ASSET), isSelected) {
            listeners.forEach {
                it.onAssetsChanged(assets)
            }
        }
    }

    /**
     * Replaces all selected assets with the given ones in place and sends a single
     * onAssetsChanged. An empty input clears the selection.
     */
    fun putAsset(assets: List<Asset>) {
        this.assets.clear()
        this.assets.addAll(assets.map { FilterItemModel(it.id.toInt(), it.id.toInt(), it.title, FilterRelationKind.ASSET) })
        listeners.forEach {
            it.onAssetsChanged(this.assets)
        }
    }

    fun clearAuthors() {
        clear(authors) {
            listeners.forEach {
                it.onRoleChanged(Role.AUTHOR, authors)
            }
        }
    }

    fun clearResponsibles() {
        clear(responsibles) {
            listeners.forEach {
                it.onRoleChanged(Role.RESPONSIBLE, responsibles)
            }
        }
    }

    fun clearSprints() {
        clear(sprints) {
            listeners.forEach {
                it.onRelationChanged(FilterRelationKind.SPRINT, sprints)
            }
        }
    }

    private fun clearAssets() {
        clear(assets) {
            listeners.forEach {
                it.onAssetsChanged(assets)
            }
        }
    }

    /**
     * Public, unlike clearAssets and clearTags, and clearFilter does not call it, so projects
     * survive a full clear.
     */
    fun clearProjects() {
        clear(projects) {
            listeners.forEach {
                it.onRelationChanged(FilterRelationKind.PROJECT, projects)
            }
        }
    }

    private fun clearTags() {
        clear(tags) {
            listeners.forEach {
                it.onTagsChanged(tags)
            }
        }
    }

    /**
     * Counts only these seven conditions. Projects, onlyFavorite, subordinates, myTasks,
     * searchQuery and ordering do not make the filter count as applied.
     */
    override fun isFilterApplied(): Boolean {
        return authors.isNotEmpty() ||
            responsibles.isNotEmpty() ||
            sprints.isNotEmpty() ||
            taskWithoutSprint ||
            tags.isNotEmpty() ||
            assets.isNotEmpty() ||
            tagFilterOption != TagFilterOption.CONTAINS_ANY
    }

    /**
     * Lists are restored first and the scalar fields after them. Assigning taskWithoutSprint and
     * tagFilterOption goes through their setters, so listeners hear of those two changes. No
     * restore helper notifies about the list it replaces.
     */
    override fun restorePreviousState() {
        restoreResponsibles()
        restoreAuthors()
        restoreSprints()
        restoreProjects()
        restoreTags()
        restoreAssets()
        (lastAppliedFilter as BacklogFilterManager).let { subordinates = it.subordinates }
        (lastAppliedFilter as BacklogFilterManager).let { taskWithoutSprint = it.taskWithoutSprint }
        // Falls back to CONTAINS_ANY when lastAppliedFilter is null or of another type.
        tagFilterOption = (lastAppliedFilter as? BacklogFilterManager)?.tagFilterOption ?: TagFilterOption.CONTAINS_ANY
        myTasks = (lastAppliedFilter as? BacklogFilterManager)?.myTasks
    }

    /**
     * Every restore helper works the same way. If a previous BacklogFilterManager exists, the
     * field gets a new list holding a copy, so later edits here do not change the saved state. Any
     * caller still holding the old list object will not see the restored items. With no previous
     * state, the current list is emptied in place.
     */
    private fun restoreAuthors() {
        (lastAppliedFilter as? BacklogFilterManager)?.authors?.let {
            authors = mutableListOf<FilterItemModel>().apply {
                addAll(it.toList())
            }
            return
        }
        authors.clear()
    }

    private fun restoreResponsibles() {
        (lastAppliedFilter as? BacklogFilterManager)?.responsibles?.let {
            responsibles = mutableListOf<FilterItemModel>().apply {
                addAll(it.toList())
            }
            return
        }
        responsibles.clear()
    }

    private fun restoreSprints() {
        (lastAppliedFilter as? BacklogFilterManager)?.sprints?.let {
            sprints = mutableListOf<FilterItemModel>().apply {
                addAll(it.toList())
            }
            return
        }
        sprints.clear()
    }

    private fun restoreProjects() {
        (lastAppliedFilter as? BacklogFilterManager)?.projects?.let {
            projects = mutableListOf<FilterItemModel>().apply {
                addAll(it.toList())
            }
            return
        }
        projects.clear()
    }

    private fun restoreAssets() {
        (lastAppliedFilter as? BacklogFilterManager)?.assets?.let {
            assets = mutableListOf<FilterItemModel>().apply {
                addAll(it.toList())
            }
            return
        }
        assets.clear()
    }

    private fun restoreTags() {
        (lastAppliedFilter as? BacklogFilterManager)?.tags?.let {
            tags = mutableListOf<Tag>().apply {
                addAll(it.toList())
            }
            return
        }
        tags.clear()
    }

    /**
     * Signals that apply() has run. It is separate from the base listeners, which report
     * individual field changes.
     */
    interface IsFilterApplyListener {
        fun isFilterApply()
    }

    companion object {
        /**
         * These keys name the tag match condition and the comma-joined tag ids in buildQuery's
         * map.
         */
        private const val KEY_TAGS_CONDITION = "tags_condition"
        private const val KEY_TAGS_IDS = "tags_ids"
    }
}
