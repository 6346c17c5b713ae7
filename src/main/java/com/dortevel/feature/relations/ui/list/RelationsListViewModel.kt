/*
 * Holds the relations of one entity for a list screen as a state flow, filled from the relations
 * use case and changed on add and delete. A private mutable list mirrors the relations last
 * loaded. Each change to that list is copied into state as a new list. Loading and deleting set
 * isLoading while their flow runs and store any caught exception in state. Deletion also sets
 * isCompleted when its flow ends, and loading starts once on construction.
 */
package com.dortevel.feature.relations.ui.list

import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.usecase.DeleteRelationUseCase
import com.dortevel.feature.relations.domain.usecase.GetEntityRelationsUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RelationsListViewModel(
    private val workspaceId: WorkspaceId,
    private val entityId: EntityId,
    private val entityType: EntityType,
    private val getEntityRelationsUseCase: GetEntityRelationsUseCase,
    private val deleteRelationUseCase: DeleteRelationUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(RelationsListState())
    val state: StateFlow<RelationsListState> = _state.asStateFlow()
    /**
     * Working copy that deleteRelation removes from, so it must hold what was last loaded for
     * removals to show the right list.
     */
    private val relations = mutableListOf<Relation>()

    init {
        loadRelations()
    }

    fun onRelationAdded(relation: Relation) {
        // The new relation shows at once, sorted by kind value, before the reload below replaces
        // the list in whatever order the use case emits.
        _state.update {
            it.copy(
                relationsList = (it.relationsList + relation)
                    .sortedBy { relation -> relation.kind.value }
            )
        }
        loadRelationsAsync()
    }

    private fun loadRelationsAsync() {
        // Changes only relationsList; isLoading, isCompleted and exception are left as they are.
        viewModelScope.launch {
            getEntityRelationsUseCase(workspaceId, entityType, entityId)
                .collect { relations ->
                    _state.update {
                        this@RelationsListViewModel.relations.clear()
                        this@RelationsListViewModel.relations.addAll(relations)
                        it.copy(relationsList = this@RelationsListViewModel.relations.toList())
                    }
                }
        }
    }

    fun loadRelations() {
        // Cleared here and left false by loading, so isCompleted stays false after a reload.
        _state.update { it.copy(isCompleted = false) }
        viewModelScope.launch {
            getEntityRelationsUseCase(workspaceId, entityType, entityId)
                .onStart { _state.update { it.copy(isLoading = true) } }
                .catch { e -> _state.update { it.copy(isLoading = false, exception = e) } }
                .onCompletion { _state.update { it.copy(isLoading = false) } }
                .collect { relations ->
                    this@RelationsListViewModel.relations.clear()
                    this@RelationsListViewModel.relations.addAll(relations)
                    _state.update { it.copy(relationsList = relations) }
                }
        }
    }

    fun deleteRelation(relation: Relation) {
        _state.update { it.copy(isCompleted = false) }
        viewModelScope.launch {
            deleteRelationUseCase(
                workspaceId,
                entityId,
                entityType,
                relation.id,
                relation.kind
            ).onStart { _state.update { it.copy(isLoading = true) } }
                .catch { e -> _state.update { it.copy(isLoading = false, exception = e) } }
                .onCompletion { _state.update { it.copy(isLoading = false, isCompleted = true) } }
                .collect {
                    // Removes the first element equal to the relation, if any; this runs once per
                    // emission of the delete flow.
                    relations.remove(relation)
                    _state.update { state -> state.copy(relationsList = relations.toList()) }
                }
        }
    }
}
