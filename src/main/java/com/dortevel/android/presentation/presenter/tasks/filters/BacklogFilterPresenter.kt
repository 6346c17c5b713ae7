/*
 * Edits the backlog filter held by BacklogFilterManager and keeps the view in step with it. On
 * first attach the presenter subscribes and pushes every current selection to the view; afterwards
 * user actions write into the manager and its change callbacks redraw the view. applyFilter is the
 * only method here that calls manager.apply, and onBackPressed asks the manager to roll back
 * instead.
 */
package com.dortevel.android.presentation.presenter.tasks.filters

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager
import com.dortevel.android.domain.manager.filters.tasks.OnBacklogFilterChangeListener
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.android.presentation.view.tasks.BacklogFilterView
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import javax.inject.Inject

/**
 * Presenter for the backlog filter screen. It writes user choices into BacklogFilterManager and
 * mirrors the manager's change callbacks onto the view.
 */
class BacklogFilterPresenter @Inject constructor(
    private val manager: BacklogFilterManager
) : BaseFilterPresenter<BacklogFilterView>(), OnBacklogFilterChangeListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing before the setup calls lets later manager changes reach the view through the
        // listener methods below.
        manager.subscribe(this)
        viewState.setupSelectedOnlyFavorite(manager.onlyFavorite)
        viewState.setupSelectedTaskWithoutSprint(manager.taskWithoutSprint)
        viewState.setupSelectedRole(Role.AUTHOR, manager.authors)
        viewState.setupSelectedRole(Role.RESPONSIBLE, manager.responsibles)
        viewState.setupSelectedRelation(FilterRelationKind.SPRINT, manager.sprints)
        viewState.setupSelectedRelation(FilterRelationKind.ASSET, manager.assets)
        viewState.setupSelectedTags(manager.tags)
        viewState.setupSelectedTagFilterOption(manager.tagFilterOption)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing on destroy stops the manager from calling into a presenter whose view is
        // gone.
        manager.unsubscribe(this)
    }

    override fun onResetFilterClick() {
        manager.clearFilter()
        viewState.clearFilters()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // A workspace change clears the manager only, so selections made in the previous workspace
        // are dropped.
        manager.clearFilter()
    }

    override fun applyFilter() {
        super.applyFilter()
        // The base class runs first, then the manager applies the selections collected so far.
        manager.apply()
    }

    fun onBackPressed() {
        // Back applies nothing: the manager returns to its last applied state.
        manager.restorePreviousState()
    }

    fun onOnlyFavoriteSelected(selected: Boolean) {
        manager.onlyFavorite = selected
    }

    fun onTaskWithoutSprintSelected(selected: Boolean) {
        // Chosen sprints and "without sprint" exclude each other.
        manager.clearSprints()
        manager.taskWithoutSprint = selected
    }

    fun onAuthorClick() {
        viewState.openEmployeeSelectionDialog(Role.AUTHOR)
    }

    fun onResponsibleClick() {
        viewState.openEmployeeSelectionDialog(Role.RESPONSIBLE)
    }

    fun onSprintClick() {
        viewState.openRelationSelectionDialog(FilterRelationKind.SPRINT)
    }

    fun onAssetClick() {
        // The dialog receives the ids of the assets the manager already holds, copied into an
        // ArrayList.
        viewState.openAssetSelectionDialog(currentWorkspaceId, ArrayList(manager.assets.map { it.id }))
    }

    fun onEmployeeClick(role: Role, item: FilterItemModel, selected: Boolean) {
        manager.putRoles(role, item, selected)
    }

    fun onRelationClick(relation: FilterRelationKind, item: FilterItemModel, selected: Boolean) {
        // Any sprint click, selecting or deselecting, turns "without sprint" off; together with
        // onTaskWithoutSprintSelected clearing sprints, these methods never leave both set.
        if (relation == FilterRelationKind.SPRINT) manager.taskWithoutSprint = false
        manager.putRelation(relation, item, selected)
    }

    fun onAssetSelected(assets: List<Asset>) {
        manager.putAsset(assets)
    }

    fun openTagSelectorDialog() {
        // The current tag option and tags go along so the selector opens with the filter's present
        // choices.
        viewState.openTagSelectorDialog(currentWorkspaceId, manager.tagFilterOption, manager.tags.toTypedArray())
    }

    fun openTagFilterOptionDialog() {
        viewState.openTagFilterOptionDialog(manager.tagFilterOption.hashCode())
    }

    fun onTagsSelected(tags: List<Tag>) {
        manager.putTags(tags)
    }

    fun onTagRemoved(tag: Tag) {
        manager.putTag(tag, false)
    }

    fun onTagFilterOptionSelected(filterOption: TagFilterOption) {
        manager.tagFilterOption = filterOption
    }

    /**
     * Each listener override below only forwards the manager's new value to the matching setup
     * call on the view, with no logic of its own.
     */
    override fun onTagsChanged(tags: MutableList<Tag>) {
        viewState.setupSelectedTags(tags)
    }

    override fun onTaskWithoutSprintChanged(taskWithoutSprint: Boolean) {
        viewState.setupSelectedTaskWithoutSprint(taskWithoutSprint)
    }

    /**
     * Asset changes arrive as FilterItemModel and are shown through the relation setup with ASSET,
     * the same path onFirstViewAttach uses.
     */
    override fun onAssetsChanged(assets: MutableList<FilterItemModel>) {
        viewState.setupSelectedRelation(FilterRelationKind.ASSET, assets)
    }

    override fun onIsFavoriteChanged(isFavorite: Boolean) {
        viewState.setupSelectedOnlyFavorite(isFavorite)
    }

    override fun onRoleChanged(role: Role, model: MutableList<FilterItemModel>) {
        viewState.setupSelectedRole(role, model)
    }

    override fun onRelationChanged(relationKind: FilterRelationKind, model: MutableList<FilterItemModel>) {
        viewState.setupSelectedRelation(relationKind, model)
    }

    override fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption) {
        viewState.setupSelectedTagFilterOption(tagFilterOption)
    }
}
