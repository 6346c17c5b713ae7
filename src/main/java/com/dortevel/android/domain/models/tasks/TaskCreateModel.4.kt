package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.components.ext.inSimpleTimeFormat
import java.util.Date
import javax.inject.Inject

class TaskCreateModel {

    @Inject
    lateinit var repository: TaskDetailsRepository

    private var taskId: Int? = null
    private var workspaceId: Int = -1
    private var parentId: Int? = null
    private var task: Task? = null

    // DATA FILLED
    private var projectId: Int? = null
    private var kind: TaskKind? = null
    private var isBacklogStatus: Boolean = false

    var title: String? = null
    var description: String? = null
    private var asset: Asset? = null
    var address: String? = null
    var addressExact: String? = null
    var dateStart: Date? = null
    private var startTime: String? = null
    private var dateFinish: Date? = null
    private var finishTime: String? = null
    var responsible: Int? = null
    private var responsibleName: String? = null
    var controller: Int? = null
    private var controllerName: String? = null
    var approvingManager: Int? = null
    private var approvingManagerName: String? = null
    var estimate: Int? = null
    private var days: Int? = null
    private var hours: Int? = null
    private var minutes: Int? = null
    var sprint: SprintEntity? = null
    var letterKind: MutableList<LetterKind>? = null
    private var taskResultType: TaskResultType? = null

    companion object

    suspend fun loadFromTask() {
        // collect returns only when the flow completes, so task keeps the last emitted value.
        // taskId must be set and the flow must emit at least once, or the !! calls throw.
        repository.fetchTask(workspaceId, taskId!!).collect {
            task = it
        }

        kind = task!!.type

        taskResultType = task!!.completeRequire

        fetchRelationsFromTask()
        fetchMembersFromTask()
        fetchAgreementStepsFromTask()

        fetchCoResponsiblesFromTask(task!!.type)

        fetchTagsFromTask()
        loadFilesFromTask(taskId!!)

        // The status is looked up again by its server key, so the backlog flag follows the
        // TaskStatus mapping.
        isBacklogStatus =
            TaskStatus.findByServerKey(task!!.status.serverKey).isBacklog()

        title = task!!.title
        // Description items are joined with single spaces into one string.
        description = task!!.description.joinToString(" ") { it.toString() }
        address = task!!.address
        addressExact = task!!.addressExact
        dateStart = task!!.dateStart
        startTime = task!!.dateStart?.inSimpleTimeFormat()
        dateFinish = task!!.dateEnd
        finishTime = task!!.dateEnd?.inSimpleTimeFormat()
        // The id and display name come from the same object, so both are null when there is no
        // responsible.
        responsible = task!!.responsible?.id.also { responsibleName = task!!.responsible?.fullName }
        controller = task!!.controller?.id.also { controllerName = task!!.controller?.fullName }
        approvingManager = task!!.approvingManager?.id.also {
            approvingManagerName = task!!.approvingManager?.fullName
        }
        project = task!!.project
        projectId = task!!.project?.id
        sprint = task!!.sprint
        parentId = task!!.parent
        // Each kind is matched by name through its server key into a new mutable list, separate
        // from the task's own list.
        letterKind = task!!.letterKind.map { LetterKind.findByServerKey(it.name) }.toMutableList()
        estimate = task!!.estimate
        // A null estimate leaves days, hours and minutes unchanged.
        estimate?.let {
            // 1440 minutes per day, e.g. 2880 gives 2 days.
            days = it / 1440
            hours = it / 60
            minutes = (it % 480) % 60
        }

        // The asset is cleared on every load.
        asset = null
    }


}
