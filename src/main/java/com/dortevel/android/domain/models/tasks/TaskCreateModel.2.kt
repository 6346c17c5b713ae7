package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.components.contracts.FileModel
import com.dortevel.feature.tags.domain.entity.Tag
import java.util.Date

/**
 * Mutable form state for creating or editing a task. configure resets it so one instance can be
 * reused for the next task.
 */
public class TaskCreateModel {
    public var addedContacts: MutableList<ContactEntity> = mutableListOf()
    public var addedMembers: MutableList<Int> = mutableListOf()
    public var addedRelations: MutableList<Relation> = mutableListOf()

    public var addedTags: MutableList<Tag> = mutableListOf()
    public var approvingManager: Int? = null
    public var agreementSteps: MutableList<AgreementStep> = mutableListOf()
    public var approvingManagerName: String? = null

    /**
     * Holds the fileId of each attached StorageFileEntity.
     */
    public var fileIds: MutableList<Any> = mutableListOf()

    public var isActiveScheduler: Boolean = false

    public var members: MutableList<EmployeeEntity> = mutableListOf()
    public var acquaintanceMembers: MutableList<EmployeeEntity> = mutableListOf()
    public var meetingEmployeesMembers: MutableList<EmployeeEntity> = mutableListOf()
    public var meetingContactsMembers: MutableList<ContactEntity> = mutableListOf()
    /**
     * Stays false on a model that was never configured; configure sets it to true unless the
     * caller passes false.
     */
    public var needCreateTask: Boolean = false

    public var tags: MutableList<Tag> = mutableListOf()
    public var contacts: MutableList<ContactEntity> = mutableListOf()
    public var deletedMembers: MutableList<Int> = mutableListOf()
    public var deletedContacts: MutableList<Int> = mutableListOf()
    public var deletedTags: MutableList<Tag> = mutableListOf()
    public var deletedRelations: MutableList<Int> = mutableListOf()
    public var freqType: RepeatFrequentType? = null
    public var files: MutableList<StorageFileEntity> = mutableListOf()
    public var proxyFiles: MutableList<StorageFileEntity> = mutableListOf()
    public var kind: TaskKind? = null
    public var relations: MutableList<Relation> = mutableListOf()
    public var responsible: Int? = null
    public var controller: Int? = null
    public var letterKind: MutableList<LetterKind> = mutableListOf()
    public var responsibleName: String? = null
    public var startTime: String? = null
    public var finishTime: String? = null
    public var controllerName: String? = null

    public var dateStart: Date? = null
    public var dateFinish: Date? = null

    public var templateId: Int? = null
    public var template: TaskTemplateEntity? = null

    public var taskResultType: TaskResultType? = null

    public var title: String? = null
    public var description: String? = null

    public var address: String? = null
    public var addressExact: String? = null
    public var isScheduler: Boolean = false
    public var location: TaskLocationMode? = null
    public var taskId: Int? = null
    public var projectId: Int? = null
    /**
     * Stays 0 until configure assigns the real workspace.
     */
    public var workspaceId: Int = 0
    public var channelChat: Int? = null
    public var sprint: SprintEntity? = null
    public var task: Task? = null

    public var days: Int? = null
    public var hours: Int? = null
    public var minutes: Int? = null
    public var estimate: Int? = null

    public var parentId: Int? = null

    public var actionMode: TaskActionMode? = null

    public var isBacklogStatus: Boolean = false

    public var freqInterval: Int = 0
    public val weekdays: MutableSet<Weekdays> = mutableSetOf()

    public var asset: Asset? = null

    /**
     * Derived from asset on every read, so it is null whenever asset is null and never needs
     * separate updating.
     */
    public val assetId: Long?
        get() = asset?.id

    public fun configure(
        workspaceId: Int,
        actionMode: TaskActionMode,
        location: TaskLocationMode,
        taskKind: TaskKind,
        taskId: Int?,
        templateId: Int?,
        parentId: Int?,
        needCreateaTask: Boolean = true,
        asset: Asset? = null,
        attachedFile: FileModel? = null,
    ) {
        // An attached file is added to the current lists; without one the file lists start empty
        attachedFile?.let {
            // files and fileIds are appended together, so each attached file adds one entry to
            // both lists.
            val storageFileEntity = StorageFileEntity.fromDto(it)
            files.add(storageFileEntity)
            fileIds.add(storageFileEntity.fileId)
        } ?: run {
            files = mutableListOf()
            fileIds = mutableListOf()
        }
        // The arguments are stored before the reset block, and none of the resets below touch
        // these fields, so they survive configure.
        this.workspaceId = workspaceId
        this.kind = taskKind
        this.actionMode = actionMode
        this.taskId = taskId
        this.location = location
        this.templateId = templateId
        this.parentId = parentId
        this.needCreateTask = needCreateaTask

        this.asset = asset

        projectId = null
        setProject(null)
        sprint = null
        channelChat = null
        task = null
        template = null

        title = null
        description = null
        address = null
        addressExact = null
        dateStart = null
        dateFinish = null
        startTime = null
        finishTime = null

        letterKind = mutableListOf()
        responsible = null
        controller = null
        controllerName = null
        responsibleName = null
        approvingManager = null
        approvingManagerName = null
        taskResultType = null

        // Lists are replaced with new instances, not cleared, so a list fetched before configure
        // keeps its old contents and no longer belongs to this model.
        tags = mutableListOf()
        addedContacts = mutableListOf()
        addedMembers = mutableListOf()
        addedTags = mutableListOf()
        deletedTags = mutableListOf()
        addedRelations = mutableListOf()
        deletedRelations = mutableListOf()
        deletedContacts = mutableListOf()
        deletedMembers = mutableListOf()
        members = mutableListOf()
        acquaintanceMembers = mutableListOf()
        meetingEmployeesMembers = mutableListOf()
        meetingContactsMembers = mutableListOf()
        contacts = mutableListOf()
        days = null
        minutes = null
        hours = null
        estimate = null
        isBacklogStatus = false
        proxyFiles = mutableListOf()

        relations = mutableListOf()

        freqInterval = 0
        // weekdays is a val and cannot be reassigned, so it is cleared in place; anyone holding a
        // reference to it sees it emptied.
        weekdays.clear()
        isActiveScheduler = false

        freqType = null
        isScheduler = false

        // After configure, agreementSteps is the only list that is not empty: it holds exactly one
        // step.
        agreementSteps = mutableListOf(AgreementStep(null, 1))
    }
}
