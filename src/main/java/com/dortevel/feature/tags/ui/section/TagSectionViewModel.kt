/*
 * Holds the tag section's UI state for one entity in a workspace and exposes it as a read-only
 * StateFlow. Tags load once at construction. Loading and removal both collect use-case flows in
 * viewModelScope, setting isLoading while each runs and storing any failure in exception. A
 * successful removal edits the local list rather than reloading it, while attachTags replaces the
 * list outright.
 */
package com.dortevel.feature.tags.ui.section

import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.usecase.GetEntityTagsUseCase
import com.dortevel.feature.tags.domain.usecase.RemoveTagFromEntityUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class TagSectionViewModel(
    private val workspaceId: WorkspaceId,
    private val entityId: EntityId,
    private val entityType: EntityType,
    private val getEntityTagsUseCase: GetEntityTagsUseCase,
    private val removeTagFromEntityUseCase: RemoveTagFromEntityUseCase,
) : ViewModel() {

    /**
     * The state carries removeTag as onDeleteTag so the UI can start a removal straight from the
     * state it renders.
     */
    private val _state = MutableStateFlow(
        TagSectionState(
            onDeleteTag = ::removeTag
        )
    )
    val state: StateFlow<TagSectionState> = _state.asStateFlow()

    /**
     * This block sits after _state because Kotlin runs initializers in source order, so the state
     * already exists when loadTags updates it.
     */
    init {
        loadTags()
    }

    /**
     * For each emission of the removal flow, remove deletes only the first element equal to tag.
     * With tags [a, b, a], removing a leaves [b, a]. If the flow emits nothing, the list is left
     * unchanged.
     */
    fun removeTag(tag: Tag) {
        viewModelScope.launch {
            removeTagFromEntityUseCase(
                workspaceId,
                TagAction.Remove(tag.id, entityId, entityType)
            ).onStart {
                _state.update { it.copy(isLoading = true) }
            }.onCompletion {
                // onCompletion also runs when the flow fails, so isLoading is cleared on both
                // paths; catch then records the exception.
                _state.update { it.copy(isLoading = false) }
            }.catch { ex ->
                _state.update { it.copy(isLoading = false, exception = ex) }
            }.collect {
                // Drop the removed tag from the locally shown list
                _state.update { state ->
                    state.copy(
                        tags = state.tags.toMutableList().apply { remove(tag) }
                    )
                }
            }
        }
    }

    fun showTagListScreen(show: Boolean = true) {
        _state.update { it.copy(shouldShowTagListScreen = show) }
    }

    /**
     * This replaces the whole list, and any later emission from loadTags replaces it again.
     */
    fun attachTags(tags: List<Tag>) {
        _state.update { it.copy(tags = tags) }
    }

    private fun loadTags() {
        viewModelScope.launch {
            // Each emitted list replaces tags outright, so a use case that emits more than once
            // leaves its latest value on screen.
            getEntityTagsUseCase(workspaceId, entityId, entityType)
                .onStart {
                    _state.update { it.copy(isLoading = true) }
                }
                .onCompletion {
                    _state.update { it.copy(isLoading = false) }
                }
                .catch { err ->
                    _state.update { it.copy(isLoading = false, exception = err) }
                }.collect { tags ->
                    _state.update { it.copy(tags = tags) }
                }
        }
    }
}
