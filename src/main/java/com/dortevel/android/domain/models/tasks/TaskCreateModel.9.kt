package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.utils.getRandomId
import timber.log.Timber

/**
 * kind and the lists are lateinit and must be set before any fetch runs, because each fetch
 * appends to the lists.
 */
class TaskCreateModel {
    private lateinit var kind: TaskKind //Тип сущности, для создания которой используется модель
    private var taskId: Int? = null //id задачи
    private var templateId: Int? = null //id шаблона

    private var workspaceId = 0 //текущий workspace

    private lateinit var members: MutableList<EmployeeEntity>
    private lateinit var contacts: MutableList<ContactEntity>
    private lateinit var files: MutableList<StorageFileEntity>
    private lateinit var proxyFiles: MutableList<StorageFileEntity>
    private lateinit var relations: MutableList<Relation>

    private suspend fun fetchRelationsFromTemplate() {
        try {
            // A null templateId throws here. The catch below logs it and leaves the lists
            // unchanged.
            val relationships = client.taskService.getRelationForTemplate(workspaceId, templateId!!).results
            val fetched = relationships.map {
                // The relation's avatar URL wins, and the item icon is the fallback. viewId holds
                // the related object's id, while id stays the relationship id.
                Relation(it.id, it.objectId, RelationKind.findByServerKey(it.type), it.relation.name, it.relation.avatarFile?.url ?: it.icon).apply {
                    viewId = it.relation.id
                }
            }
            // Letters and calls keep contact relations as contacts instead of relations
            if (kind == TaskKind.LETTER || kind == TaskKind.CALL) {
                contacts.addAll(fetched.filter { it.kind == RelationKind.CONTACT }.map {
                    // A missing icon becomes an empty URL, and each avatar gets a fresh random
                    // create id.
                    ContactEntity(id = it.id, firstName = it.name, avatar = ImageEntity(imageUrl = it.iconUrl ?: "", create = getRandomId()))
                })
                relations.addAll(fetched.filter { it.kind != RelationKind.CONTACT })
            } else {
                relations.addAll(fetched)
            }
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    private suspend fun fetchMembersFromTask() {
        try {
            // The mapping runs before addAll, so a failed request adds no members.
            members.addAll(client.taskService.getAssignments(workspaceId, taskId!!, true).results.map { EmployeeEntity.fromDto(it) })
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    private suspend fun fetchTagsFromTask() {
        try {
            getEntityTagsUseCase.invoke(
                workspaceId = WorkspaceId(workspaceId),
                entityId = EntityId(taskId!!),
                entityType = EntityType.Type.TASK.asValueObject(),
            ).collect { entityTags ->
                tags.clear()
                // Each emission replaces the tags, so the last one collected wins. Task and
                // template tag fetches overwrite each other the same way.
                tags.addAll(entityTags)
            }
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    private suspend fun fetchTagsFromTemplate() {
        try {
            getEntityTagsUseCase.invoke(
                workspaceId = WorkspaceId(workspaceId),
                entityId = EntityId(templateId!!),
                entityType = EntityType.Type.TASK_TEMPLATE.asValueObject(),
            ).collect { entityTags ->
                tags.clear()
                tags.addAll(entityTags)
            }
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    private suspend fun loadFilesFromTask(taskId: Int) {
        try {
            // This uses the manager's current workspace rather than the workspaceId field.
            val currentWorkspaceId = workspaceManager.getCurrentWorkspaceId()
            val filesResponse = client.taskService.getAttachments(currentWorkspaceId, taskId, queryParams = mapOf("source" to "entity"))
            val fileEntities = filesResponse.results.map { StorageFileEntity.fromDto(it) }
            files.addAll(fileEntities)
            // files and proxyFiles receive the same entity instances.
            proxyFiles.addAll(fileEntities)
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    companion object
}
