package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.request.tasks.TaskMembersRequest
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.utils.getRandomId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class TaskCreateModel @Inject constructor() {
    companion object

    private var kind: TaskKind? = null

    @Inject
    lateinit var repository: TaskDetailsRepository

    private var taskId: Int? = null
    private var templateId: Int? = null
    private var workspaceId: Int = 0

    private var contacts: MutableList<ContactEntity> = mutableListOf()
    private var relations: MutableList<Relation> = mutableListOf()
    private var deletedMembers: MutableList<Int> = mutableListOf()
    private var addedMembers: MutableList<Int> = mutableListOf()

    private suspend fun fetchRelationsFromTask() {
        try {
            // A null taskId throws here and is caught below, leaving contacts and relations
            // unchanged.
            val response = client.taskService.getRelations(workspaceId, taskId!!)

            val relations = response.results
                .map {
                    // Uses the related object's avatar URL when present, otherwise the relation's
                    // own icon.
                    Relation(it.id, it.objectId, RelationKind.findByServerKey(it.type), it.relation.name, it.relation.avatarFile?.url ?: it.icon)
                        .apply {
                            // viewId takes the related object's id, which differs from the
                            // relation record id.
                            viewId = it.relation.id
                        }
                }

            // Letters and calls keep their contact relations as contacts, the rest as relations
            if (kind == TaskKind.LETTER || kind == TaskKind.CALL) {
                // Appends to the existing lists, so calling this again adds the same entries
                // twice.
                this.contacts.addAll(
                    relations.filter { it.kind == RelationKind.CONTACT }.map {
                        ContactEntity(it.id, name = it.name,
                            avatar = ImageEntity(id = getRandomId(), avatarFileUrl = it.iconUrl ?: ""))
                    }
                )
                this.relations.addAll(relations.filter { it.kind != RelationKind.CONTACT })
            }
            else {
                this.relations.addAll(relations)
            }

        }
        catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    private suspend fun fetchAgreementStepsFromTask() =
        repository.fetchTaskAgreements(mWorkspaceId = workspaceId, mTaskId = taskId ?: 0)
            .flowOn(Dispatchers.IO).onEach { result ->
                result.doIfSuccess {
                    val ordinals = it?.data?.map { agreementStep -> agreementStep.ordinalNumber } ?: listOf()

                    if (ordinals.isNotEmpty()) {
                        // One past the highest existing ordinal, e.g. ordinals 1, 3, 2 give 4.
                        // With no steps, nextOrdinal keeps its previous value.
                        nextOrdinal = ordinals.sortedDescending().first() + 1
                    }

                    // Replaces any previous steps rather than appending; null data gives an empty
                    // list.
                    actions = mutableListOf<AgreementStep>().apply {
                        addAll(it?.data ?: mutableListOf())
                    }
                    status = TaskStatus.PREPARED
                }
                    .doIfFailure {
                        // Failure still marks the model PREPARED, so loading ends even without
                        // agreement steps.
                        status = TaskStatus.PREPARED
                        Timber.tag(this::class.java.simpleName).e(it.toString())
                    }
            }.catch {
                // Exceptions thrown by the flow are logged and not rethrown, so collect returns
                // normally.
                Timber.tag("TaskCreateInteractor").e(it)
            }.collect()

    private suspend fun fetchAgreementStepsFromTemplate() =
        repository.fetchTemplateAgreements(mWorkspaceId = workspaceId, mTaskId = templateId ?: 0)
            .flowOn(Dispatchers.IO).onEach { result ->
                result.doIfSuccess {
                    actions = mutableListOf<AgreementStep>().apply {
                        addAll(it?.data ?: mutableListOf())
                    }
                    status = TaskStatus.PREPARED
                }
                    .doIfFailure {
                        // As with task agreements, a failed template fetch still ends in PREPARED.
                        status = TaskStatus.PREPARED
                        Timber.tag(this::class.java.simpleName).e(it.toString())
                    }
            }.catch {
                Timber.tag("TaskCreateInteractor").e(it)
            }.collect()

    private suspend fun fetchCoResponsiblesFromTask(taskKind: TaskKind) =
        repository.fetchCoResponsibles(mWorkspaceId = workspaceId, mTaskId = taskId ?: 0)
            .flowOn(Dispatchers.IO).onEach { result ->
                result.doIfSuccess {
                    if (taskKind == task) {
                        task.isAssignedUsersUploaded = true
                        task.members =
                            it?.data?.map(CoResponsibleDTO::memberId)?.toMutableList()
                                ?: mutableListOf()
                    } else {
                        members = it?.data?.map(CoResponsibleDTO::memberId)?.toMutableList()
                            ?: mutableListOf()
                        isAssignedUsersUploaded = true
                    }

                    status = TaskStatus.PREPARED
                }
                    .doIfFailure {
                        // Co-responsibles left as they were on failure; status still becomes
                        // PREPARED.
                        status = TaskStatus.PREPARED
                        Timber.tag(this::class.java.simpleName).e(it.toString())
                    }
            }.catch {
                Timber.tag("TaskCreateInteractor").e(it)
            }.collect()

    // Each added or removed member is sent to the server in its own request
    private suspend fun updateMembers() {
        // Additions are sent before removals; a null taskId is sent as 0.
        for (memberId in addedMembers) {
            client.taskService.updateAssignments(
                workspaceId,
                taskId ?: 0,
                TaskMembersRequest(memberIds = listOf(memberId), turnOff = false)
            )
        }

        for (memberId in deletedMembers) {
            client.taskService.updateAssignments(
                workspaceId,
                taskId ?: 0,
                TaskMembersRequest(memberIds = listOf(memberId), turnOff = true)
            )
        }
    }

}
