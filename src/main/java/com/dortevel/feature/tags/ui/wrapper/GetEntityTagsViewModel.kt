/*
 * Loads an entity's tags for the workspace set at construction and publishes them through a
 * read-only StateFlow. Each loadTags call starts its own collection in a new coroutine, so
 * overlapping calls can each overwrite tags.
 */
package com.dortevel.feature.tags.ui.wrapper

import com.dortevel.feature.tags.domain.usecase.GetEntityTagsUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GetEntityTagsViewModel(
    private val workspaceId: WorkspaceId,
    private val getEntityTagsUseCase: GetEntityTagsUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(GetEntityTagsState())
    val state: StateFlow<GetEntityTagsState> = _state.asStateFlow()

    fun loadTags(entityId: EntityId, entityType: EntityType) {

        viewModelScope.launch {

            getEntityTagsUseCase(workspaceId, entityId, entityType)
                .catch { exception ->

                    _state.update {
                        // Only exception is set, so tags keep their last value; catch then ends
                        // the flow.
                        it.copy(exception = exception)
                    }

                }.collect { tags ->

                    _state.update {
                        // Each emission replaces the whole list but leaves any earlier exception
                        // in place.
                        it.copy(tags = tags)
                    }

                }
        }

    }
}
