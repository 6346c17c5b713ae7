/*
 * Drives the task creation and editing screen: it turns view events into changes on a shared
 * TaskCreateModel and pushes the resulting state back to TaskCreationView. setInitialData must run
 * first, because it configures the model and then either prepares the form for the chosen task
 * kind or, in edit mode, loads the task or template and copies it into the view through
 * updateFromTask. Member, contact and tag handlers keep the model's current lists in step with the
 * added and deleted lists the model also holds. Date and time pickers, the repeat scheduler
 * preview and the agreement, meeting and acquaintance member lists all read and write the same
 * model. onSendClick and onSaveTemplateClick gather attached file ids and run isValid before
 * handing the request to the model.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.R
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.TaskField
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.android.domain.models.tasks.TaskCreateModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.view.tasks.TaskCreationView
import com.dortevel.components.consts.Consts
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.checkIfTimeGreateThen
import com.dortevel.components.ext.checkIfTimeLessThen
import com.dortevel.components.ext.formatTime
import com.dortevel.components.ext.getTimeInHoursAndMinutes
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.isToday
import com.dortevel.components.ext.startDay
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.mention.Employee
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.utils.ifNotEmpty

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import moxy.presenterScope

/**
 * Presenter for TaskCreationView. It gets file attaching from BaseAttachFilesPresenter and the
 * upload callbacks from FileUploader.FileUploaderListener. Most state lives in the injected model,
 * so the presenter's own fields mainly track screen toggles and picker context.
 */
