package com.dortevel.feature.relations.ui.addition

import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.entity.RelationAdditionalInfo
import com.dortevel.feature.relations.domain.entity.RelationEntityId
import com.dortevel.feature.relations.domain.entity.RelationException
import com.dortevel.feature.relations.domain.entity.RelationIconUrl
import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.feature.relations.domain.entity.RelationName
import com.dortevel.feature.relations.domain.entity.RelationObjectId
import com.dortevel.feature.relations.domain.usecase.AddRelationUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collects one relation choice for the given entity, adds it through AddRelationUseCase, and
 * publishes loading, error or the added relation in state.
 */
class RelationAdditionViewModel(
    private val workspaceId: WorkspaceId,
    private val entityId: EntityId,
    private val entityType: EntityType,
    private val addRelationUseCase: AddRelationUseCase,
) : ViewModel() {

    private var relationKind: RelationKind? = null
    private var relationId: RelationId? = null
    private var relationName: RelationName? = null
    private var avatarUrl: String? = null
    private var orderId: String? = null

    private val _state = MutableStateFlow(RelationAdditionState())
    val state: StateFlow<RelationAdditionState> = _state.asStateFlow()

    fun isRelationKindNull(): Boolean {
        return relationKind == null
    }

    fun setRelationName(newName: String) {
        relationName = RelationName(newName)
    }

    /**
     * A new kind clears the id, name and avatar chosen for the previous kind; orderId is kept.
     */
    fun setRelationKind(kind: RelationKind) {
        relationKind = kind
        relationId = null
        relationName = null
        avatarUrl = null
    }

    fun getRelationKind(): RelationKind? {
        return relationKind
    }

    fun setRelationId(id: String) {
        relationId = RelationId(id)
    }

    fun setAvatarUrl(avatarUrl: String) {
        this.avatarUrl = avatarUrl
    }

    fun setOrderId(id: String?) {
        this.orderId = id
    }

    /**
     * Checks run in order, so only the first missing field is written to state.exception, and kind is
     * reported before id.
     */
    private fun validate(): Boolean {
        if (relationKind == null) {
            _state.update { it.copy(exception = RelationException.RelationKindRequired()) }
            return false
        }
        if (relationId == null) {
            _state.update { it.copy(exception = RelationException.RelationIdRequired()) }
            return false
        }

        return true
    }

    fun addRelation() {
        viewModelScope.launch {
            if (!validate()) {
                return@launch
            }
            val id = requireNotNull(relationId)
            val kind = requireNotNull(relationKind)
            val name = relationName
            val avatar = avatarUrl

            // validate() has just confirmed relationId and relationKind are set, so these
            // requireNotNull calls do not throw. The values are read once here, so a kind changed
            // while the request runs does not alter the reported relation. onStart clears any
            // earlier error and relation before the request.
            addRelationUseCase(
                workspaceId = workspaceId,
                entityId = entityId,
                entityType = entityType,
                relationId = id,
                relationKind = kind,
            )
                .onStart { _state.update { it.copy(isLoading = true, exception = null, addedRelation = null) } }
                .catch { error -> _state.update { it.copy(isLoading = false, exception = error) } }
                .collect {
                    // The emitted value is not read. The relation shown is built from the fields
                    // read above, with a random id in 0..999999. orderId falls back to the relation
                    // id, and the icon falls back to DEFAULT_AVATAR_URL.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            exception = null,
                            addedRelation = Relation(
                                id = RelationId((0..999999).random()),
                                objectId = RelationObjectId(id.value),
                                kind = kind,
                                name = name ?: RelationName(null),
                                relationEntityId = RelationEntityId(orderId ?: id.value),
                                iconUrl = RelationIconUrl(avatar ?: DEFAULT_AVATAR_URL),
                                null,
                                relationAdditionalInfo = RelationAdditionalInfo(),
                            )
                        )
                    }
                }
        }
    }

    private companion object {
        /**
         * Icon used when no avatar was set.
         */
        const val DEFAULT_AVATAR_URL = "http://api.relations.example/media/"
    }
}
