/*
 * Builds a TagAction.Attach from the tag, entity id and entity type, then passes it to the add-tag
 * use case with the workspace set at construction. It runs the work in a coroutine from
 * viewModelScope and exposes no state.
 */
package com.dortevel.feature.tags.ui.wrapper

import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddTagToEntityViewModel(
    private val workspaceId: WorkspaceId,
    private val addTagToEntityUseCase: AddTagToEntityUseCase
) : ViewModel() {

    fun attachTagToEntity(tag: Tag, entityId: EntityId, entityType: EntityType) {

        viewModelScope.launch {

            val action = TagAction.Attach(
                tagId = tag.id,
                entityId = entityId,
                entityType = entityType
            )

            // Calling collect with no lambda only runs the flow to completion, and any emitted
            // values are dropped.
            addTagToEntityUseCase(workspaceId, action).collect()
        }

    }
}
