/*
 * Loads task details, subtasks, attachments, work logs, history, approval and acknowledgement
 * sheets from client.taskService, and sends status, sprint and project changes back to it. The
 * task and task-log results are also cached in the shared realm from BaseRepository. Most remote
 * reads are cold Flows, so no request is made until a collector subscribes; the others are suspend
 * calls that switch to Dispatchers.IO for the request only. Realm writes follow two patterns:
 * fetchTask and the two transition methods route them through applicationContext.runOnUiThread,
 * while deleteTask and fetchTaskLog write directly on the caller's context after the IO call
 * returns.
 */
package com.dortevel.android.domain.repository.tasks.impl

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.SubTaskEntity
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.TaskLogEntity
import com.dortevel.android.data.database.tasks.TaskWorkLogEntity
import com.dortevel.android.data.mapper.tasks.SubTaskResponseMapper
import com.dortevel.android.data.mapper.tasks.TaskResponseMapper
import com.dortevel.android.data.network.io.dto.tasks.TaskDTO
import com.dortevel.android.data.network.io.request.tasks.TaskAgreementChangeRequest
import com.dortevel.android.data.network.io.request.tasks.TaskEditProjectRequest
import com.dortevel.android.data.network.io.request.tasks.TaskEditSprintRequest
import com.dortevel.android.data.network.io.request.tasks.TaskStatusChangeRequest
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.common.FileByte
import com.dortevel.android.domain.entities.tasks.AcquaintanceSheet
import com.dortevel.android.domain.entities.tasks.AcquaintanceSheetStatus
import com.dortevel.android.domain.entities.tasks.AcquaintanceSheetStep
import com.dortevel.android.domain.entities.tasks.AgreementSheet
import com.dortevel.android.domain.entities.tasks.AgreementSheetStatus
import com.dortevel.android.domain.entities.tasks.AgreementSheetStep
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.exception.AppException
import com.dortevel.android.domain.exception.NotFoundException
import com.dortevel.android.domain.exception.PermissionDeniedException
import com.dortevel.android.domain.repository.network.BaseRepository
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.components.ext.android.runOnUiThread

import io.realm.RealmResults
import io.realm.Sort

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps no state of its own; realm, client and applicationContext all come from BaseRepository.
 */
class TaskDetailsRepositoryImpl : BaseRepository(), TaskDetailsRepository {

    /**
     * Looks up the cached task by primary id and returns null when it was never stored or has been
     * deleted; the result is a live Realm object, not a detached copy.
     */
    override fun getLocalTask(taskId: Int): TaskEntity? {
        return realm.where(TaskEntity::class.java)
            .equalTo("id", taskId)
            .findFirst()

    }