class TaskCreationPresenter @Inject constructor(
    private val model: TaskCreateModel,
    override var fileUploader: FileUploader
) : BaseAttachFilesPresenter<TaskCreationView>(), FileUploader.FileUploaderListener {

    companion object {
        /**
         * Number given to the first agreement step, and also the step added to the last number
         * when a new step is inserted, so steps are numbered 1, 2, 3 and so on.
         */
        const val DEFAULT_STEP_NUMBER = 1
    }

    /**
     * Set from TaskData in setInitialData. When true, edit mode loads through loadFromTemplate,
     * create mode routes through setupView's template branch, and no default finish date is
     * applied.
     */
    private var isTemplate: Boolean = false
    /**
     * Toggled by onSaveAsTemplateChanged. When true, onSendClick creates a template instead of a
     * request, and isValid skips the required finish-date check.
     */
    private var isSaveAsTemplate: Boolean = false
    /**
     * Stays false until the first refreshScheduleSettings call, so that first call only records
     * the switch state and does not change the model's repeat type.
     */
    private var isFrequentTypeSwitchEnable: Boolean = false
    /**
     * Last repeat type that parsed to a non-null value. refreshScheduleSettings writes it back
     * into the model when the repeat switch is turned on again.
     */
    private var frequentType = RepeatFrequentType.DAILY

    private var showDateStart = false
    /**
     * Whether the optional fields block is expanded. onEditFieldClick flips it, updateFromTask
     * forces it to true, and manageVisibilityRelationObjectField reads it.
     */
    private var visibleAdditionalFields = false
    /**
     * Every assignment is mirrored into model.project, so the model always holds the same project
     * as the presenter, including null after a clear.
     */
    var project: ProjectShortEntity? = null
        set(value) {
            field = value
            model.project = value
        }
    /**
     * Mirrored into model.sprint on every assignment, in the same way as project.
     */
    var sprint: SprintEntity? = null
        set(value) {
            field = value
            model.sprint = value
        }
    /**
     * Relation kind last picked in the selector. It is passed back to the view whenever the
     * selector is rebuilt, and a non-null value is required before the relation value field can
     * show.
     */
    private var relationKind: RelationKind? = null
    /**
     * Hour and minute captured when the date fields are created. Start and finish time checks
     * compare against it, so onDateAndTimeFieldCreated must run before a time picker result
     * arrives, or reading this lateinit property throws.
     */
    private lateinit var currentTime: Pair<Int, Int>

    /**
     * Relation kinds offered when no kind-specific list applies. invalidate and onTaskResultClear
     * use it, and setInitialData rebuilds it once the model knows the kind.
     */
    var relations: List<RelationKind>

    /**
     * Has no backing field. Reads and writes go straight to model.agreementSteps, so edits here
     * change the list the model sends.
     */
    private var agreementSteps: MutableList<AgreementStep>
        get() = model.agreementSteps
        set(value) {
            model.agreementSteps = value
        }

    /**
     * While the kind is still null, isMeeting == false does not hold, so only TASK and
     * ORDER_STATUS are offered.
     */
    init {
        // CONTACT and ASSET are added only when the kind is known and is not a meeting. A meeting
        // or a null kind leaves just TASK and ORDER_STATUS.
        relations = mutableListOf(RelationKind.TASK, RelationKind.ORDER_STATUS).apply {
            if (model.kind?.isMeeting == false) {
                add(RelationKind.CONTACT)
                add(RelationKind.ASSET)
            }
        }.toList()
    }

    /**
     * Entry point called with the screen arguments. The model must be configured before any other
     * handler runs, because every later step reads the action mode, kind and location it sets.
     */
    fun setInitialData(taskData: TaskData) {
        // configure receives model.parentId as it stood before this call. The parent id from
        // taskData is assigned to the model only afterwards, on the following lines.
        model.configure(
            currentWorkspaceId,
            taskData.actionMode,
            taskData.location,
            taskData.taskKind,
            taskData.taskId?.toIntOrNull(),
            taskData.templateId,
            model.parentId,
            true,
            taskData.asset,
            taskData.attachFile
        )

        model.title = taskData.title
        model.parentId = taskData.parentTaskId
        model.responsible = taskData.responsibleId
        model.responsibleName = taskData.responsibleFullName
        model.dateFinish = taskData.dateFinishAt
        // The finish time text is taken from the preset finish date itself. With no finish date it
        // stays null, and onDateAndTimeFieldCreated may later fill in a default.
        model.finishTime = model.dateFinish?.inSimpleTimeFormat()
        model.files = getPredefinedAttachFiles(taskData)
        isTemplate = taskData.isTemplate
        project = taskData.project

        // Rebuilt here because configure has now set the kind. For example, a TASK kind that is
        // not a meeting yields TASK, ORDER_STATUS, CONTACT and ASSET.
        relations = mutableListOf(RelationKind.TASK, RelationKind.ORDER_STATUS).apply {
            if (model.kind?.isMeeting == false) {
                add(RelationKind.CONTACT)
                add(RelationKind.ASSET)
            }
        }.toList()

        // A numeric project id from taskData is used only when no project object was passed. A
        // non-numeric id string makes toInt throw.
        if (taskData.project == null) model.projectId = taskData.projectId?.toInt()
        sprint = taskData.sprint

        // Create mode sets up the form at once. Edit mode loads data in a coroutine with progress
        // shown; errors go to handleError, and the progress is hidden only on the success path.
        when (model.actionMode) {
            TaskActionMode.CREATE -> setupView()
            TaskActionMode.EDIT -> presenterScope.launch {
                viewState.showProgress()
                try {
                    when {
                        isTemplate -> model.loadFromTemplate()
                        else -> model.loadFromTask()
                    }
                    updateFromTask()
                    viewState.hideProgress()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    //<editor-fold desc="Files">
    private fun getPredefinedAttachFiles(data: TaskData) = mutableListOf<StorageFileEntity>().apply {
        // At most one predefined file: the attachment from TaskData, if any, converted from its
        // DTO form. Otherwise the list stays empty.
        data.attachFile?.run { add(StorageFileEntity.fromDto(this)) }
    }
    //</editor-fold>

    fun meetingEmployeesString(): String = model.meetingEmployeesMembers.joinToString(separator = ",") { it.fullNameShort() }

    //<editor-fold desc="Employee management">
    fun onResponsibleClick() {
        // Single-select dialog preselecting the current responsible. When none is set, the list
        // holds 0 instead.
        viewState.openEmployeeSelectionDialog(
            currentWorkspaceId,
            arrayListOf(model.responsible ?: 0),
            Role.RESPONSIBLE,
            isMultiselect = false
        )
    }

    fun onControllerClick() {
        viewState.openEmployeeSelectionDialog(
            currentWorkspaceId,
            arrayListOf(model.controller ?: 0),
            Role.CONTROLLER,
            isMultiselect = false
        )
    }

    fun onApprovingManagerClick() {
        viewState.openEmployeeSelectionDialog(
            currentWorkspaceId,
            arrayListOf(model.approvingManager ?: 0),
            Role.APPROVING_MANAGER,
            isMultiselect = false
        )
    }

    fun onMembersClick() {
        // The multiselect dialog is preseeded with the ids of everyone currently in model.members.
        val selectedUserIds = ArrayList<Int>().apply { addAll(model.members.map { it.id }) }
        viewState.openEmployeeSelectionDialog(currentWorkspaceId, selectedUserIds, Role.MEMBER, isMultiselect = true)
    }

    fun onResponsibleSelected(employee: EmployeeEntity, selected: Boolean) {
        // Stores the employee id when selected and clears it otherwise. The view is then given the
        // employee's short name.
        model.responsible = if (selected) employee.id else null
        viewState.setupResponsible(employee.fullNameShort())
    }

    fun onControllerSelected(employee: EmployeeEntity, selected: Boolean) {
        model.controller = if (selected) employee.id else null
        viewState.setupController(employee.fullNameShort())
    }

    /**
     * Clears the controller in the model and blanks the field in the view.
     */
    fun onControllerClear() {
        model.controller = null
        viewState.setupController(emptyString())
    }

    fun onApprovingManagerSelected(employee: EmployeeEntity, selected: Boolean) {
        model.approvingManager = if (selected) employee.id else null
        viewState.setupApprovingManager(employee.fullNameShort())
    }

    fun onMembersSelected(employee: EmployeeEntity, selected: Boolean) {
        // These checks run against model.members before it changes. A new employee who is selected
        // goes into addedMembers. A new employee who is deselected is dropped from addedMembers.
        // An existing member who is deselected goes into deletedMembers. Selecting someone already
        // present changes neither list.
        when {
            model.members.firstOrNull { it.id == employee.id } == null && selected -> model.addedMembers.add(employee.id)
            model.members.firstOrNull { it.id == employee.id } == null && !selected -> model.addedMembers.remove(employee.id)
            model.members.firstOrNull { it.id == employee.id } != null && !selected -> model.deletedMembers.add(employee.id)
        }

        // Create mode and both edit cases apply the same add or remove to model.members. The
        // edit-template branch just refreshes the view and returns early.
        when (model.actionMode) {
            TaskActionMode.CREATE -> {
                when {
                    // Adding does not check for duplicates, while removing drops every entry with
                    // that id.
                    selected -> { model.members.add(employee) }
                    else -> { model.members.removeIf { it.id == employee.id } }
                }
            }
            TaskActionMode.EDIT -> {
                if (isTemplate) {
                    when {
                        selected -> { model.members.add(employee) }
                        else -> model.members.removeIf { it.id == employee.id }
                    }
                    viewState.setupMembers(model.members)
                    return
                }
                when {
                    selected -> { model.members.add(employee) }
                    else -> model.members.removeIf { it.id == employee.id }
                }
            }
        }
        viewState.setupMembers(model.members)
    }

    /**
     * Create mode only edits model.contacts. Edit mode also records the change in addedContacts or
     * deletedContacts, looked up by contact id before the list is changed.
     */
    fun onContactSelected(contact: ContactEntity, selected: Boolean) {
        when (model.actionMode) {
            TaskActionMode.CREATE -> {
                when {
                    selected -> { model.contacts.add(contact) }
                    else -> { model.contacts.removeIf { it.id == contact.id } }
                }
            }
            TaskActionMode.EDIT -> {
                val contactEntity = model.contacts.firstOrNull { it.id == contact.id }
                when {
                    contactEntity == null && selected -> { model.addedContacts.add(contact) }
                    contactEntity == null && !selected -> model.addedContacts.remove(contact)
                    // Any contact already in the list is recorded in deletedContacts here,
                    // whatever the value of selected.
                    contactEntity != null -> model.deletedContacts.add(contactEntity.id)
                }

                when {
                    selected -> { model.contacts.add(contact) }
                    else -> { model.contacts.removeIf { it.id == contact.id } }
                }
            }
        }
        viewState.setupContacts(model.contacts)
    }
    //</editor-fold>

    //<editor-fold desc="Edit field mode">
    fun onEditFieldClick() {
        // Each call flips whether the optional fields are shown, and clears the optional values so
        // that toggling starts from a clean form.
        visibleAdditionalFields = !visibleAdditionalFields
        showDateStart = true
        // For a known non-meeting kind the start date and time are cleared. For meetings and a
        // null kind they are kept.
        if (model.kind?.isMeeting == false) {
            model.dateStart = null
            model.startTime = null
        }

        clearAddress()
        clearMembers()
        clearController()
        clearApprovingManager()
        clearEstimate()
        clearRelations()

        // The field layout is pushed only when the kind defines fields. The last argument tells
        // the view whether this is a top-level task, meaning it has no parent.
        model.kind?.run {
            fields?.run {
                viewState.changeVisibilityAdditionalFields(this, visibleAdditionalFields, model.parentId == null)
            }
        }

        manageVisibilityRelationObjectField()
        // For tasks the approving manager row follows the toggle in create mode. In edit mode it
        // shows only when the loaded task has an approving manager name.
        if (model.kind?.isTask == true) {
            when (model.actionMode) {
                TaskActionMode.CREATE -> setupApprovingManagerVisibility(visibleAdditionalFields)
                TaskActionMode.EDIT -> setupApprovingManagerVisibility(!model.approvingManagerName.isNullOrEmpty())
            }
        }

        if (visibleAdditionalFields) {
            // Relation input is offered only outside edit mode. A preset asset is shown as an
            // ASSET relation, using its id for both the relation id and the object id.
            viewState.setupRelationInputVisibility(model.actionMode != TaskActionMode.EDIT)
            model.asset?.run {
                val relation = Relation(this.id.toInt(), this.id.toInt(), RelationKind.ASSET, this.title, null, null)
                viewState.setupSelectedRelations(listOf(relation))
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Date and time">
    fun onDateAndTimeFieldCreated() {
        // Unless this is a template or a backlog item, the finish date defaults to now and the
        // finish time to "23:45" when either is still unset. The current hour and minute are then
        // captured for later time checks.
        val now = Calendar.getInstance()
        if (!isTemplate && model.location != TaskLocationMode.BACKLOG) {
            model.dateFinish = model.dateFinish ?: now.time
            model.finishTime = model.finishTime ?: "23:45"
            updateFinishTime()
        }
        updateCurrentTime(now)
    }
    //</editor-fold>

    //<editor-fold desc="Send kind of">
    fun onKindOfSendClick() {
        viewState.openKindOfSend()
    }

    /**
     * Toggles one delivery channel in the model's letterKind collection and refreshes the selected
     * set shown in the view.
     */
    fun onSendKindSelected(letterKind: LetterKind, selected: Boolean) {
        when {
            selected -> model.letterKind.add(letterKind)
            else -> model.letterKind.remove(letterKind)
        }
        viewState.setupSendKindSelected(model.letterKind)
    }
    //</editor-fold>

    // <editor-fold desc="Title">
    fun onTitleChanged(title: String) {
        model.title = title
    }
    //</editor-fold>

    // <editor-fold desc="Parent ID">
    fun putParentId(taskId: Int) {
        model.parentId = taskId
    }
    // </editor-fold>

    // <editor-fold desc="Task Responsible">
    fun putTaskResponsible(id: Int, name: String) {
        // An id of 0 means no responsible and is stored as null. The given name is shown either
        // way.
        model.responsible = if (id != 0) id else null
        viewState.setupResponsible(name)
    }

    // <editor-fold desc="Description">
    fun onDescriptionChanged(description: String) {
        model.description = description
    }
    //</editor-fold>

    //<editor-fold desc="Send click">
    fun onSendClick() {
        // Any file still loading (isLoading == true) blocks the send with a short snackbar.
        if (files.isNotEmpty() && files.any { it.isLoading == true }) {
            viewState.snackBarShort("Дождитесь загрузки файлов")
            return
        }

        // Files that are not local contribute their id and local files contribute their fileId.
        // All of these are appended to model.fileIds before validation.
        if (files.isNotEmpty()) {
            val imagesIdes = files.filter { it.local != true }.map { it.id }
            val filesIds = files.filter { it.local == true }.map { it.fileId }
            model.fileIds.addAll(imagesIdes + filesIds)
        }

        // Progress is shown only after validation passes. The template flag selects
        // tryToCreateTemplate(true, …) or tryToCreateRequest, and both report to
        // onSuccessCreateTasks or handleError.
        if (isValid()) {
            viewState.showProgress()
            if (isSaveAsTemplate) {
                presenterScope.launch {
                    model.tryToCreateTemplate(true, { onSuccessCreateTasks(it) }, { handleError(it) })
                }
            } else {
                presenterScope.launch {
                    model.tryToCreateRequest({ onSuccessCreateTasks(it) }, { handleError(it) })
                }
            }
        }
    }
    //</editor-fold>

    fun onSaveTemplateClick() {
        // Here a file whose isLoading is null also blocks, because the test is != false rather
        // than == true as in onSendClick.
        if (files.isNotEmpty() && files.any { it.isLoading != false }) {
            viewState.snackBarShort("Дождитесь загрузки файлов")
            return
        }

        if (files.isNotEmpty()) {
            val imagesIdes = files.filter { it.local != true }.map { it.id }
            val filesIds = files.filter { it.local == true }.map { it.fileId }
            model.fileIds.addAll(imagesIdes + filesIds)
        }

        // Saving a template calls tryToCreateTemplate with false and sends no request.
        if (isValid()) {
            viewState.showProgress()
            presenterScope.launch {
                model.tryToCreateTemplate(false, { onSuccessCreateTasks(it) }, { handleError(it) })
            }
        }
    }

    // <editor-fold desc="Validation">
    fun isValid(): Boolean {
        // Only the first matching branch runs, so the order matters. For example, a CALL task with
        // no responsible fails on the responsible check and never reaches the contact check. Each
        // failure shows its own message and returns false.
        when {
            // The finish date is required only for a normal request that is not in backlog status,
            // not at a backlog location, and not a subtask.
            !isSaveAsTemplate &&
                    !model.isBacklogStatus &&
                    model.location != TaskLocationMode.BACKLOG &&
                    model.dateFinish == null &&
                    model.parentId == null -> {
                viewState.snackBarLong(R.string.msg_date_end_task_required)
                return false
            }
            // Editing a task in backlog status requires a project.
            model.actionMode == TaskActionMode.EDIT &&
                    model.isBacklogStatus &&
                    model.project == null -> {
                viewState.snackBarLong(R.string.msg_error_empty_project)
                return false
            }
            model.title.isNullOrBlank() -> {
                viewState.snackBarLong(R.string.msg_title_required)
                return false
            }
            (model.kind == TaskKind.TASK ||
                    model.kind == TaskKind.CALL ||
                    model.kind == TaskKind.LETTER) &&
                    model.responsible == null -> {
                viewState.snackBarLong(R.string.msg_responsible_required)
                return false
            }
            // This applies only when a repeat type is set. isValidatePeriod then checks that the
            // start-to-finish span fits within one repeat interval.
            model.freqType != null && !isValidatePeriod() -> {
                viewState.snackBarShort(R.string.msg_interval_required)
                return false
            }
            // Calls and letters need at least one contact, but only outside edit mode. The message
            // depends on the kind. When contacts exist, the inner if does nothing and validation
            // passes.
            model.kind == TaskKind.CALL ||
                    model.kind == TaskKind.LETTER -> if (model.contacts.isEmpty() && model.actionMode != TaskActionMode.EDIT) {
                val error = when (model.kind) {
                    TaskKind.LETTER -> R.string.msg_please_indicate_who_to_send
                    else -> R.string.msg_please_indicate_who_to_call
                }
                viewState.snackBarLong(error)
                return false
            }
            // A meeting needs at least one employee or contact member, and also both a start and a
            // finish date.
            model.kind == TaskKind.MEETING -> {
                if (model.meetingEmployeesMembers.isNullOrEmpty() && model.meetingContactsMembers.isNullOrEmpty()) {
                    viewState.snackBarLong(R.string.msg_meeting_members_required)
                    return false
                } else if (model.dateStart == null || model.dateFinish == null) {
                    viewState.snackBarLong(R.string.msg_date_end_and_date_start_required)
                    return false
                }
            }
            model.kind == TaskKind.ACQUAINTANCE -> {
                if (model.acquaintanceMembers.isNullOrEmpty()) {
                    viewState.snackBarLong(R.string.msg_meeting_acquaintance_required)
                    return false
                }
            }
            model.kind == TaskKind.AGREEMENT -> {
                // Agreement steps pass when at least one member exists in any step. Steps with a
                // null member list count as empty.
                if (model.agreementSteps.flatMap { it.members.orEmpty() }.isEmpty()) {
                    viewState.snackBarLong(R.string.msg_meeting_agreement_required)
                    return false
                }
            }
        }
        return true
    }
    //</editor-fold>

    // <editor-fold desc="Date">
    fun onDateStartClick() {
        // The calendar opens on the current start date, or on today. Picking a day changes only
        // the year, month and day, keeping the time of day, and then goes through
        // checkIfValidStartDate.
        val instance = Calendar.getInstance()
        model.dateStart?.run { instance.time = this }
        viewState.openCalendar(instance) { year, month, day ->
            instance.set(year, month, day)
            checkIfValidStartDate(instance)
        }
    }

    fun onDateFinishClick() {
        // Same as onDateStartClick, but for the finish date, which is checked by
        // checkIfValidFinishDate.
        val instance = Calendar.getInstance()
        model.dateFinish?.run { instance.time = this }
        viewState.openCalendar(instance) { year, month, day ->
            instance.set(year, month, day)
            checkIfValidFinishDate(instance)
        }
    }

    /**
     * Returns true when the scheduler is inactive or there is no start date. A missing finish date
     * gives a difference of 0, which always passes. For example, a WEEKLY interval of 2 allows 14
     * days, so a 19-day span fails.
     */
    private fun isValidatePeriod(): Boolean {
        if (!model.isActiveScheduler) return true

        var isValid = true
        model.dateStart?.run {
            val millisecondsDiff = model.dateFinish?.let {
                it.time - this.time
            } ?: 0L

            // toDays truncates, so a span of 14 days and 23 hours counts as 14.
            val daysDiff = TimeUnit.MILLISECONDS.toDays(millisecondsDiff)
            isValid = daysDiff <= getDaysCount(model.freqInterval, model.freqType)
        }
        return isValid
    }

    /**
     * Approximate days in one interval: YEARLY uses 365 per unit, MONTHLY 28, WEEKLY 7, and DAILY
     * or null uses the interval itself. For example, MONTHLY with interval 3 gives 84.
     */
    private fun getDaysCount(interval: Int, freqType: RepeatFrequentType?): Int {
        return when (freqType) {
            RepeatFrequentType.YEARLY -> interval * 365
            RepeatFrequentType.MONTHLY -> interval * 28
            RepeatFrequentType.WEEKLY -> interval * 7
            else -> interval
        }
    }
    //</editor-fold>

    //<editor-fold desc="Address">
    fun onAddressChanged(address: String) {
        // The view always gets both the short and the exact address. Null values are shown as
        // empty strings.
        model.address = address
        viewState.setupAddress(model.address.orEmpty(), model.addressExact.orEmpty())
    }

    fun onAddressClear() {
        model.address = null
        viewState.setupAddress(model.address.orEmpty(), model.addressExact.orEmpty())
    }

    fun onFullAddressChanged(address: String) {
        // Only stored, not pushed to the view. It appears at the next address refresh.
        model.addressExact = address
    }
    // </editor-fold>

    //<editor-fold desc="Estimate">
    fun onEstimateHoursChanged(hours: String) { model.hours = hours.toIntOrNull() }
    fun onEstimateMinutesChanged(minutes: String) {
        model.minutes = minutes.toIntOrNull()
    }
    fun onEstimateClear() {
        model.hours = null
        model.minutes = null
    }
    //</editor-fold>

    //<editor-fold desc="Projects">
    fun onProjectClick() {
        // The dialog preselects the current project's id, or null when none is chosen.
        viewState.openProjectSelectionDialog(currentWorkspaceId, project?.id)
    }

    /**
     * project is nulled here and again inside onProjectSelected(null). The sprint is cleared by
     * that call and once more by onSprintClear, so both model fields end up null.
     */
    fun onProjectClear() {
        project = null
        onProjectSelected(null)
        onSprintClear()
    }

    fun onSprintClear() {
        sprint = null
        onSprintSelected(null)
    }

    fun onProjectSelected(item: ProjectEntity?) {
        // The full project is reduced to its short form before being stored. Choosing a project
        // always resets the sprint, and the sprint selector shows only for TASK kinds with a
        // project chosen.
        project = item?.run { ProjectEntity.mapToProjectShort(item) }
        onSprintSelected(null)
        viewState.setupProjectSelected(project)
        viewState.setupSprintSelectorVisibility(
            item != null && model.kind == TaskKind.TASK
        )
    }

    /**
     * The analytics event is launched before the base class starts the file picking flow.
     */
    override fun onAddFilesClick() {
        registerAddFileClick()
        super.onAddFilesClick()
    }

    private fun registerAddFileClick() {
        // Records one attach-file event tagged with the task module name. It runs in
        // presenterScope, so it does not hold up the picker.
        presenterScope.launch {
            analyticsManager.registerEvent(
                StorageAnalyticsEvent.AttachFileFromCreation(
                    mapOf(
                        "module_system" to StorageAnalyticsEvent.ModuleType.TASK.moduleName
                    )
                )
            )
        }
    }

    fun onSprintClick() {
        // With no project, 0 is sent as the project id. The filter asks only for active or planned
        // sprints that are not lagging.
        val projectId: Int = project?.id ?: 0
        viewState.openSprintSelectionDialog(
            currentWorkspaceId, projectId, sprint?.id, hashMapOf(
                "status" to "active,planned",
                "is_lag" to "false"
            )
        )
    }

    fun onSprintSelected(item: SprintEntity?) {
        sprint = item
        viewState.setupSprintSelected(item)
    }
    //</editor-fold>

    //<editor-fold desc="Relations">
    fun onRelationKindSelected(relationKind: RelationKind) {
        this.relationKind = relationKind
        viewState.setupRelationKindSelected(relationKind)
        viewState.setVisibleRelationValueField(true)
    }

    /**
     * Each dialog is seeded with the object ids of relations of the same kind. CONTACT, ASSET and
     * TASK ids are converted to Int, and ORDER_STATUS ids are passed as they are. Any other kind
     * does nothing.
     */
    fun onRelationObjectClick(relationKind: RelationKind) {
        when(relationKind) {
            RelationKind.CONTACT -> {
                val selected = ArrayList(model.relations
                    .filter { it.kind == RelationKind.CONTACT }
                    .map { it.objectId.toInt() }
                )
                viewState.openContactsSelectionDialog(currentWorkspaceId, selected, false, true)
            }
            RelationKind.ORDER_STATUS -> {
                val selected = ArrayList(model.relations
                    .filter { it.kind == RelationKind.ORDER_STATUS }
                    .map { it.objectId }
                )
                viewState.openOrderSelectionDialog(currentWorkspaceId, selected)
            }
            RelationKind.ASSET -> {
                val selected = ArrayList(model.relations
                    .filter { it.kind == RelationKind.ASSET }
                    .map { it.objectId.toInt() }
                )
                viewState.openAssetSelectionDialog(currentWorkspaceId, selected)
            }
            RelationKind.TASK -> {
                val selected = ArrayList(model.relations
                    .filter { it.kind == RelationKind.TASK }
                    .map { it.objectId.toInt() }
                )
                // The task picker takes the selection as a set, so duplicate ids collapse.
                viewState.openTaskSelectionDialog(currentWorkspaceId, selected.toSet())
            }
            else -> {}
        }
    }

    /**
     * The parameter named model is the picked relation, and the presenter's model is reached
     * through this.model. Only create mode changes the list. In edit mode the current relations
     * are shown again unchanged.
     */
    fun onRelationObjectSelected(model: Relation, selected: Boolean) {
        when (this.model.actionMode) {
            TaskActionMode.CREATE -> {
                when {
                    selected -> { this.model.relations.add(model) }
                    else -> { this.model.relations.removeIf { it.id == model.id } }
                }
            }
            TaskActionMode.EDIT -> {

            }
        }
        viewState.setupSelectedRelations(this.model.relations.toList())
    }
    //</editor-fold>

    //<editor-fold desc="Tags">
    fun onTagSelected(tags: List<Tag>) {
        // Create mode replaces the tag list and makes addedTags an exact copy of it.
        when (model.actionMode) {
            TaskActionMode.CREATE -> {
                model.tags.clear()
                model.tags.addAll(tags)
                model.addedTags.clear()
                model.addedTags.addAll(model.tags)
            }
            TaskActionMode.EDIT -> {
                // Edit mode makes addedTags the incoming selection. Each incoming tag already
                // present, matched by id, is also put into deletedTags. For example, current tags
                // {1,2} and a selection of {2,3} give addedTags {2,3}, add 2 to deletedTags, and
                // leave tags as {2,3}.
                model.addedTags.clear()
                model.addedTags.addAll(tags)
                tags.forEach { selectedTag ->
                    model.tags.find { it.id == selectedTag.id }?.apply {
                        model.deletedTags.add(this)
                    }
                }

                model.tags.clear()
                model.tags.addAll(tags)
            }
        }
        viewState.setupTags(model.tags)
    }

    fun removeTag(tag: Tag) {
        // Removes by equality. addedTags is then reset to mirror the remaining tags, whatever the
        // action mode.
        model.tags.remove(tag)
        model.addedTags.clear()
        model.addedTags.addAll(model.tags)
        viewState.setupTags(model.tags)
    }

    //</editor-fold>

    //<editor-fold desc="Scheduler">
    fun onFrequentTypeSelected(value: String) {
        // The display string is parsed using the app context. An unknown string stores null as the
        // repeat type but keeps the previous non-null type in frequentType. Weekday choices show
        // only for WEEKLY, and the preview is recalculated.
        val frequentT = RepeatFrequentType.getValueByString(applicationContext, value)
        viewState.frequentTypeSelected(value)
        model.freqType = frequentT
        frequentType = frequentT ?: frequentType
        viewState.changeWeekdaysLayoutVisibility(frequentT == RepeatFrequentType.WEEKLY)
        calculateTaskScheduler()
    }

    private fun calculateTaskScheduler() {
        // Asks the model for up to two upcoming repeat dates and shows them next to the finish
        // date. Failures go to handleNetError, so the preview text stays as it was.
        presenterScope.launch {
            try {
                val currentValues = model.getSchedulerPreview()
                // Builds "date, time". With no finish date this becomes ", " followed by the time,
                // or just ", " when there is no time either.
                var dateFinish = if (model.dateFinish != null) model.dateFinish!!.inSimpleDateFormat()
                else ""
                dateFinish = "$dateFinish, ${model.finishTime.orEmpty()}"
                // Each repeat date is formatted as date and time, or passed as null when the
                // preview has no value for it.
                val firstRepeat =
                    if (currentValues?.first != null) currentValues.first!!.inSimpleDateTimeFormat()
                    else null
                val secondRepeat =
                    if (currentValues?.second != null) currentValues.second!!.inSimpleDateTimeFormat()
                    else null
                viewState.changeAlertText(dateFinish, firstRepeat, secondRepeat)
            } catch (e: Exception) {
                handleNetError(e)
            }
        }
    }

    fun onFrequentIntervalChanged(frequentInterval: Int) {
        model.freqInterval = frequentInterval
        calculateTaskScheduler()
    }

    /**
     * The first call only marks the switch as ready and stores isScheduler. From then on, checking
     * restores the remembered repeat type and refreshes the preview, and unchecking clears the
     * type.
     */
    fun refreshScheduleSettings(isChecked: Boolean) {
        if (isFrequentTypeSwitchEnable) {
            if (isChecked) {
                model.freqType = frequentType
                calculateTaskScheduler()
            } else {
                model.freqType = null
            }
        }
        isFrequentTypeSwitchEnable = true
        model.isScheduler = isChecked
    }

    fun addOrRemoveWeekDay(weekday: Weekdays, isChecked: Boolean) {
        // The weekday set changes and the preview is recalculated on every toggle.
        if (isChecked) model.weekdays.add(weekday) else model.weekdays.remove(weekday)
        calculateTaskScheduler()
    }
    //</editor-fold>

    private fun updateFromTask() {
        // Copies the loaded task or template from the model into every view field. Optional fields
        // are always expanded here, so they are visible when editing.
        visibleAdditionalFields = true

        model.kind?.run {
            fields?.let {
                viewState.changeVisibilityAdditionalFields(
                    it, visibleAdditionalFields, model.parentId == null
                )
                setupApprovingManagerVisibility(!model.approvingManagerName.isNullOrEmpty())
            }
        }

        viewState.setupTitle(model.title ?: "")
        viewState.setupDescription(model.description ?: "")
        viewState.setupFiles(model.files)
        // The base presenter's files list is replaced with the model's files, so later removals
        // and renames work on the loaded attachments.
        files.clear(); files.addAll(model.files)
        viewState.setupResponsible(model.responsibleName ?: "")
        project = model.project
        viewState.setupProjectSelected(project)
        viewState.setupSprintSelected(model.sprint)
        // The sprint selector is shown only for top-level TASK kinds.
        viewState.setupSprintSelectorVisibility(model.kind == TaskKind.TASK && model.parentId == null)
        if (model.isBacklogStatus) viewState.hideDeleteProjectBtn()
        sprint = model.sprint

        // Offers all relation kinds only for a non-backlog task with no project and a kind other
        // than CALL or LETTER. Backlog tasks and tasks with a project get ORDER_STATUS and
        // CONTACT. Calls and letters always get only ORDER_STATUS.
        val selectedRelationKinds = when  {
            !TaskStatus.findByServerKey(model.task?.status?.serverKey.orEmpty()).isBacklog() -> {
                when {
                    model.task?.projectId == null -> {
                        when {
                            model.kind != TaskKind.CALL &&
                                    model.kind != TaskKind.LETTER -> RelationKind.values().toList()
                            else -> listOf(RelationKind.ORDER_STATUS)
                        }
                    }
                    else -> {
                        when {
                            model.kind != TaskKind.CALL &&
                                    model.kind != TaskKind.LETTER -> listOf(RelationKind.ORDER_STATUS, RelationKind.CONTACT)
                            else -> listOf(RelationKind.ORDER_STATUS)
                        }
                    }
                }
            }
            else -> {
                when {
                    model.kind != TaskKind.CALL &&
                            model.kind != TaskKind.LETTER -> listOf(RelationKind.ORDER_STATUS, RelationKind.CONTACT)
                    else -> listOf(RelationKind.ORDER_STATUS)
                }
            }
        }
        viewState.setupRelationKindSelector(selectedRelationKinds, relationKind)

        viewState.setupSendKindSelector(model.letterKind)
        updateFinishTime()

        // The finish field is refreshed again after the start field, so that both show the date
        // and time text whenever a start date exists.
        if (model.dateStart != null) {
            showDateStart = true
            updateStartTime()
            updateFinishTime()
        }

        model.address?.let {
            viewState.setupAddress(it, model.addressExact.orEmpty())
        }

        model.controller?.let {
            viewState.setupController(model.controllerName.orEmpty())
        }

        // The estimate is stored in minutes and shown as days, hours and minutes
        model.estimate?.let { estimate ->
            val days = estimate / 1440
            // For example, an estimate of 1530 gives days = 1, hours = 25 and minutes = (1530 %
            // 480) % 60 = 90 % 60 = 30. Values are stored and shown only when all three are
            // non-zero.
            val hours = estimate / 60
            val minutes = (estimate % 480) % 60

            if (days != 0 && hours != 0 && minutes != 0) {
                model.days = days; model.minutes = minutes; model.hours = hours
                viewState.setupEstimate(days.toString(), hours.toString(), minutes.toString())
            }
        }

        // Each list is pushed only when it is not empty, as a fresh mutable copy so the view does
        // not share the model's list.
        model.members.ifNotEmpty { viewState.setupMembers(it.toMutableList()) }
        model.contacts.ifNotEmpty { viewState.setupContacts(it.toMutableList()) }
        model.tags.ifNotEmpty { viewState.setupTags(it.toMutableList()) }
        model.freqType?.run {
            viewState.setupSchedulerParameters(this, model.freqInterval, model.weekdays)
        }

        // The active or inactive switch for repeating tasks is shown only when editing a template
        // that has a schedule.
        if (model.actionMode == TaskActionMode.EDIT && isTemplate && model.isScheduler) {
            viewState.setupSwitchPeriodicTaskStatus(model.isActiveScheduler)
        }

        val taskResultIsEnabled = model.task?.status in listOf(
            TaskStatus.BACKLOG,
            TaskStatus.TODO,
            TaskStatus.IN_PROGRESS
        )
        viewState.setupTaskResult(model.taskResultType, taskResultIsEnabled)

        // Editable when the task is known to have no parent, or when this is not a template. A
        // template with an unknown parent flag is read-only.
        val isTaskFieldsEditable = (model.task?.hasParentTask == false) || !isTemplate
        when (model.kind) {
            TaskKind.CALL -> {
                viewState.showWhoToCall(true)
                viewState.showTaskResult(false)
            }
            TaskKind.LETTER -> {
                viewState.showWhoToSend(true)
                viewState.showTaskResult(false)
            }
            TaskKind.MEETING -> {
                viewState.setupMeetingEmployeesMembers(model.meetingEmployeesMembers)
                viewState.setupMeetingContactsMembers(model.meetingContactsMembers)
                viewState.showEditableFields(TaskKind.MEETING, isTaskFieldsEditable)
                viewState.showTaskResult(false)
            }
            TaskKind.ACQUAINTANCE -> {
                viewState.setupAcquaintanceMembers(model.acquaintanceMembers)
                viewState.showEditableFields(TaskKind.ACQUAINTANCE, false)
                viewState.showTaskResult(false)
            }
            TaskKind.AGREEMENT -> {
                viewState.setupAgreementLayout(true, agreementSteps)
                viewState.showEditableFields(TaskKind.AGREEMENT, false)
                viewState.showTaskResult(false)
            }
            else -> {}
        }

        viewState.setupVisibilityApprovingManager(model.approvingManager != null)
        // The kind is forced non-null here, so this method needs model.kind to be set, or it
        // throws a NullPointerException.
        viewState.setupAddressVisibility(model.kind!!)

        // The kind's fields, except tags, get their visibility set. The second argument is true
        // only when the task is known to have no parent.
        model.kind?.fields?.filter { it != TaskField.TAGS }?.run {
            viewState.setupFieldsVisibility(this, model.task?.hasParentTask == false)
        }

        viewState.setupRelationInputVisibility(model.actionMode != TaskActionMode.EDIT)
    }

    private fun setupApprovingManagerVisibility(isVisible: Boolean) {
        // Visibility and name are pushed separately. The name is pushed even when the row is
        // hidden, and it may be null.
        val approvingManagerName = model.approvingManagerName
        viewState.setupApprovingManagerVisibility(isVisible)
        viewState.setupApprovingManager(approvingManagerName)
    }

    /**
     * Both the name and the id of the project-and-sprint release feature come from Consts. The
     * feature's status change is then collected by CreateTasksResponseCollector, together with the
     * new task id.
     */
    internal fun onSuccessCreateTasks(taskId: Int? = null) {
        val currentFeatureName = Consts.CurrentReleaseFeatures.getCurrentFeatureName(
            Consts.CurrentReleaseFeatures.FEATURE_PROJECT_AND_SPRINT
        )
        val currentFeatureId = Consts.CurrentReleaseFeatures.getCurrentFeatureId(
            Consts.CurrentReleaseFeatures.FEATURE_PROJECT_AND_SPRINT
        )
        presenterScope.launch {
            featuresModel.changeFeatureStatus(currentFeatureId)
                .collect(CreateTasksResponseCollector(this@TaskCreationPresenter, currentFeatureName, taskId))
        }
    }

    //<editor-fold desc="Date and time pickers">
    internal fun checkIfValidStartDate(calendar: Calendar) {
        // Any date before midnight today is rejected, so a date of today passes. A valid date is
        // stored and shown, and a time picker follows whose result goes through
        // setStartTimeIfValid.
        val now = Calendar.getInstance()
        when {
            calendar.before(now.startDay()) -> viewState.snackBarShort(R.string.msg_date_start_not_must_be_less_now)
            else -> {
                model.dateStart = calendar.time
                updateStartDate()
                viewState.openDataTimePicker(::setStartTimeIfValid)
            }
        }
    }

    internal fun checkIfValidFinishDate(calendar: Calendar) {
        val now = Calendar.getInstance()
        when {
            calendar.before(now.startDay()) -> viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_now)
            // Calendar.before returns false for a null argument, so with no start date only the
            // not-before-today rule applies.
            calendar.before(model.dateStart?.toCalendar()) -> viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_date_start)
            else -> {
                model.dateFinish = calendar.time
                updateFinishDate()
                viewState.openDataTimePicker(::setEndTimeIfValid)
            }
        }
    }

    private fun setStartTimeIfValid(h: Int, m: Int) {
        // The finish time text is converted to hours and minutes so it can be compared with the
        // picked start time.
        val finishTime = getTimeInHoursAndMinutes(model.finishTime)
        // A start time earlier than the captured current time on today's date clears the whole
        // start date, not just the time, and then refreshes the field.
        if (model.dateStart?.toCalendar()?.isToday() == true && checkIfTimeLessThen(h, m, this.currentTime)) {
            model.dateStart = null
            viewState.snackBarShort(R.string.msg_time_start_not_must_be_less_now)
            updateStartTime()
            return
        }

        when {
            // Two formatted date strings are compared. With no finish date the right side is
            // false, which never equals a string, so the finish-time check is skipped.
            model.dateStart?.inSimpleDateFormat() == (model.dateFinish?.inSimpleDateFormat() ?: false) &&
                    checkIfTimeGreateThen(h, m, finishTime) -> {
                        model.dateStart = null
                        viewState.snackBarShort(R.string.msg_time_start_not_must_be_greater_date_finish)
                    }
            else -> model.startTime = formatTime(h, m)
        }
        updateStartTime()
    }

    /**
     * A rejected finish time only shows a message. The finish date and any earlier finish time
     * stay as they were.
     */
    private fun setEndTimeIfValid(h: Int, m: Int) {
        val startTime = getTimeInHoursAndMinutes(model.startTime)
        if (model.dateFinish?.toCalendar()?.isToday() == true && checkIfTimeLessThen(h, m, this.currentTime)) {
            viewState.snackBarShort(R.string.msg_time_finish_not_must_be_less_now)
            return
        }

        when {
            // On the same day as the start, a finish time before the start time is rejected.
            // Otherwise the time is stored as formatted text and the field is refreshed.
            model.dateStart?.inSimpleDateFormat() == (model.dateFinish?.inSimpleDateFormat() ?: false) &&
                    checkIfTimeLessThen(h, m, startTime) -> viewState.snackBarShort(R.string.msg_time_finish_not_must_be_less_date_start)
            else -> {
                model.finishTime = formatTime(h, m)
                updateFinishTime()
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="#region datetime">
    private fun updateCurrentTime(calendar: Calendar) {
        // Stores the 24-hour hour and minute, for example (14, 5) at 14:05. This is the value that
        // checkIfTimeLessThen compares against.
        this.currentTime = Pair(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    private fun updateStartDate() {
        var startDate = model.dateStart?.inSimpleDateFormat()
        viewState.setupDateStart(startDate ?: "")
        // The repeat preview is recalculated whenever a schedule is active or switched on, so the
        // date fields and the preview stay in step.
        if (model.isActiveScheduler || model.isScheduler) calculateTaskScheduler()
    }

    private fun updateFinishDate() {
        var finishDate = model.dateFinish?.inSimpleDateFormat()
        viewState.setupDateFinish(finishDate ?: "")
        if (model.isActiveScheduler || model.isScheduler) calculateTaskScheduler()
    }

    private fun updateStartTime() {
        // Shows "date, time" when a start date exists and passes null otherwise. The time part is
        // empty when no start time is set.
        var startTime: String? = null
        if (model.dateStart != null) {
            startTime = model.dateStart?.inSimpleDateFormat() ?: ""
            startTime = "$startTime, ${model.startTime.orEmpty()}"
        }
        viewState.setupDateStart(startTime)
        if (model.isActiveScheduler || model.isScheduler) calculateTaskScheduler()
    }

    /**
     * Mirrors updateStartTime for the finish date. It is also called from
     * onDateAndTimeFieldCreated and updateFromTask.
     */
    private fun updateFinishTime() {
        var finishTime: String? = null
        if (model.dateFinish != null) {
            finishTime = model.dateFinish?.inSimpleDateFormat() ?: ""
            finishTime = "$finishTime, ${model.finishTime.orEmpty()}"
        }
        viewState.setupDateFinish(finishTime)
        if (model.isActiveScheduler || model.isScheduler) calculateTaskScheduler()
    }
    // </editor-fold>

    private fun setupView() {
        // A template is loaded and then shown after a 100 ms pause. This coroutine has no error
        // handling of its own.
        if (isTemplate) {
            presenterScope.launch {
                model.loadFromTemplate()
                delay(100)
                updateFromTask()
            }
        }
        else {
            // Each special kind has its own setup, and each of them starts from invalidate. Any
            // other kind, including TASK or null, runs just invalidate.
            when (model.kind) {
                TaskKind.CALL -> setupCallView()
                TaskKind.LETTER -> setupLetterView()
                TaskKind.MEETING -> setupMeetingView()
                TaskKind.ACQUAINTANCE -> setupAcquaintanceView()
                TaskKind.AGREEMENT -> setupAgreementView()
                else -> invalidate()
            }

            viewState.setupProjectSelected(project)

            model.kind?.run {
                fields?.let {
                    viewState.setupFieldsVisibility(it, model.task?.hasParentTask == false)
                    viewState.changeVisibilityAdditionalFields(
                        it, false, model.parentId == null
                    )
                    manageVisibilityRelationObjectField()
                }
            }

            // Non-task kinds created from a backlog, project or order get the kind name as title
            when {
                // Applies only in create mode for a kind other than TASK at a backlog, project or
                // order location. The kind's string resource becomes both the shown title and the
                // model title.
                model.location in listOf(TaskLocationMode.BACKLOG, TaskLocationMode.PROJECT, TaskLocationMode.ORDER) &&
                        model.kind != TaskKind.TASK &&
                        model.actionMode == TaskActionMode.CREATE-> {
                    model.kind?.run {
                        App.appContext.getString(titleResId).also {
                            viewState.setupTitle(it)
                            model.title = it
                        }
                    }
                }
            }

            if (model.files.isNotEmpty()) { viewState.setupFiles(model.files) }
        }
    }

    private fun manageVisibilityRelationObjectField() {
        // The relation value field shows only when the optional fields are expanded and a relation
        // kind has been picked.
        val fieldVisible = visibleAdditionalFields && relationKind != null
        viewState.setVisibleRelationValueField(fieldVisible)
    }

    private fun invalidate() {
        model.apply {
            // Resets the form to create-mode defaults. The responsible becomes the current user,
            // and a preset responsible name is kept over the workspace user's name.
            letterKind = arrayListOf()

            contacts = arrayListOf()
            responsible = currentUserId
            responsibleName = model.responsibleName ?: workspaceManager.getCurrentWorkspace()?.user?.fullName()
            clearAddress()
            toggleDateStart(false)
            clearMembers()
            clearController()
            clearEstimate()
            // Relations are cleared only for backlog, task and project locations. Relations preset
            // for other locations, such as an order, are kept.
            when (location) {
                TaskLocationMode.BACKLOG, TaskLocationMode.TASK, TaskLocationMode.PROJECT ->  {
                    clearRelations()
                }
                else -> {}
            }
        }

        viewState.showWhoToCall(false)
        viewState.showWhoToSend(false)
        // The date help text is shown for subtasks and for backlog items. Both cases relate to the
        // optional finish date in isValid.
        if (model.parentId != null) viewState.changeVisibilityDateHelpText(true)
        if (model.location == TaskLocationMode.BACKLOG) viewState.changeVisibilityDateHelpText(true)
        viewState.setupRelationKindSelector(relations, relationKind)
        viewState.setupSendKindSelector(model.letterKind)
        viewState.setupAddressVisibility(model.kind!!)
        viewState.setupTitle(model.title ?: "")
        val finishDate = model.dateFinish?.inSimpleDateFormat()
        viewState.setupDateFinish(finishDate ?: "")
        model.responsibleName?.run { viewState.setupResponsible(this) }
    }

    private fun setupCallView() {
        // A call first gets the common reset, then the "who to call" block, and its relation
        // selector is limited to ORDER_STATUS.
        invalidate()
        viewState.showWhoToCall(true)
        val selectedRelationKinds = when {
            model.location in listOf(TaskLocationMode.BACKLOG, TaskLocationMode.PROJECT) ->
                listOf(RelationKind.ORDER_STATUS)
            else -> listOf(RelationKind.ORDER_STATUS)
        }
        viewState.setupRelationKindSelector(selectedRelationKinds, relationKind)
    }

    private fun setupLetterView() {
        invalidate()
        viewState.showWhoToSend(true)
        // EMAIL is added after invalidate has emptied the list, so a new letter starts with
        // exactly one delivery channel.
        model.letterKind.add(LetterKind.EMAIL)
        val selectedRelationKinds = when {
            model.location in listOf(TaskLocationMode.BACKLOG, TaskLocationMode.PROJECT) ->
                listOf(RelationKind.ORDER_STATUS)
            else -> listOf(RelationKind.ORDER_STATUS)
        }
        viewState.setupRelationKindSelector(selectedRelationKinds, relationKind)
        viewState.setupSendKindSelected(model.letterKind)
    }

    private fun setupAgreementView() {
        invalidate()
        // An agreement shows its steps layout, starts its start date at the current moment, and
        // shows the kind's description help text.
        viewState.setupAgreementLayout(true, agreementSteps)
        toggleDateStart(true)
        if (model.kind != null) {
            viewState.showDescriptionHelpText(model.kind!!, true)
        }
    }

    private fun setupMeetingView() {
        invalidate()
        clearAddress()
        // The current user is added as the first meeting employee, unless already present. With no
        // workspace user, the entity built from null is added.
        onMeetingEmployeeMemberSelected(EmployeeEntity.fromWorkspaceUser(workspaceManager.getCurrentWorkspace()?.user), true)
        toggleDateStart(true)
    }

    private fun setupAcquaintanceView() {
        invalidate()
        clearAddress()
        toggleDateStart(true)
        if (model.kind != null) {
            viewState.showDescriptionHelpText(model.kind!!, true)
        }
    }

    /**
     * Clears both address parts in the model and blanks them in the view.
     */
    private fun clearAddress() {
        model.address = null
        model.addressExact = null
        viewState.setupAddress(model.address.orEmpty(), model.addressExact.orEmpty())
    }

    private fun clearMembers() {
        model.members.clear()
    }

    private fun clearController() {
        model.controller = null
        viewState.setupController(emptyString())
    }

    private fun clearApprovingManager() {
        model.approvingManager = null
    }

    private fun clearRelations() {
        // The emptied list is pushed to the view and the relation value field is hidden.
        model.relations.clear()
        viewState.setupSelectedRelations(model.relations)
        viewState.setVisibleRelationValueField(false)
    }

    private fun clearEstimate() {
        // All estimate parts, including the stored total, are set to null.
        model.days = null
        model.hours = null
        model.minutes = null
        model.estimate = null
    }

    fun toggleDateStart(selected: Boolean) {
        showDateStart = selected
        // Turning the start date on sets it to the current moment and its time text. Turning it
        // off clears both. The field, and the preview when scheduling, refresh either way.
        if (selected) {
            val now = Calendar.getInstance()
            val startTimeStr = now.time.inSimpleTimeFormat()
            model.dateStart = now.time
            model.startTime = startTimeStr
        } else {
            model.dateStart = null
            model.startTime = null
        }
        updateStartTime()
    }

    fun onClearDateFinishClick() {
        // Clears the finish date and time. updateFinishDate then shows an empty date and may
        // recalculate the repeat preview.
        model.dateFinish = null
        model.finishTime = null
        updateFinishDate()
    }

    // Input data
    fun setOrderCreationMode(item: Relation) {
        // Preselects the ORDER_STATUS kind and adds the given relation. The relation list changes
        // only in create mode.
        onRelationKindSelected(RelationKind.ORDER_STATUS)
        onRelationObjectSelected(item, true)
    }

    // Input data
    fun setTaskCreationMode(item: Relation) {
        // Preselects the CONTACT kind and adds the given relation. It is subject to the same
        // create-mode-only rule as onRelationObjectSelected.
        onRelationKindSelected(RelationKind.CONTACT)
        onRelationObjectSelected(item, true)
    }

    fun setChannelChat(channelChat: Int) {
        model.channelChat = channelChat
    }

    fun onSaveAsTemplateChanged(checked: Boolean) {
        isSaveAsTemplate = checked
    }

    fun onSwitchPeriodicTaskStatus(checked: Boolean) {
        // Deactivating a repeating task also clears the finish date and time and the start date.
        model.isActiveScheduler = checked
        if (!checked) {
            onClearDateFinishClick()
            toggleDateStart(false)
        }
    }

    //<editor-fold desc="Agreements">
    fun onStepCloseClick(stepId: String) {
        // Removes the step with the given id and renumbers the rest from 1, so steps 1, 2 and 3
        // with 2 removed become 1 and 2. An unknown id does nothing.
        agreementSteps.firstOrNull { it.id == stepId }?.run {
            agreementSteps.remove(this)
            agreementSteps.forEachIndexed { index, step ->
                step.number = index + 1
            }
            viewState.updateAgreementSteps(agreementSteps)
        }
    }

    fun onAgreementMemberClick(stepId: String) {
        // The dialog preselects that step's member ids, or none when the step is not found.
        val selectedMeetingMemberIds = agreementSteps.firstOrNull { it.id == stepId }?.members?.map { it.id } ?: emptyList()
        viewState.openAgreementMemberSelectionDialog(stepId, currentWorkspaceId, selectedMeetingMemberIds)
    }

    fun onInsertAgreementStep() {
        // The new number is the last step's number plus one, or 1 when there are no steps. The new
        // step goes to the end of the list.
        val nextNumber = agreementSteps.lastOrNull()?.run { DEFAULT_STEP_NUMBER + number } ?: DEFAULT_STEP_NUMBER
        val step = AgreementStep(number = nextNumber)
        agreementSteps.add(step)
        viewState.updateAgreementSteps(agreementSteps)
    }

    fun onAgreementMemberSelected(stepId: String, member: EmployeeEntity, selected: Boolean) {
        // Edits the members of the matching step and refreshes all steps. Adding does not check
        // for duplicates, and removing matches by id.
        agreementSteps.firstOrNull { it.id == stepId }?.run {
            when {
                selected -> members.add(member)
                else -> members.removeIf { it.id == member.id }
            }
            viewState.updateAgreementSteps(agreementSteps)
        }
    }

    fun onRemoveAgreementMemberClick(stepId: String, memberId: Int) {
        agreementSteps.firstOrNull { it.id == stepId }?.run {
            members.removeIf { it.id == memberId }
            viewState.updateAgreementSteps(agreementSteps)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Acquaintance members">
    fun onAcquaintanceMembersClick() {
        val selectedMeetingMemberIds = model.acquaintanceMembers.map { it.id }
        viewState.openAcquaintanceMembersSelectionDialog(currentWorkspaceId, selectedMeetingMemberIds)
    }

    fun onAcquaintanceMemberSelected(member: EmployeeEntity, selected: Boolean) {
        // Adding does not check for duplicates, while removing drops every member with that id.
        when {
            selected -> model.acquaintanceMembers.add(member)
            else -> model.acquaintanceMembers.removeIf { it.id == member.id }
        }
        viewState.setupAcquaintanceMembers(model.acquaintanceMembers)
    }

    fun onAcquaintanceMemberRemoveClick(employee: EmployeeEntity) {
        // Removes by equality, unlike the selection handler, which matches by id.
        model.acquaintanceMembers.remove(employee)
        viewState.setupAcquaintanceMembers(model.acquaintanceMembers)
    }
    //</editor-fold>

    //<editor-fold desc="Meeting members">
    fun onMeetingEmployeeMembersClick() {
        val selectedMeetingMemberIds = model.meetingEmployeesMembers.map { it.id }
        viewState.openMeetingEmployeesMembersSelectionDialog(currentWorkspaceId, selectedMeetingMemberIds)
    }

    fun onMeetingContactsMembersClick() {
        val selectedMeetingMemberIds = model.meetingContactsMembers.map { it.id }
        viewState.openMeetingContactsMembersSelectionDialog(currentWorkspaceId, selectedMeetingMemberIds)
    }

    fun onMeetingEmployeeMemberSelected(member: EmployeeEntity, selected: Boolean) {
        when {
            selected -> {
                // Adds the employee only when no member has the same id, so repeated selections
                // keep the list free of duplicates.
                if (model.meetingEmployeesMembers.firstOrNull { it.id == member.id } == null)
                    model.meetingEmployeesMembers.add(member)
            }
            else -> model.meetingEmployeesMembers.removeIf { it.id == member.id }
        }
        viewState.setupMeetingEmployeesMembers(model.meetingEmployeesMembers)
    }

    fun onMeetingContactMemberSelected(member: ContactEntity, selected: Boolean) {
        when {
            selected -> {
                // Contacts are deduplicated by id in the same way as employee members.
                if (model.meetingContactsMembers.firstOrNull { it.id == member.id } == null)
                    model.meetingContactsMembers.add(member)
            }
            else -> model.meetingContactsMembers.removeIf { it.id == member.id }
        }
        viewState.setupMeetingContactsMembers(model.meetingContactsMembers)
    }

    fun onMeetingEmployeeMemberRemoveClick(employee: EmployeeEntity) {
        model.meetingEmployeesMembers.remove(employee)
        viewState.setupMeetingEmployeesMembers(model.meetingEmployeesMembers)
    }

    fun onMeetingContactMemberRemoveClick(employee: ContactEntity) {
        model.meetingContactsMembers.remove(employee)
        viewState.setupMeetingContactsMembers(model.meetingContactsMembers)
    }
    //</editor-fold>

    fun onEstimateClick() {
        // The estimate dialog is seeded with the stored hours and minutes, either of which may be
        // null.
        viewState.openEstimateDialog(model.hours, model.minutes)
    }

    fun onTagsClick() {
        viewState.openTagSelectionDialog(currentWorkspaceId, model.tags)
    }

    fun onUpdateTemplateChange(isUpdateTemplate: Boolean) {
        model.isUpdateTemplate = isUpdateTemplate
    }

    fun changeTaskResult(taskResultType: TaskResultType) {
        model.apply {
            this.taskResultType = taskResultType
        }

        viewState.setupTaskResult(taskResultType)

        // Setting a result clears relations, unless a task is being edited and already has an
        // order-status relation. The selector then offers every relation kind.
        val hasOrderStatusRelation = model.actionMode == TaskActionMode.EDIT && model.relations.any { it.kind == RelationKind.ORDER_STATUS }
        if (!hasOrderStatusRelation) clearRelations()
        val selectedRelationKinds = RelationKind.values().toList()
        viewState.setupRelationKindSelector(selectedRelationKinds, relationKind)
    }

    fun onTaskResultClear() {
        // Clearing the result brings the selector back to the default relations list.
        model.taskResultType = null
        viewState.setupRelationKindSelector(relations, relationKind)
    }

    //<editor-fold desc="Files">
    fun removeFile(file: FileModel) {
        // Only the presenter's files list is changed here. model.fileIds is built from this list
        // at send time.
        files.remove(file)
        viewState.setupFiles(files)
    }

    override fun renameFile(file: FileModel, newFileName: String) {
        // A progress indicator shows while the rename runs. onRenameFinished runs on completion,
        // whether or not it succeeded, and errors go to handleError.
        presenterScope.launch {
            // The new name replaces the old one in the files shown, and the rename dialog closes.
            storageModel.editLoadingFileName(file.fileId.orEmpty(), newFileName)
                .onStart { viewState.showProgress() }
                .onCompletion { onRenameFinished() }
                .catch { handleError(it) }
                .collect(RenameFileCollector(this@TaskCreationPresenter, file, newFileName))
        }
    }
    //</editor-fold>

    //<editor-fold desc="Search">
    fun getSuggestions(queryToken: QueryToken): List<Employee> = runBlocking {
        // Keywords are lower-cased with the default locale before searching.
        val query = queryToken.keywords.lowercase(Locale.getDefault())
        val searchSource = ArrayList<Employee>()
        val searchResult = searchEmployees(query)

        searchResult?.forEach { searchSource.add(it) }
        searchSource
    }

    private suspend fun searchEmployees(query: String): List<Employee>? {
        // With a project chosen and an empty query, the project's participants are listed.
        // Otherwise active workspace employees matching the query are searched. Both are mapped to
        // mention Employee objects with avatar URLs.
        val projectId = project?.id

        try {
            if (projectId != null && query == "") {
                return restApi.projectService
                    .getParticipants(currentWorkspaceId, projectId, query).results
                    .map { person ->
                    Employee(
                        id = person.id,
                        firstName = person.firstName,
                        lastName = person.lastName,
                        avatar = person.avatarFile?.url
                    )
                }
            } else {
                return restApi.employeeService
                    .getEmployees(currentWorkspaceId, query, mapOf("is_active" to "true")).results
                    .map { person ->
                    Employee(
                        id = person.id,
                        firstName = person.firstName,
                        lastName = person.lastName,
                        avatar = person.avatarFile?.url
                    )
                }
            }
        } catch (e: Exception) { handleError(e) }

        return null
    }
    //</editor-fold>
}
