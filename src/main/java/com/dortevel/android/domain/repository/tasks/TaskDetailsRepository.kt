/*
 * Declares task-detail operations within a workspace. It covers fetching a task with its
 * co-responsibles, subtasks, history, files, work log and agreements, and changing its project,
 * sprint and status. It also covers downloading or reading agreement and acquaintance sheets. Most
 * members suspend, and many return a Flow that must be collected. A few return plain lists or
 * Realm data directly.
 */
package com.dortevel.android.domain.repository.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.TaskLogEntity
import com.dortevel.android.data.database.tasks.TaskWorkLogEntity
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.common.FileByte
import com.dortevel.android.domain.entities.tasks.AcquaintanceSheet
import com.dortevel.android.domain.entities.tasks.AgreementSheet
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.exception.AppException
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow

interface TaskDetailsRepository {
    suspend fun deleteTask(workspaceId: Int, taskId: Int, parent: Int?)

    suspend fun fetchCoResponsibles(workspaceId: Int, taskId: Int): Flow<List<EmployeeEntity>>

    suspend fun fetchSubTasks(workspaceId: Int, taskId: Int): Flow<List<SubTask>>

    /**
     * Returns a plain List instead of a Flow. loadMore is passed alongside offset, so the caller
     * keeps track of both between pages.
     */
    suspend fun fetchTaskLog(
        workspaceId: Int,
        taskId: Int,
        loadMore: Boolean,
        offset: Int,
    ): List<TaskLogEntity>

    /**
     * Only this member wraps its outcome in Result with AppException. Its collector therefore
     * checks the result type rather than relying on Flow exceptions alone.
     */
    suspend fun fetchTask(workspaceId: Int, taskId: Int): Flow<Result<Task, AppException>>

    suspend fun fetchTaskAgreements(workspaceId: Int, taskId: Int): Flow<List<AgreementStep>>

    /**
     * Null when no such task is stored. Not suspend. The Realm object is usable only on the thread whose Realm
     * produced it.
     */
    fun getLocalTask(taskId: Int): TaskEntity?

    suspend fun updateTaskProject(workspaceId: Int, taskId: Int, projectId: Int?): Flow<Task>

    /**
     * sprintId is nullable, as is projectId in updateTaskProject. Both return a Flow of Task.
     */
    suspend fun updateTaskSprint(workspaceId: Int, taskId: Int, sprintId: Int?): Flow<Task>

    /**
     * Not suspend. RealmResults are live and confined to the thread whose Realm produced them, so
     * read them on that thread and do not hand them to another.
     */
    fun getLocalTaskHistory(): RealmResults<TaskLogEntity>

    fun deleteSubTasks()

    suspend fun fetchTaskFiles(workspaceId: Int, taskId: Int): Flow<List<StorageFileEntity>>

    suspend fun fetchWorkLogRecords(workspaceId: Int, taskId: Int): List<TaskWorkLogEntity>

    /**
     * reason and dateEnd default to null, so a plain status change passes only workspaceId, taskId
     * and status.
     */
    suspend fun transitionTask(
        workspaceId: Int,
        taskId: Int,
        status: TaskStatus,
        reason: String? = null,
        dateEnd: String? = null,
    ): Flow<Task>

    suspend fun transitionAgreementTask(
        workspaceId: Int,
        taskId: Int,
        action: String,
        reason: String?,
    ): Flow<Task>

    suspend fun fetchTemplateAgreements(workspaceId: Int, templateId: Int): Flow<List<AgreementStep>>

    /**
     * The four sheet members take Long ids, unlike the Int ids used elsewhere, so callers must
     * convert.
     */
    suspend fun downloadAgreementSheet(workspaceId: Int, agreementSheetId: Long): Flow<FileByte>

    suspend fun downloadAcquaintanceSheet(workspaceId: Int, taskId: Long): Flow<FileByte>

    suspend fun fetchTaskAgreementSheet(workspaceId: Int, agreementSheetId: Long): Flow<AgreementSheet>

    suspend fun fetchTaskAcquaintanceSheet(workspaceId: Int, taskId: Long): Flow<AcquaintanceSheet>
}