    /**
     * For a 2xx response, emits Success, or NotFoundException when the body is null. For 404 it
     * emits NotFoundException and for 403 PermissionDeniedException. Any other non-2xx code
     * completes the flow without emitting, so collectors must handle an empty flow.
     */
    override suspend fun fetchTask(workspaceId: Int, taskId: Int): Flow<Result<Task, AppException>> =
        flow {
            val response = client.taskService.getTask(workspaceId, taskId)

            if (response.isSuccessful) {
                val responseBody: TaskDTO? = response.body()
                if (responseBody == null) {
                    emit(Failure(NotFoundException()))
                    return@flow
                }
                // The flow body runs on Dispatchers.IO because of flowOn, so the Realm upsert is
                // passed to runOnUiThread instead of running on the current thread.
                applicationContext.runOnUiThread {
                    realm.executeTransaction {
                        it.copyToRealmOrUpdate(TaskEntity.fromDto(responseBody))
                    }

                }
                emit(Success(TaskResponseMapper.fromDto(responseBody)))

            }

            // A successful response never has code 404 or 403, so at most one of these branches
            // emits after the success path.
            if (response.code() == 404) {
                emit(Failure(NotFoundException()))
            }

            if (response.code() == 403) {
                emit(Failure(PermissionDeniedException()))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Maps each result DTO to a domain SubTask without caching anything; an exception from the
     * service call reaches the collector.
     */
    override suspend fun fetchSubTasks(workspaceId: Int, taskId: Int): Flow<List<SubTask>> =
        flow {
            val response = client.taskService.getSubTasks(workspaceId, taskId)

            val items = response.results.map { item -> SubTaskResponseMapper.fromDto(item) }

            emit(items)
        }.flowOn(Dispatchers.IO)


    override suspend fun fetchTaskFiles(workspaceId: Int, taskId: Int): Flow<List<StorageFileEntity>> =
        flow {
            // Sent as query filters, so the server returns only attachments whose source is
            // "entity".
            val filters = mapOf(
                "source" to "entity"
            )
            val response = client.taskService.getAttachments(workspaceId, taskId, filterQuery = filters)

            val items = response.results.map { item -> StorageFileEntity.fromDto(item) }

            emit(items)
        }.flowOn(Dispatchers.IO)


    /**
     * Unlike its neighbours this returns the list directly; only the network call and the mapping
     * run on IO.
     */
    override suspend fun fetchWorkLogRecords(
        workspaceId: Int,
        taskId: Int
    ): List<TaskWorkLogEntity> =
        withContext(Dispatchers.IO) {
            client.taskService
                .getWorkLogRecords(workspaceId, taskId)
                .results
                .map { TaskWorkLogEntity.map(it) }
        }

    /**
     * Sends the status's serverKey, not the enum name. The updated task from the response is both
     * upserted into Realm and emitted as a domain Task.
     */
    override suspend fun transitionTask(
        workspaceId: Int,
        taskId: Int,
        status: TaskStatus,
        reason: String?,
        dateEnd: String?
    ): Flow<Task> = flow {
        val request = TaskStatusChangeRequest(
            status = status.serverKey,
            reason = reason,
            dateEnd = dateEnd,
        )
        val response = client.taskService.changeStatus(workspaceId, taskId, request)

        applicationContext.runOnUiThread {
            realm.executeTransaction {
                it.copyToRealmOrUpdate(TaskEntity.fromDto(response))
            }
        }

        emit(TaskResponseMapper.fromDto(response))
    }.flowOn(Dispatchers.IO)

    /**
     * Only the HTTP call runs on IO; the Realm transaction afterwards runs on the caller's
     * context. If the response is not successful, the local cache is left as it was.
     */
    override suspend fun deleteTask(workspaceId: Int, taskId: Int, parent: Int?) {
        val response = withContext(Dispatchers.IO) {
            client.taskService.deleteTask(
                workspaceId,
                taskId,
            )
        }

        if (response.isSuccessful) {
            // The same id is removed from both the task table and the subtask table because it may
            // be cached in either. The safe calls make a missing row a no-op.
            realm.executeTransaction {
                realm.where(TaskEntity::class.java)
                    .equalTo("id", taskId)
                    .findFirst()
                    ?.deleteFromRealm()
                realm.where(SubTaskEntity::class.java)
                    .equalTo("id", taskId)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }
    }

    /**
     * Returns every cached log entry, for all tasks, newest createdAt first, as live RealmResults.
     */
    override fun getLocalTaskHistory(): RealmResults<TaskLogEntity> {
        return realm.where(TaskLogEntity::class.java).findAll()
            .sort("createdAt", Sort.DESCENDING)


    }

    /**
     * Pages through the task log by offset. With loadMore false the whole TaskLogEntity table is
     * cleared before the page is stored, for every task and not only taskId. For example, offset 0
     * with loadMore false leaves just that first page, and a later call with loadMore true and
     * offset 20 appends the next page. Only the fetched page is returned, not the merged table.
     */
    override suspend fun fetchTaskLog(
        workspaceId: Int,
        taskId: Int,
        loadMore: Boolean,
        offset: Int
    ): List<TaskLogEntity> {
        val data = withContext(Dispatchers.IO) {
            client.taskService
                .getTaskLog(
                    workspaceId = workspaceId, taskId = taskId,
                    offset = offset
                ).results.map { TaskLogEntity.fromDto(it) }

        }
        // Clearing and inserting are separate transactions, so an observer of getLocalTaskHistory
        // can see an empty table between them.
        realm.executeTransaction {
            if (!loadMore) {
                realm.where(TaskLogEntity::class.java)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }

        realm.executeTransaction {
            it.copyToRealmOrUpdate(data)
        }
        return data

    }

    /**
     * Clears every cached subtask regardless of parent.
     */
    override fun deleteSubTasks() {
        realm.executeTransaction {
            realm.where(SubTaskEntity::class.java)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Steps are numbered from 1 in response order, so three server steps become 1, 2 and 3. This
     * flow has no flowOn, so the request runs on the collector's dispatcher.
     */
    override suspend fun fetchTaskAgreements(
        workspaceId: Int,
        taskId: Int
    ): Flow<List<AgreementStep>> = flow {
        val response = client.taskService.getAgreementsSteps(workspaceId, taskId)
        val list = response.mapIndexed { index, agreement ->
            val employees =
                agreement.employees.map { EmployeeEntity.fromDto(it) }.toMutableList()
            val step = AgreementStep(
                number = index + 1,
                members = employees
            )
            // isEdit is not a constructor parameter, so it is copied onto the step after
            // construction.
            step.isEdit = agreement.isEdit
            step
        }
        emit(list)
    }

    /**
     * Maps each returned employee DTO to an EmployeeEntity without storing it in Realm.
     */
    override suspend fun fetchCoResponsibles(
        workspaceId: Int,
        taskId: Int
    ): Flow<List<EmployeeEntity>> = flow {
        val response = client.taskService.getCoResponsibles(workspaceId, taskId)
        val list = response.map { EmployeeEntity.fromDto(it) }
        emit(list)
    }

    /**
     * Status strings for the sheet and for each step are parsed with
     * AgreementSheetStatus.fromString. A null attachments list stays null rather than becoming
     * empty.
     */
    override suspend fun fetchTaskAgreementSheet(
        workspaceId: Int,
        agreementSheetId: Long
    ): Flow<AgreementSheet> {
        return flow {
            val response =
                client.taskService.getAgreementsSheet(workspaceId, agreementSheetId)
            emit(
                AgreementSheet(
            status = AgreementSheetStatus.fromString(response.status),
            attachments = response.attachments?.map { StorageFileEntity.fromDto(it) },
                    steps = response.steps.map {
                        AgreementSheetStep(
                step = it.step,
            status = AgreementSheetStatus.fromString(it.status),
                            employee = EmployeeEntity.fromDto(it.employee),
                agreementDate = it.agreementDate,
                rejectionReason = it.rejectionReason
                        )
                    })
            )
        }
    }

    /**
     * Wraps the downloaded bytes with their filename and mime type; nothing is written to disk
     * here.
     */
    override suspend fun downloadAgreementSheet(
        workspaceId: Int,
        agreementSheetId: Long
    ): Flow<FileByte> {
        return flow {
            val response =
                client.taskService.downloadSheet(workspaceId, agreementSheetId)
            emit(FileByte(data = response.data, filename = response.filename, mimeType = response.mimetype))
        }
    }

    /**
     * The action string is passed through unchanged as the request status, unlike transitionTask's
     * serverKey. The result is cached and emitted in the same way.
     */
    override suspend fun transitionAgreementTask(
        workspaceId: Int,
        taskId: Int,
        action: String,
        reason: String?
    ): Flow<Task> = flow {
        val request = TaskAgreementChangeRequest(
            status = action,
            reason = reason
        )
        val response = client.taskService.transitionAgreementTask(workspaceId, taskId, request)

        applicationContext.runOnUiThread {
            realm.executeTransaction {
                it.copyToRealmOrUpdate(TaskEntity.fromDto(response))
            }
        }

        emit(TaskResponseMapper.fromDto(response))
    }.flowOn(Dispatchers.IO)

    /**
     * Same shape as the agreement sheet, except that each step carries a responsible employee and
     * a date instead of an approval date and rejection reason.
     */
    override suspend fun fetchTaskAcquaintanceSheet(workspaceId: Int, taskId: Long): Flow<AcquaintanceSheet> {
        return flow {
            val response = client.taskService.getAcquaintanceSheet(workspaceId, taskId)
            emit(
                AcquaintanceSheet(
                    status = AcquaintanceSheetStatus.fromString(response.status),
                    attachments = response.attachments?.map { StorageFileEntity.fromDto(it) },
                    steps = response.steps.map {
                        AcquaintanceSheetStep(
                            status = AcquaintanceSheetStatus.fromString(it.status),
                            responsible = EmployeeEntity.fromDto(it.responsible),
                            date = it.date
                        )
                    }
                )
            )
        }
    }

    override suspend fun downloadAcquaintanceSheet(
        workspaceId: Int,
        taskId: Long
    ): Flow<FileByte> {
        return flow {
            val response = client.taskService.downloadAcquaintanceSheet(workspaceId, taskId)
            emit(FileByte(data = response.data, filename = response.filename, mimeType = response.mimetype))
        }
    }

    /**
     * agreementSteps is a list of maps whose values are all flattened into one sequence, and each
     * value becomes one numbered step. For example, [{a:[e1]}, {b:[e2,e3], c:null}] yields step 1
     * [e1], step 2 [e2,e3] and step 3 as an empty list. Order inside each map follows that map's
     * iteration order.
     */
    override suspend fun fetchTemplateAgreements(
        workspaceId: Int,
        templateId: Int
    ): Flow<List<AgreementStep>> = flow {
        val response = client.taskService.getTemplateAgreementsSteps(workspaceId, templateId)
        val agreements = response.agreementSteps.flatMap { it.values }.mapIndexed { index, employees ->
            val employeeList = employees?.map { EmployeeEntity.fromDto(it) }?.toMutableList() ?: mutableListOf()
            AgreementStep(
                number = index + 1,
                members = employeeList
            )
        }
        emit(agreements)
    }

    /**
     * The returned task is emitted but not written to Realm, so getLocalTask keeps the old sprint
     * until the next fetchTask. A null sprintId is sent as is.
     */
    override suspend fun updateTaskSprint(
        workspaceId: Int,
        taskId: Int,
        sprintId: Int?
    ): Flow<Task> = flow {
        val request = TaskEditSprintRequest(sprint = sprintId)
        val response = client.taskService.updateTaskSprint(workspaceId, taskId, request)
        emit(TaskResponseMapper.fromDto(response))
    }

    override suspend fun updateTaskProject(
        workspaceId: Int,
        taskId: Int,
        projectId: Int?
    ): Flow<Task> = flow {
        // Only the project is set; the request's second field is always sent as null, and the
        // result is not cached.
        val request = TaskEditProjectRequest(projectId, null)
        val response = client.taskService.updateTaskProject(workspaceId, taskId, request)
        emit(TaskResponseMapper.fromDto(response))
    }

}
