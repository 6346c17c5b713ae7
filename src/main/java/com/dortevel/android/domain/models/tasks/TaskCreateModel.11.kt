package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.data.network.io.dto.tasks.TagDTO
import com.dortevel.android.data.network.io.request.tasks.AddTagTaskRequest
import com.dortevel.android.data.network.io.request.tasks.TaskRelationRequest
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.components.ext.orElse
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import io.realm.Realm
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge

// Suspending helpers that send added and removed relations, tags and contact
// relations of a task or task template to the server.
class TaskCreateModel {

    private var taskId: Int? = null
    private var templateId: Int? = null
    private var workspaceId = 0
    /**
     * These lateinit lists must be set before any update runs, or reading them throws.
     */
    private lateinit var tags: List<Tag>
    private lateinit var addedRelations: MutableList<Relation>
    private lateinit var deletedRelations: MutableList<Int>
    private lateinit var addedContacts: List<ContactEntity>
    private lateinit var deletedContacts: List<Int>

    companion object

    private suspend fun updateTags(isTemplate: Boolean = false, onlyAdd: Boolean = false, templateId: Int? = null) {
        val type = if (isTemplate) EntityType.Type.TASK_TEMPLATE.asValueObject() else EntityType.Type.TASK.asValueObject()
        // Falls back to the task id, and to 0 when neither id is known
        val entityId = (templateId ?: taskId)?.toLong()?.let { EntityId(it) }.orElse(EntityId(0L))
        // One flow per tag is merged so the attach calls run concurrently, and collect returns
        // only after all of them finish. An empty tag list sends nothing.
        tags.map { tag ->
            addTagToEntityUseCase(WorkspaceId(workspaceId.toLong()), TagAction.Attach(tag.id, entityId, type))
        }.merge().collect()
    }

    private suspend fun updateRelations(isTemplate: Boolean = false) {
        if (addedRelations.isNotEmpty()) {
            // Locale.ROOT keeps the lowercased kind name the same on every device locale.
            // distinct() drops equal relations so each is sent once.
            addedRelations.distinct().map { TaskRelationRequest(it.kind.name.lowercase(Locale.ROOT), it.objectId) }
                .forEach {
                    addRelation(isTemplate, it)
                }
        }
        // Deletions are sent only after all additions.
        if (deletedRelations.isNotEmpty()) {
            deletedRelations.distinct().forEach {
                deleteRelation(isTemplate, it)
            }
        }
    }

    private suspend fun updateContactsRelations(isTemplate: Boolean = false) {
        if (addedContacts.isNotEmpty()) {
            // Contacts are sent as ordinary relations of kind CONTACT, keyed by contact id.
            addedContacts.distinct().map { TaskRelationRequest(RelationKind.CONTACT.name.lowercase(Locale.ROOT), it.id) }
                .forEach {
                    addRelation(isTemplate, it)
                }
        }
        if (deletedContacts.isNotEmpty()) {
            deletedContacts.distinct().forEach {
                deleteRelation(isTemplate, it)
            }
        }

    }

    private suspend fun deleteRelation(isTemplate: Boolean, relationId: Int) {
        // A missing id is sent as 0.
        if (isTemplate) client.taskService.removeTemplateRelation(workspaceId, templateId ?: 0, relationId)
        else client.taskService.removeRelation(workspaceId, taskId ?: 0, relationId)
    }


    private suspend fun addTag(isTemplate: Boolean, addTagTaskRequest: AddTagTaskRequest) {
        if (isTemplate) {
            val dto: TagDTO = client.taskService
                    .addTemplateTag(workspaceId, templateId.orElse(0), addTagTaskRequest)
            // The tag is stored locally only after the server returns it, so a failed call leaves
            // the local store unchanged.
            val entity = TagEntity.map(dto, templateId ?: 0)
            // use closes the Realm instance even if the transaction throws.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.insertOrUpdate(entity) }
            }
        } else {
            val dto: TagDTO = client.taskService
                    .addTag(workspaceId, taskId.orElse(0), addTagTaskRequest)
            val entity = TagEntity.map(dto, taskId ?: 0)
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.insertOrUpdate(entity) }
            }
        }
    }

    private suspend fun removeTag(isTemplate: Boolean, id: Int) {
        if (isTemplate) {
            client.taskService
                    .removeTemplateTag(workspaceId, templateId.orElse(0), id)
        } else {
            client.taskService
                    .removeTag(workspaceId, taskId.orElse(0), id)
        }
    }
}
