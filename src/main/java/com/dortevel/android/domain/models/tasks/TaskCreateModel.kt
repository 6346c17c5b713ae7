/*
 * Collects the state of one task or task template while it is being created or edited, then turns
 * that state into server requests. configure resets the fields for a new session. loadFromTemplate
 * or loadFromTask then fill them from a local template or a server task, and callers edit the
 * public fields directly. tryToCreateRequest and tryToCreateTemplate build a TaskCreateRequest,
 * KindTaskEditRequest or TemplateRequest from those fields and call the task service. They save
 * the results through the task repository and apply tag, member, relation and contact changes from
 * the added and deleted lists. Successful saves also register analytics events; in edit flows
 * these compare the current fields with the loaded task or template.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.mapper.tasks.TaskResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.notifications.Content
import com.dortevel.android.data.network.io.dto.tasks.TagDTO
import com.dortevel.android.data.network.io.request.tasks.AddTagTaskRequest
import com.dortevel.android.data.network.io.request.tasks.KindTaskEditRequest
import com.dortevel.android.data.network.io.request.tasks.SchedulerConfigRequest
import com.dortevel.android.data.network.io.request.tasks.TaskCreateRequest
import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import com.dortevel.android.data.network.io.request.tasks.TaskMembersRequest
import com.dortevel.android.data.network.io.request.tasks.TaskRelationRequest
import com.dortevel.android.data.network.io.request.tasks.TemplateRequest
import com.dortevel.android.data.network.io.request.tasks.TemplatesSchedulerPreviewRequest
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskKind.ACQUAINTANCE
import com.dortevel.android.domain.entities.tasks.TaskKind.AGREEMENT
import com.dortevel.android.domain.entities.tasks.TaskKind.LETTER
import com.dortevel.android.domain.entities.tasks.TaskKind.MEETING
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType.WEEKLY
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.assets.AssetRelationModel
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.toServerDateTime
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import com.dortevel.feature.tags.domain.usecase.GetEntityTagsUseCase
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.utils.getRandomId
import com.dortevel.utils.ifNotEmpty
import io.realm.Realm
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.koin.core.context.GlobalContext
import timber.log.Timber

// Holds the injected dependencies, the lazily resolved use cases, and the
// state fields that describe a task being created or edited.
class TaskCreateModel {

    @Inject
    lateinit var assetRelationModel: AssetRelationModel
    @Inject
    lateinit var repository: TaskDetailsRepository
    @Inject
    lateinit var client: ApiClient
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var workspaceManager: WorkspaceManager
    /**
     * Typed as TaskModel; the methods below use it for getLocalTemplate, saveTask and
     * saveTemplate.
     */
    @Inject
    lateinit var taskRepository: TaskModel

    companion object {
        /**
         * Holds the same text as the literal tag that the fetch helpers pass to Timber.
         */
        const val TAG = "TaskCreateInteractor"

        /**
         * Number of the single empty agreement step that agreementSteps starts with.
         */
        const val DEFAULT_STEP_NUMBER = 1
    }

    // resolved lazily from the root scope of the global Koin instance
    private val addTagToEntityUseCase: AddTagToEntityUseCase by GlobalContext.get().inject()
    private val getEntityTagsUseCase: GetEntityTagsUseCase by GlobalContext.get().inject()

    init {
        App.appComponent.inject(this)
    }

    /**
     * Chooses the create or edit branch in tryToCreateRequest and tryToCreateTemplate, and decides
     * whether isActiveScheduler goes into scheduler configs (only in EDIT).
     */
    var actionMode: TaskActionMode = TaskActionMode.CREATE
    var location: TaskLocationMode = TaskLocationMode.TASK
    /**
     * Workspace passed to the service calls and use cases here, except the attachment request in
     * loadFilesFromTask, which asks workspaceManager for the current workspace.
     */
    var workspaceId: Int = 0

    var title: String? = null
    var description: String? = null
    /**
     * Drives most branching: which edit request subclass is built, which member list becomes
     * coResponsibles, which contacts turn into CONTACT relations, and which analytics task type is
     * logged.
     */
    var kind: TaskKind? = null
    /**
     * The server task, set during loadFromTask by the collector or from the create response; edit
     * analytics compare the form against it and onSuccess reports its id.
     */
    var task: Task? = null
    /**
     * When set, a newly created task is linked to this asset through assetRelationModel; both
     * loaders clear it.
     */
    var asset: Asset? = null
    var sprint: SprintEntity? = null

    /**
     * Any non-null value makes createRequest send the kind "agreement_task" whatever kind holds.
     */
    var approvingManager: Int? = null
    var approvingManagerName: String? = null
    /**
     * Employee id; createRequest sends it only when positive, and the template loader turns an id
     * of 0 into null.
     */
    var responsible: Int? = null
    var responsibleName: String? = null
    /**
     * Employee id of the controller, sent unfiltered in create, template and simple edit requests.
     */
    var controller: Int? = null
    var controllerName: String? = null
    /**
     * Sent only for LETTER tasks, as lowercased constant names; the create and template builders
     * also drop duplicates.
     */
    var letterKind: MutableList<LetterKind> = mutableListOf()

    /**
     * Template to load or update; loadFromTemplate requires it non-null, while save paths fall
     * back to 0 when it is missing.
     */
    var templateId: Int? = null
    var template: TaskTemplateEntity? = null
    /**
     * Minutes as stored on the server task; requests do not read it and use days, hours and
     * minutes instead.
     */
    var estimate: Int? = null

    /**
     * Full tag set of the form; updateTags attaches every tag in this list, not just addedTags.
     */
    var tags: MutableList<Tag> = mutableListOf()

    /**
     * Estimate parts; requests sum them as days*1440 + hours*60 + minutes, e.g. 1 day, 2 hours and
     * 30 minutes give 1440 + 120 + 30 = 1590.
     */
    var hours: Int? = null
    var minutes: Int? = null
    var days: Int? = null
    /**
     * Read by tryToCreateTemplate in CREATE mode; when true, a task is also created from the newly
     * saved template.
     */
    var needCreateTask: Boolean = true

    var members: MutableList<EmployeeEntity> = mutableListOf() // all members for current task
    var acquaintanceMembers: MutableList<EmployeeEntity> = mutableListOf() // members who should know about the task
    var meetingEmployeesMembers: MutableList<EmployeeEntity> = mutableListOf() // employee members of a meeting
    var meetingContactsMembers: MutableList<ContactEntity> = mutableListOf() // contact members of a meeting
    /**
     * Contact relations of CALL and LETTER tasks, kept apart from relations and merged back as
     * CONTACT relations by the request builders.
     */
    var contacts: MutableList<ContactEntity> = mutableListOf()
    /**
     * Attachments currently on the form; proxyFiles keeps the loaded set so the edit analytics can
     * detect added files.
     */
    var files: MutableList<StorageFileEntity> = mutableListOf()
    var proxyFiles: MutableList<StorageFileEntity> = mutableListOf()
    /**
     * Ids sent as fileList in every request; configure seeds it from an attached file, and it is
     * kept separately from files.
     */
    var fileIds: MutableList<Any> = mutableListOf()
    /**
     * Relations other than the contacts split off for calls and letters; the request builders send
     * each relation as its lowercased kind and object id.
     */
    var relations: MutableList<Relation> = mutableListOf()
    /**
     * Date part of the due date; finishTime holds the time text that toServerDateTime combines
     * with it.
     */
    var dateFinish: Date? = null
    var dateStart: Date? = null
    /**
     * createRequest sends it only when positive, whereas templateRequest sends it as is.
     */
    var parentId: Int? = null
    var taskId: Int? = null // current Task ID
    /**
     * Sent only in TemplateRequest; configure resets it to false.
     */
    var isScheduler: Boolean = false
    /**
     * A non-null value means the task repeats: it adds a scheduler config to requests, allows a
     * preview, and marks templates as recurring in analytics.
     */
    var freqType: RepeatFrequentType? = null
    /**
     * Declared as val, so configure and loadFromTemplate clear it in place; its contents are sent
     * only for WEEKLY frequency.
     */
    val weekdays: MutableSet<Weekdays> = mutableSetOf()
    /**
     * Time text produced by inSimpleTimeFormat and passed back to toServerDateTime alongside
     * dateStart.
     */
    var startTime: String? = null
    var finishTime: String? = null
    /**
     * configure sets it to 0; loadFromTemplate uses 1 when the template has no scheduler config.
     */
    var freqInterval: Int = 0
    /**
     * True when the loaded task's status is a backlog status; only loadFromTask and configure set
     * it.
     */
    var isBacklogStatus: Boolean = false
    /**
     * The setter keeps projectId in step, so assigning null here also clears projectId.
     */
    var project: ProjectShortEntity? = null
        set(value) {
            field = value
            projectId = value?.id
        }
    /**
     * Can be set on its own; requests send projectId, not project.
     */
    var projectId: Int? = null
    var taskResultType: TaskResultType? = null
    /**
     * Sent as is in create and template requests, but as an empty string when null in edit
     * requests.
     */
    var address: String? = null
    var addressExact: String? = null
    // checks whether at least one scheduler plan is active
    var isActiveScheduler: Boolean = true
    // checks whether you need to update the template with scheduler settings
    var isUpdateTemplate: Boolean = false

    /**
     * Passed only in createRequest; configure clears it.
     */
    var channelChat: Int? = null

    /**
     * Read only by the analytics builders; updateTags neither reads nor clears this list or
     * addedTags.
     */
    var deletedTags: MutableList<Tag> = mutableListOf()
    var addedTags: MutableList<Tag> = mutableListOf()

    /**
     * Employee ids; updateMembers sends one request per id, and only the EDIT branch of
     * tryToCreateRequest calls it.
     */
    var deletedMembers: MutableList<Int> = mutableListOf()
    var addedMembers: MutableList<Int> = mutableListOf()

    /**
     * Relation ids removed through deleteRelation; the edit analytics look each id up in relations
     * to learn its kind.
     */
    var deletedRelations: MutableList<Int> = mutableListOf()
    /**
     * Relations to add one by one after the main save, through updateRelations.
     */
    var addedRelations: MutableList<Relation> = mutableListOf()

    /**
     * Ids removed through deleteRelation in the same way as deletedRelations, for CALL and LETTER
     * kinds only.
     */
    var deletedContacts: MutableList<Int> = mutableListOf()
    var addedContacts: MutableList<ContactEntity> = mutableListOf()

    /**
     * Starts with one step that has no members; requests send each step as a list of member ids,
     * so this default goes out as one empty list.
     */
    var agreementSteps = mutableListOf(
        AgreementStep(number = DEFAULT_STEP_NUMBER)
    )

    /**
     * Null when no asset is set, which skips the asset link after a task is created.
     */
    public val assetId: Long?
        get() = asset?.id

    /**
     * Starts a new editing session. It stores the given ids and mode and resets the other form
     * state, so one instance can be reused. It loads nothing; call loadFromTemplate or
     * loadFromTask afterwards when templateId or taskId is set. Note that isActiveScheduler
     * becomes false here, although its declared default is true.
     */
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
            val storageFileEntity = StorageFileEntity.fromDto(it)
            files.add(storageFileEntity)
            fileIds.add(storageFileEntity.fileId)
        } ?: run {
            files = mutableListOf()
            fileIds = mutableListOf()
        }
        this.workspaceId = workspaceId
        this.kind = taskKind
        this.actionMode = actionMode
        this.taskId = taskId
        this.location = location
        this.templateId = templateId
        this.parentId = parentId
        this.needCreateTask = needCreateaTask

        this.asset = asset

        // projectId is cleared both here and again through the project setter on the next line.
        projectId = null
        project = null
        sprint = null
        channelChat = null
        // Clearing task and template keeps a previous session's data out of later requests and
        // analytics comparisons.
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

        // The lists are replaced rather than cleared, so a list reference that a caller kept from
        // before no longer tracks the model.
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
        // weekdays is a val, so it is cleared instead of reassigned.
        weekdays.clear()
        isActiveScheduler = false

        freqType = null
        isScheduler = false

        // Restores the single default agreement step that a previous load may have replaced.
        agreementSteps = mutableListOf(AgreementStep(number = 1))
    }

    /**
     * Loads the local template by [templateId] and fills the model's fields from it:
     * people, files, letter kinds and scheduler settings.
     */
    suspend fun loadFromTemplate() {
        // Requires templateId; the template!! uses below throw if getLocalTemplate leaves template
        // null.
        template = taskRepository.getLocalTemplate(templateId!!)
        // The asset link applies only to fresh creation, so loading a template clears it.
        asset = null
        // These run while kind still holds the value from configure, because kind is reassigned
        // from the template only afterwards; fetchRelationsFromTemplate uses kind to decide
        // whether contacts are split off.
        fetchRelationsFromTemplate()
        fetchAgreementStepsFromTemplate()
        fetchTagsFromTemplate()

        // A null server kind is looked up as an empty key.
        kind = TaskKind.findByServerKey(template!!.kind.orEmpty())

        title = template!!.title

        // The parts' texts are joined with single spaces.
        description = template!!.description.joinToString(" ") { it.text }

        address = template!!.location
        addressExact = template!!.locationExact
        // Dates and times are copied only for scheduler templates; for other templates they keep
        // their current values.
        if (template!!.isScheduler == true) {
            dateStart = template!!.dateStart
            startTime = template!!.dateStart?.inSimpleTimeFormat()
            dateFinish = template!!.dateEnd
            finishTime = template!!.dateEnd?.inSimpleTimeFormat()
        }
        // разные use case в зависмости от вида задачи
        val contacts = client.contactService().getContacts(workspaceId).results.map { it.id }
        val (contactsTaskUserEntity, employeesTaskUserEntity) = template!!.coResponsibles.partition { contacts.contains(it.id) }
        val employees = employeesTaskUserEntity.map {
            EmployeeEntity().apply {
                id = it.id
                firstName = it.firstName
                middleName = it.middleName
                lastName = it.lastName
                avatarFile = it.avatarFile
            }
        }
        val contactsEntity = contactsTaskUserEntity.map {
            ContactEntity().apply {
                id = it.id
                firstName = it.firstName
                middleName = it.middleName
                lastName = it.lastName
                avatarFile = it.avatarFile
            }
        }
        // Meetings keep employees and contacts in separate lists, acquaintances keep only the
        // employees, and other kinds drop the co-responsibles.
        when (this.kind) {
            TaskKind.MEETING -> {
                meetingEmployeesMembers.clear()
                meetingEmployeesMembers.addAll(employees)
                meetingContactsMembers.clear()
                meetingContactsMembers.addAll(contactsEntity)
            }
            TaskKind.ACQUAINTANCE -> {
                acquaintanceMembers.clear()
                acquaintanceMembers.addAll(employees)
            }
            else -> {
            }
        }
        // участники
        this.members.addAll(
            template!!.members.map {
                // Each template member becomes a new EmployeeEntity, and members is appended to
                // rather than replaced, which relies on configure having emptied it.
                EmployeeEntity().apply {
                    id = it.id
                    firstName = it.firstName
                    middleName = it.middleName
                    lastName = it.lastName
                    avatarFile = it.avatarFile
                }
            }
        )
        // ответственный
        template!!.responsible.firstOrNull()?.let { if (it.id == 0) null else it.id }.also {
            // The first responsible of the template is used; an empty list or an id of 0 yields
            // null.
            responsible = it
        }
        // статус manager
        template!!.approvingManager?.let {
            // Only applied when the template has an approving manager; otherwise the values left
            // by configure remain.
            approvingManager = it.id
            approvingManagerName = it.fullName()
        }
        // тип результата
        template!!.taskResultType?.let { this.taskResultType = it }

        responsibleName = template!!.responsible.firstOrNull()?.fullName()

        // A controller with id 0 is turned into null, as for the responsible.
        template!!.controller?.let { if (it.id == 0) null else it.id }.also {
            controller = it
        }
        controllerName = template!!.controller?.fullName()
        // вложения
        files.clear()
        // files is cleared but proxyFiles is only appended to; both receive the template files, so
        // the edit analytics see no file change until the form changes.
        files.addAll(template!!.fileList)
        proxyFiles.addAll(template!!.fileList)

        // конверт
        letterKind = template!!.letterKind.map { LetterKind.findByServerKey(it) }.toMutableList()

        // заполняем шаблоны
        freqType = template?.schedulerConfig?.freqType?.uppercase(Locale.ROOT)
            ?.let { RepeatFrequentType.valueOf(it) }
        // freqType uppercases the server text with Locale.ROOT and maps it through
        // RepeatFrequentType.valueOf, which throws IllegalArgumentException for an unknown name.
        // No scheduler config gives a null frequency, an interval of 1 and an inactive scheduler.
        freqInterval = template?.schedulerConfig?.freqInterval ?: 1
        isActiveScheduler = template?.schedulerConfig?.isActive ?: false
        // Weekday names are uppercased the same way, and Weekdays.valueOf throws for a name that
        // is not a constant.
        weekdays.clear()
        weekdays.addAll(
            template?.schedulerConfig?.weekdays?.map {
                Weekdays.valueOf(it.uppercase(Locale.ROOT))
            } ?: listOf()
        )
    }

    suspend fun loadFromTask() {
        // LoadTaskCollector receives the fetched task; the next line reads task with !!, so this
        // method throws unless collecting has set task.
        repository.fetchTask(workspaceId, taskId!!).collect(LoadTaskCollector(this))

        // kind is set before fetchRelationsFromTask because that helper uses kind to choose
        // whether contacts are split off.
        kind = task!!.type

        taskResultType = task!!.completeRequire

        // The helpers below log their own errors and continue, so a failed relation, member, tag
        // or file fetch leaves that part of the form empty.
        fetchRelationsFromTask()
        fetchMembersFromTask()
        fetchAgreementStepsFromTask()

        // Passes the task's own type, which is the value just assigned to kind.
        fetchCoResponsiblesFromTask(task!!.type)

        fetchTagsFromTask()
        // taskId is still non-null here, as the earlier fetches already required it.
        loadFilesFromTask(taskId!!)

        // The status key is looked up again as a TaskStatus to ask whether it is a backlog status.
        isBacklogStatus =
            TaskStatus.findByServerKey(task!!.status.serverKey).isBacklog()

        title = task!!.title
        // Each description part is turned into text with toString, whereas the template path joins
        // each part's text field.
        description = task!!.description.joinToString(" ") { it.toString() }
        address = task!!.address
        addressExact = task!!.addressExact
        dateStart = task!!.dateStart
        startTime = task!!.dateStart?.inSimpleTimeFormat()
        dateFinish = task!!.dateEnd
        finishTime = task!!.dateEnd?.inSimpleTimeFormat()
        // also runs its block for the side effect: the name comes from the same responsible while
        // the id becomes the result, and both are null without a responsible.
        responsible = task!!.responsible?.id.also { responsibleName = task!!.responsible?.fullName }
        controller = task!!.controller?.id.also { controllerName = task!!.controller?.fullName }
        // Same pattern: approvingManager gets the id and approvingManagerName the name, both null
        // when the task has none.
        approvingManager = task!!.approvingManager?.id.also {
            approvingManagerName = task!!.approvingManager?.fullName
        }
        project = task!!.project
        projectId = task!!.project?.id
        sprint = task!!.sprint
        parentId = task!!.parent
        // Letter kinds are mapped again by their constant names through
        // LetterKind.findByServerKey.
        letterKind = task!!.letterKind.map { LetterKind.findByServerKey(it.name) }.toMutableList()
        estimate = task!!.estimate
        estimate?.let {
            days = it / 1440
            hours = it / 60
            minutes = (it % 480) % 60
        }

        // An existing task is not linked to an asset again, so any asset from configure is
        // dropped.
        asset = null
    }

    // Sends a new or edited task to the server, saves it together with its template,
    // relations and members, and then reports the task id.
    suspend fun tryToCreateRequest(
        onSuccess: (taskId: Int?) -> Unit,
        onError: (error: Throwable) -> Unit,
    ) {
        // Any Exception in a step goes to onError, and steps already completed are not undone;
        // e.g. if updateTags fails after createTask, the task exists on the server but saveTask
        // and the analytics do not run.
        try {
            // actionMode stays CREATE until configure sets another mode.
            when (actionMode) {
                TaskActionMode.CREATE -> {
                    // createRequest gets the current templateId, which is null for a task that was
                    // not started from a template.
                    val taskResult = client.taskService
                        .createTask(workspaceId, createRequest(templateId))
                    // The mapped task is stored before the follow-up calls, because updateTags
                    // targets taskId and the analytics read task.
                    val createdTask = TaskResponseMapper.fromDto(taskResult)
                    task = createdTask
                    taskId = createdTask.id
                    // Runs after taskId is set, since updateTags without a template id attaches
                    // the tags to taskId.
                    updateTags()
                    taskRepository.saveTask(
                        TaskEntity.fromDto(taskResult)
                    )
                    // withTemplate only records whether a template id is set; the analytics use it
                    // to choose a template type.
                    val withTemplate = templateId != null
                    // The template is updated only when isUpdateTemplate asks for it; its
                    // relations and contacts are then sent to the template rather than to the new
                    // task.
                    if (withTemplate && isUpdateTemplate) {
                        val templateResult = client.taskService.updateTemplate(
                            workspaceId,
                            templateId ?: 0,
                            this.templateRequest(),
                        )
                        val templateEntity = TaskTemplateEntity.fromDto(templateResult)
                        taskRepository.saveTemplate(templateEntity)
                        updateTags(
                            isTemplate = true,
                            templateId = templateEntity.id
                        )
                        updateRelations(true)
                        if (kind == TaskKind.CALL || kind == TaskKind.LETTER) {
                            updateContactsRelations(true)
                        }
                        registerEditTaskTemplate()
                    }
                    // A task without a parent counts as a task and one with a parent as a subtask
                    // in analytics.
                    if (createdTask.parent == null) {
                        registerAddTask(withTemplate = withTemplate)
                    } else {
                        registerAddSubTask(withTemplate = withTemplate)
                    }
                    // Collecting the returned flow waits for the asset link to finish before
                    // onSuccess runs.
                    assetId?.let { id ->
                        assetRelationModel.addRelation(
                            id,
                            createdTask.id.toLong(),
                            AssetRelationType.TASK
                        ).collect()
                    }
                }

                TaskActionMode.EDIT -> {
                    // Estimate in minutes, e.g. 0 days, 3 hours and 15 minutes give 15 + 180 + 0 =
                    // 195. It is sent in its own estimation call before the task update.
                    val min = (minutes ?: 0) + (hours ?: 0) * 60 + (days ?: 0) * 60 * 24
                    client.taskService(true)
                        .updateEstimation(
                            workspaceId,
                            taskId ?: 0,
                            TaskEstimation(min)
                        )
                    // Built once and cast per kind below.
                    val _taskEditRequest = editRequest()
                    // Each cast matches the subclass that editRequest builds for the same kind,
                    // since both whens split on MEETING, ACQUAINTANCE, AGREEMENT and everything
                    // else, and kind does not change in between.
                    val taskResult = when (kind) {
                        TaskKind.MEETING -> {
                            client.taskService.updateTask(
                                workspaceId,
                                taskId ?: 0,
                                _taskEditRequest as KindTaskEditRequest.MeetingTaskEditRequest
                            )
                        }

                        TaskKind.ACQUAINTANCE -> {
                            client.taskService.updateTask(
                                workspaceId,
                                taskId ?: 0,
                                _taskEditRequest as KindTaskEditRequest.AcquaintanceTaskEditRequest
                            )
                        }

                        TaskKind.AGREEMENT -> {
                            client.taskService.updateTask(
                                workspaceId,
                                taskId ?: 0,
                                _taskEditRequest as KindTaskEditRequest.AgreementTaskEditRequest
                            )
                        }

                        else ->{
                            client.taskService.updateTask(
                                workspaceId,
                                taskId ?: 0,
                                _taskEditRequest as KindTaskEditRequest.SimpleTaskEditRequest
                            )
                        }
                    }

                    // The response is converted before the member changes are sent, and it is
                    // saved locally after them.
                    val toEntity = TaskEntity.fromDto(taskResult)
                    updateMembers()
                    taskRepository.saveTask(toEntity)
                    // Relation changes go to the task here, because isTemplate defaults to false.
                    updateRelations()
                    if (kind == TaskKind.CALL || kind == TaskKind.LETTER) {
                        updateContactsRelations()
                    }
                    // The parent of the server response decides between the task and subtask edit
                    // events.
                    if (toEntity.parent == null) {
                        registerEditTask()
                    } else {
                        registerEditSubTask()
                    }
                }
            }
            // In EDIT mode task is the one loaded by loadFromTask, so its id is reported; in
            // CREATE mode it is the new task.
            onSuccess(task?.id)
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Создание шаблона
     */
    suspend fun tryToCreateTemplate(
        isSaveAsTemplate: Boolean,
        onSuccess: (createTaskId: Int?) -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        // CREATE saves a new template, attaches the tags to it, and when needCreateTask is set
        // creates a task from that template. EDIT updates the template with its relations, tags
        // and contacts. Failures go to onError, and action modes other than CREATE and EDIT return
        // without calling either callback.
        try {
            when (actionMode) {
                TaskActionMode.CREATE -> {
                    // templateRequest reads the same form fields as createRequest, so the template
                    // and any task created from it carry the same data.
                    val createdTemplate = client.taskService.createTemplate(
                        wid = workspaceId,
                        request = templateRequest()
                    ).let { TaskTemplateEntity.fromDto(it) }

                    taskRepository.saveTemplate(createdTemplate)

                    // Tags are attached to the new template first, using its id from the response.
                    updateTags(isTemplate = true, templateId = createdTemplate.id)

                    if (needCreateTask) {
                        // The task is created with the new template's id rather than the
                        // templateId field.
                        val createdTask = client.taskService.createTask(
                            wid = workspaceId,
                            request = createRequest(createdTemplate.id)
                        )

                        val mappedTask = TaskResponseMapper.fromDto(createdTask)
                        task = mappedTask
                        taskId = mappedTask.id

                        // taskId was set just above, so these tags are attached to the new task as
                        // well.
                        updateTags()

                        // A plain save-as-template logs the task without a template type.
                        registerAddTask(withTemplate = !isSaveAsTemplate)

                        assetId?.let {
                            assetRelationModel.addRelation(
                                assetId = it,
                                relationId = mappedTask.id.toLong(),
                                relationType = AssetRelationType.TASK
                            ).collect()
                        }

                        // Unlike tryToCreateRequest, the task is saved locally only after the
                        // tags, analytics and asset link.
                        taskRepository.saveTask(TaskEntity.fromDto(createdTask))
                    }

                    // With needCreateTask true and isSaveAsTemplate false, only AddTask with a
                    // template type is logged; any other combination logs AddTaskTemplate as well.
                    if (!(needCreateTask && !isSaveAsTemplate))
                        registerAddTaskTemplate()

                    // taskId is the new task's id, or, when no task was created, whatever taskId
                    // configure set.
                    onSuccess(taskId)
                }

                TaskActionMode.EDIT -> {
                    val updatedTemplate = client.taskService.updateTemplate(
                        wid = workspaceId,
                        templateId = templateId ?: 0,
                        request = templateRequest()
                    ).let { TaskTemplateEntity.fromDto(it) }

                    taskRepository.saveTemplate(updatedTemplate)

                    // Unlike CREATE, EDIT pushes relation and contact changes to the template;
                    // tags are attached in both modes.
                    updateRelations(isTemplate = true)
                    updateTags(isTemplate = true, templateId = updatedTemplate.id)

                    if (kind == TaskKind.CALL || kind == TaskKind.LETTER)
                        updateContactsRelations(isTemplate = true)

                    registerEditTaskTemplate()

                    // Editing a template creates no task, so no id is reported.
                    onSuccess(null)
                }

                else -> return
            }
        } catch (error: Exception) {
            onError(error)
        }
    }

    /**
     * Asks the server for the next occurrence of the repeat rule being edited and returns its
     * start and end. Returns null without any request when there is no finish date, no frequency,
     * or a WEEKLY frequency without weekdays; a start date is optional.
     */
    suspend fun getSchedulerPreview(): Pair<Date, Date>? {

        val finishDate = dateFinish ?: return null
        val startDate = dateStart

        val frequency = freqType
        if (frequency == WEEKLY && weekdays.isEmpty())
            return null

        // Checked after the WEEKLY test; a null frequency fails that test anyway and is rejected
        // here.
        if (frequency == null) return null

        val response = client.taskService.getSchedulerPreview(
            wid = workspaceId,
            request = TemplatesSchedulerPreviewRequest(
                dateEnd = toServerDateTime(finishDate, finishTime),
                dateStart = startDate?.let { toServerDateTime(it, startTime) },
                freqType = frequency.name.lowercase(),
                freqInterval = freqInterval,
                // weekdays are only sent for weekly repeats
                weekdays = if (frequency == WEEKLY) weekdays.map { it.name.lowercase() }
                else null
            )
        )

        // The pair is (next start, next end) from the response.
        return Pair(response.nextDateStart, response.nextDateEnd)
    }

    /**
     * Builds the edit body for the current kind. The four branches pass the same fields, except
     * that only the simple branch carries responsible and controller, so those are not sent when
     * editing meetings, acquaintances or agreements.
     */
    private fun editRequest(): KindTaskEditRequest {

        // Unlike createRequest, duplicate letter kinds are not removed here.
        val commonLetterKinds = when (kind) {
            LETTER -> letterKind.map { it.name.lowercase() }
            else -> null
        }
        // coResponsibles for meetings and acquaintances; null for every other kind, agreements
        // included.
        val meetingIds = when (kind) {
            MEETING -> meetingEmployeesMembers.map { it.id }
            ACQUAINTANCE -> acquaintanceMembers.map { it.id }
            else -> null
        }

        val commonTitle = title.orEmpty()
        // The whole description goes out as one Content item.
        val commonContents = listOf(Content(description.orEmpty()))
        val commonFileIds = fileIds
        val commonResponsible = responsible
        val commonController = controller
        // A missing address is sent as an empty string here, whereas create and template requests
        // send null.
        val commonAddress = address.orEmpty()
        val commonAddressExact = addressExact
        val finishDate = dateFinish
        // toServerDateTime combines the date with the time text; without a date, no value is sent.
        val utcDateFinish =
            if (finishDate != null) toServerDateTime(finishDate, finishTime) else null
        val startDate = dateStart
        val utcDateStart = if (startDate != null) toServerDateTime(startDate, startTime) else null
        // Each step becomes the list of its members' ids.
        val commonAgreementSteps = agreementSteps.map { agrStep ->
            val stepMembers = agrStep.members.map { it.id }
            return@map stepMembers
        }
        val commonSprintId = sprint?.id
        val commonProjectId = projectId

        return when (kind) {
            MEETING -> {
                KindTaskEditRequest.MeetingTaskEditRequest(
                    title = commonTitle,
                    description = commonContents,
                    letterKind = commonLetterKinds,
                    fileList = commonFileIds,
                    location = commonAddress,
                    locationExact = commonAddressExact,
                    dateStart = utcDateStart,
                    dateEnd = utcDateFinish,
                    coResponsibles = meetingIds,
                    agreementSteps = commonAgreementSteps,
                    sprint = commonSprintId,
                    project = commonProjectId
                )
            }
            ACQUAINTANCE -> {
                KindTaskEditRequest.AcquaintanceTaskEditRequest(
                    title = commonTitle,
                    description = commonContents,
                    letterKind = commonLetterKinds,
                    fileList = commonFileIds,
                    location = commonAddress,
                    locationExact = commonAddressExact,
                    dateStart = utcDateStart,
                    dateEnd = utcDateFinish,
                    coResponsibles = meetingIds,
                    agreementSteps = commonAgreementSteps,
                    sprint = commonSprintId,
                    project = commonProjectId
                )
            }
            AGREEMENT -> {
                KindTaskEditRequest.AgreementTaskEditRequest(
                    title = commonTitle,
                    description = commonContents,
                    letterKind = commonLetterKinds,
                    fileList = commonFileIds,
                    location = commonAddress,
                    locationExact = commonAddressExact,
                    dateStart = utcDateStart,
                    dateEnd = utcDateFinish,
                    coResponsibles = meetingIds,
                    agreementSteps = commonAgreementSteps,
                    sprint = commonSprintId,
                    project = commonProjectId
                )
            }
            else -> {
                KindTaskEditRequest.SimpleTaskEditRequest(
                    title = commonTitle,
                    description = commonContents,
                    letterKind = commonLetterKinds,
                    fileList = commonFileIds,
                    responsible = commonResponsible,
                    controller = commonController,
                    location = commonAddress,
                    locationExact = commonAddressExact,
                    dateStart = utcDateStart,
                    dateEnd = utcDateFinish,
                    coResponsibles = meetingIds,
                    agreementSteps = commonAgreementSteps,
                    sprint = commonSprintId,
                    project = commonProjectId
                )
            }
        }
    }

    /**
     * Builds the body for a new task. The templateId parameter is sent instead of the field, so
     * tryToCreateTemplate can pass the template it just created. isActiveScheduler goes into the
     * scheduler config only in EDIT mode; otherwise null is passed. Relations are the plain
     * relations plus meeting contacts for MEETING, or contacts for CALL and LETTER, sent as
     * CONTACT relations.
     */
    private fun createRequest(templateId: Int?): TaskCreateRequest = TaskCreateRequest(
        kind = approvingManager?.let { "agreement_task" } ?: kind?.serverKey ?: "",
        title = title ?: "",
        parent = parentId?.takeIf { it > 0 },
        description = description.orEmpty().let(::Content).let(::listOf),
        letterKind = when (kind) {
            // Duplicates are removed before the letter kinds are lowercased.
            TaskKind.LETTER -> letterKind.distinct().map { it.name.lowercase() }
            else -> null
        },
        fileList = fileIds,
        responsible = responsible?.takeIf { id -> id > 0 },
        controller = controller,
        members = members.map { it.id },
        location = address,
        approvingManager = approvingManager,
        locationExact = addressExact,
        // Planned duration in minutes
        estimation = ((days ?: 0) * 24 * 60) + ((hours ?: 0) * 60) + (minutes ?: 0),
        relations = relations
            .map { TaskRelationRequest(relationType = it.kind.name.lowercase(), relationId = it.objectId) }
            .toMutableList()
            .apply {
                // Meeting contacts travel as relations, while meeting employees go out as
                // coResponsibles.
                addAll(
                    (if (kind == TaskKind.MEETING) meetingContactsMembers else emptyList()).map {
                        TaskRelationRequest(relationType = RelationKind.CONTACT.name.lowercase(),
                            relationId = it.id)
                    }
                )
                // Calls and letters keep their contacts outside relations, so they are added back
                // here.
                addAll(
                    (when (kind) {
                        TaskKind.CALL, TaskKind.LETTER -> contacts
                        else -> emptyList()
                    }).map {
                        TaskRelationRequest(relationType = RelationKind.CONTACT.name.lowercase(),
                            relationId = it.id)
                    }
                )
            },
        dateStart = dateStart?.run { toServerDateTime(startTime) },
        dateEnd = dateFinish?.run { toServerDateTime(finishTime) },
        template = templateId,
        schedulerConfig = freqType?.let { type ->
            SchedulerConfigRequest(
                freqInterval,
                if (type == RepeatFrequentType.WEEKLY) weekdays.map { it.name.lowercase() } else null,
                type.name.lowercase(),
                isActiveScheduler.takeIf { actionMode == TaskActionMode.EDIT }
            )
        },
        agreementSteps = agreementSteps.map { step -> step.members.map(EmployeeEntity::id) },
        coResponsibles = when (kind) {
            // Other kinds get an empty list here, whereas editRequest sends null.
            TaskKind.MEETING -> meetingEmployeesMembers.map { it.id }
            TaskKind.ACQUAINTANCE -> acquaintanceMembers.map { it.id }
            else -> emptyList()
        },
        channelChat = channelChat,
        completeRequire = taskResultType?.serverKey,
        projectId = projectId,
        sprintId = sprint?.id,
    )

    /**
     * Builds the template body. Unlike createRequest, it sends responsible as a one-item list,
     * keeps kind even when there is an approving manager, adds no meeting contacts to relations,
     * and sends parent without filtering. It also includes isScheduler.
     */
    @Suppress("LocalVariableName")
    private fun templateRequest(): TemplateRequest = TemplateRequest(
        kind = kind?.serverKey.orEmpty(),
        title = title.orEmpty(),
        fileList = fileIds,
        description = description.orEmpty().let(::Content).let(::listOf),
        letterKind = when (kind) {
            // Same letter-kind rule as createRequest: LETTER only, duplicates removed.
            TaskKind.LETTER -> letterKind.distinct().map { it.name.lowercase() }
            else -> null
        },
        responsible = responsible?.let(::listOf),
        controller = controller,
        members = members.map { it.id },
        location = address,
        locationExact = addressExact,
        relations = relations
            .map { TaskRelationRequest(relationType = it.kind.name.lowercase(), relationId = it.objectId) }
            .toMutableList()
            .apply {
                // Only call and letter contacts are added; meeting contacts are left out of
                // template relations.
                addAll(
                    (when (kind) {
                        TaskKind.CALL, TaskKind.LETTER -> contacts
                        else -> emptyList()
                    }).map {
                        TaskRelationRequest(relationType = RelationKind.CONTACT.name.lowercase(),
                            relationId = it.id)
                    }
                )
            },
        dateStart = dateStart?.run { toServerDateTime(startTime) },
        // Without a start date the end falls back to a fixed end-of-day time
        dateEnd = if (dateStart == null) dateFinish?.run {
            toServerDateTime("23:45")
        } else dateFinish?.run { toServerDateTime(finishTime) },
        isScheduler = isScheduler,
        schedulerConfig = freqType?.let { type ->
            SchedulerConfigRequest(
                freqInterval,
                if (type == RepeatFrequentType.WEEKLY) weekdays.map { it.name.lowercase() } else null,
                type.name.lowercase(),
                isActiveScheduler.takeIf { actionMode == TaskActionMode.EDIT }
            )
        },
        agreementSteps = agreementSteps.map { step -> step.members.map(EmployeeEntity::id) },
        coResponsibles = when (kind) {
            // Meeting employees or acquaintance members, matching createRequest.
            TaskKind.MEETING -> meetingEmployeesMembers.map { it.id }
            TaskKind.ACQUAINTANCE -> acquaintanceMembers.map { it.id }
            else -> emptyList()
        },
        parent = parentId
    )

    /**
     * Loads the template's relations into relations, or into contacts for letters and calls.
     * Errors, including a null templateId, are logged and leave the lists as they were.
     */
    private suspend fun fetchRelationsFromTemplate() {
        try {
            val relationships = client.taskService.getRelationForTemplate(workspaceId, templateId!!).results
            val fetched = relationships.map {
                // The related object's avatar URL is preferred, falling back to the relation's
                // icon; viewId keeps the related object's own id.
                Relation(it.id, it.objectId, RelationKind.findByServerKey(it.type), it.relation.name, it.relation.avatarFile?.url ?: it.icon).apply {
                    viewId = it.relation.id
                }
            }
            // Letters and calls keep contact relations as contacts instead of relations
            if (kind == TaskKind.LETTER || kind == TaskKind.CALL) {
                contacts.addAll(fetched.filter { it.kind == RelationKind.CONTACT }.map {
                    // A missing icon becomes an empty URL, and each avatar gets a fresh random id.
                    ContactEntity(id = it.id, firstName = it.name, avatarFile = ImageEntity(url = it.iconUrl ?: "", id = getRandomId()))
                })
                relations.addAll(fetched.filter { it.kind != RelationKind.CONTACT })
            } else {
                relations.addAll(fetched)
            }
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    /**
     * Appends the task's assignees as EmployeeEntity to members; a failure is logged and leaves
     * members unchanged.
     */
    private suspend fun fetchMembersFromTask() {
        try {
            members.addAll(client.taskService.getAssignments(workspaceId, taskId!!, true).results.map { EmployeeEntity.fromDto(it) })
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    /**
     * Replaces tags with each list the use case emits, so the last emission wins; collect returns
     * only when the flow completes.
     */
    private suspend fun fetchTagsFromTask() {
        try {
            getEntityTagsUseCase.invoke(
                workspaceId = WorkspaceId(workspaceId),
                entityId = EntityId(taskId!!),
                entityType = EntityType.Type.TASK.asValueObject(),
            ).collect { entityTags ->
                tags.clear()
                tags.addAll(entityTags)
            }
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    /**
     * Same as fetchTagsFromTask, but with the template id and the TASK_TEMPLATE entity type.
     */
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

    /**
     * Requests attachments with the source filter set to entity and adds them to both files and
     * proxyFiles, so the edit analytics start from equal lists.
     */
    private suspend fun loadFilesFromTask(taskId: Int) {
        try {
            val currentWorkspaceId = workspaceManager.getCurrentWorkspaceId()
            val filesResponse = client.taskService.getAttachments(currentWorkspaceId, taskId, filterQuery = mapOf("source" to "entity"))
            val fileEntities = filesResponse.results.map { StorageFileEntity.fromDto(it) }
            files.addAll(fileEntities)
            proxyFiles.addAll(fileEntities)
        } catch (e: Exception) {
            Timber.tag("TaskCreateInteractor").e(e)
        }
    }

    /**
     * Same split as fetchRelationsFromTemplate, applied to the task's relations.
     */
    private suspend fun fetchRelationsFromTask() {
        try {
            val response = client.taskService.getRelations(workspaceId, taskId!!)

            // This local list shadows the relations field, hence the this. prefixes below.
            val relations = response.results
                .map {
                    Relation(it.id, it.objectId, RelationKind.findByServerKey(it.type), it.relation.name, it.relation.avatarFile?.url ?: it.icon)
                        .apply {
                            viewId = it.relation.id
                        }
                }

            // Letters and calls keep their contact relations as contacts, the rest as relations
            if (kind == TaskKind.LETTER || kind == TaskKind.CALL) {
                this.contacts.addAll(
                    relations.filter { it.kind == RelationKind.CONTACT }.map {
                        ContactEntity(it.id, firstName = it.name,
                            avatarFile = ImageEntity(id = getRandomId(), url = it.iconUrl ?: ""))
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

    /**
     * Each emission replaces agreementSteps with a fresh list, and a null result leaves it empty,
     * which drops the default step. flowOn moves the repository work to Dispatchers.IO while
     * onEach runs in the caller's context, and catch logs the error and ends collection.
     */
    private suspend fun fetchAgreementStepsFromTask() =
        repository.fetchTaskAgreements(workspaceId = workspaceId, taskId = taskId ?: 0)
            .flowOn(Dispatchers.IO).onEach { result ->
                agreementSteps = mutableListOf<AgreementStep>().apply {
                    addAll(result ?: mutableListOf())
                }
            }.catch {
                Timber.tag("TaskCreateInteractor").e(it)
            }.collect()

    /**
     * Same as fetchAgreementStepsFromTask for the template, with templateId falling back to 0.
     */
    private suspend fun fetchAgreementStepsFromTemplate() =
        repository.fetchTemplateAgreements(workspaceId = workspaceId, templateId = templateId ?: 0)
            .flowOn(Dispatchers.IO).onEach { result ->
                agreementSteps = mutableListOf<AgreementStep>().apply {
                    addAll(result ?: mutableListOf())
                }
            }.catch {
                Timber.tag("TaskCreateInteractor").e(it)
            }.collect()

    /**
     * Each emission replaces meetingEmployeesMembers or acquaintanceMembers with the fetched
     * employees; errors are logged and end collection.
     */
    private suspend fun fetchCoResponsiblesFromTask(taskKind: TaskKind) =
        repository.fetchCoResponsibles(workspaceId = workspaceId, taskId = taskId ?: 0)
            .flowOn(Dispatchers.IO).onEach { result ->
                // Only meetings and acquaintances keep co-responsibles; other kinds leave the
                // model as it was.
                when (taskKind) {
                    TaskKind.MEETING -> meetingEmployeesMembers = result.toMutableList()
                    TaskKind.ACQUAINTANCE -> acquaintanceMembers = result.toMutableList()
                    else -> {}
                }
            }.catch {
                Timber.tag("TaskCreateInteractor").e(it)
            }.collect()

    // Each added or removed member is sent to the server in its own request
    private suspend fun updateMembers() {
        // Additions are sent before removals, so an id in both lists is added and then removed.
        // Ids are not deduplicated, so a repeated id is sent twice.
        for (memberId in addedMembers) {
            client.taskService.updateAssignments(
                workspaceId,
                taskId ?: 0,
                TaskMembersRequest(employees = listOf(memberId), delete = false)
            )
        }

        for (memberId in deletedMembers) {
            client.taskService.updateAssignments(
                workspaceId,
                taskId ?: 0,
                TaskMembersRequest(employees = listOf(memberId), delete = true)
            )
        }
    }

    /**
     * Makes one flow per tag from addTagToEntityUseCase and merges them, so they are collected
     * concurrently, and returns once every flow completes. An empty tags list returns at once.
     */
    private suspend fun updateTags(isTemplate: Boolean = false, onlyAdd: Boolean = false, templateId: Int? = null) {
        val type = if (isTemplate) EntityType.Type.TASK_TEMPLATE.asValueObject() else EntityType.Type.TASK.asValueObject()
        // Falls back to the task id, and to 0 when neither id is known
        val entityId = (templateId ?: taskId)?.toLong()?.let { EntityId(it) }.orElse(EntityId(0L))
        // e.g. a call with no arguments right after a task is created with taskId 42 attaches each
        // tag to EntityId(42) of type TASK.
        tags.map { tag ->
            addTagToEntityUseCase(WorkspaceId(workspaceId.toLong()), TagAction.Attach(tag.id, entityId, type))
        }.merge().collect()
    }

    /**
     * Sends each distinct added relation as its lowercased kind name and object id, then removes
     * each distinct deleted id; the target is the template when isTemplate is set, or else the
     * task.
     */
    private suspend fun updateRelations(isTemplate: Boolean = false) {
        if (addedRelations.isNotEmpty()) {
            addedRelations.distinct().map { TaskRelationRequest(it.kind.name.lowercase(Locale.ROOT), it.objectId) }
                .forEach {
                    addRelation(isTemplate, it)
                }
        }
        if (deletedRelations.isNotEmpty()) {
            deletedRelations.distinct().forEach {
                deleteRelation(isTemplate, it)
            }
        }
    }

    /**
     * Contacts are added as CONTACT relations with the contact id as the object id; removals reuse
     * deleteRelation with the ids in deletedContacts.
     */
    private suspend fun updateContactsRelations(isTemplate: Boolean = false) {
        if (addedContacts.isNotEmpty()) {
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

    /**
     * A missing templateId or taskId falls back to 0.
     */
    private suspend fun deleteRelation(isTemplate: Boolean, relationId: Int) {
        if (isTemplate) client.taskService.removeTemplateRelation(workspaceId, templateId ?: 0, relationId)
        else client.taskService.removeRelation(workspaceId, taskId ?: 0, relationId)
    }

    private suspend fun addTag(isTemplate: Boolean, addTagTaskRequest: AddTagTaskRequest) {
        if (isTemplate) {
            val dto: TagDTO = client.taskService
                    .addTemplateTag(workspaceId, templateId.orElse(0), addTagTaskRequest)
            val entity = TagEntity.map(dto, templateId ?: 0)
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

    /**
     * Whether the template counts as recurring or single depends only on whether freqType is set.
     */
    private suspend fun registerAddTaskTemplate() {
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.AddTaskTemplate(
                if (freqType != null) TaskAnalyticsEvent.TaskTemplateType.RECURRING_TEMPLATE
                else TaskAnalyticsEvent.TaskTemplateType.SINGLE_TEMPLATE
            )
        )
    }

    /**
     * Reports field changes by comparing against the template, using the template branch of
     * buildEditAnalyticsFields.
     */
    private suspend fun registerEditTaskTemplate() {
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.EditTaskTemplate(
                if (freqType != null) TaskAnalyticsEvent.TaskTemplateType.RECURRING_TEMPLATE
                else TaskAnalyticsEvent.TaskTemplateType.SINGLE_TEMPLATE,
                buildEditAnalyticsFields(true)
            )
        )
    }

    /**
     * Maps kind to the analytics task type, counting any other kind as a simple task. templateType
     * is null when the task was not made from a template.
     */
    private suspend fun registerAddTask(withTemplate: Boolean) {
        val taskType = when (kind) {
            TaskKind.MEETING -> TaskAnalyticsEvent.TaskType.MEET
            TaskKind.ACQUAINTANCE -> TaskAnalyticsEvent.TaskType.INTRODUCTION
            TaskKind.AGREEMENT -> TaskAnalyticsEvent.TaskType.AGREEMENT
            TaskKind.CALL -> TaskAnalyticsEvent.TaskType.CALL
            TaskKind.LETTER -> TaskAnalyticsEvent.TaskType.LETTER
            else -> TaskAnalyticsEvent.TaskType.SIMPLE_TASK
        }
        // e.g. withTemplate with freqType WEEKLY gives RECURRING_TEMPLATE, and withTemplate with a
        // null freqType gives SINGLE_TEMPLATE.
        val templateType = when {
            withTemplate && freqType != null -> TaskAnalyticsEvent.TaskTemplateType.RECURRING_TEMPLATE
            withTemplate -> TaskAnalyticsEvent.TaskTemplateType.SINGLE_TEMPLATE
            else -> null
        }
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.AddTask(
                taskType = taskType,
                templateType = templateType,
                taskAdditionalFields = buildAddedAnalyticsFields()
            )
        )
    }

    private suspend fun registerEditTask() {
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.EditTask(
                taskType = task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK,
                taskStatus = task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO,
                taskAdditionalFields = buildEditAnalyticsFields(false)
            )
        )
    }

    /**
     * Same type and template mapping as registerAddTask, plus the current user's role on the new
     * subtask.
     */
    private suspend fun registerAddSubTask(withTemplate: Boolean) {
        val taskType = when (kind) {
            TaskKind.MEETING -> TaskAnalyticsEvent.TaskType.MEET
            TaskKind.ACQUAINTANCE -> TaskAnalyticsEvent.TaskType.INTRODUCTION
            TaskKind.AGREEMENT -> TaskAnalyticsEvent.TaskType.AGREEMENT
            TaskKind.CALL -> TaskAnalyticsEvent.TaskType.CALL
            TaskKind.LETTER -> TaskAnalyticsEvent.TaskType.LETTER
            else -> TaskAnalyticsEvent.TaskType.SIMPLE_TASK
        }
        val templateType = when {
            withTemplate && freqType != null -> TaskAnalyticsEvent.TaskTemplateType.RECURRING_TEMPLATE
            withTemplate -> TaskAnalyticsEvent.TaskTemplateType.SINGLE_TEMPLATE
            else -> null
        }
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.AddSubTask(
                taskType = taskType,
                taskUserRole = when {
                    // The first matching role wins, in the order author, responsible, controller,
                    // approving person; no match also counts as AUTHOR.
                    task?.isAuthor(workspaceManager.currentUserId) == true -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                    task?.isResponsible(workspaceManager.currentUserId) == true -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                    task?.isController(workspaceManager.currentUserId) == true -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                    task?.isApprovingManager(workspaceManager.currentUserId) == true -> TaskAnalyticsEvent.TaskUserRole.APPROVING_PERSON
                    else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                },
                templateType = templateType,
                taskAdditionalFields = buildAddedAnalyticsFields()
            )
        )
    }

    /**
     * Same fields as registerEditTask, reported as a subtask edit.
     */
    private suspend fun registerEditSubTask() {
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.EditSubTask(
                taskType = task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK,
                taskStatus = task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO,
                taskAdditionalFields = buildEditAnalyticsFields(false)
            )
        )
    }

    // Sends the relation to the server and stores the returned relation locally.
    private suspend fun addRelation(isTemplate: Boolean, request: TaskRelationRequest) {
        val dto = if (isTemplate) client.taskService.addTemplateRelation(workspaceId, templateId ?: 0, request)
        else client.taskService.addRelation(workspaceId, taskId ?: 0, request)
        val entity = TaskRelationEntity.fromDto(dto, taskId ?: 0)
        // The default Realm instance is opened for each call, and use closes it once
        // executeTransaction has committed the write.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(entity)
            }
        }
    }

    /**
     * Compares the form with the loaded task, or for some fields with a copy of the template when
     * isTemplate is set, and records ADD, DELETE, EDIT or CHANGE per field. Address, start date
     * and estimate are compared with task even for templates. A later check on the same key
     * overwrites an earlier one.
     */
    private fun buildEditAnalyticsFields(isTemplate: Boolean): Map<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        // A copy of the template is compared, not the stored template object.
        val proxyTemplate = template?.copyFromRealm()

        // e.g. a task loaded without a controller that is then given controller 7 yields
        // CONTROLLER=ADD.
        val controllerAdded =
            if (isTemplate) proxyTemplate?.controller == null && controller != null
            else if (!isTemplate) task?.controller == null && controller != null
            else throw NoWhenBranchMatchedException()

        val controllerDeleted =
            if (isTemplate) proxyTemplate?.controller != null && controller == null
            else if (!isTemplate) task?.controller != null && controller == null
            else throw NoWhenBranchMatchedException()

        val apAdded =
            if (isTemplate) proxyTemplate?.approvingManager == null && approvingManager != null
            else if (!isTemplate) task?.approvingManager == null && approvingManager != null
            else throw NoWhenBranchMatchedException()

        val apDeleted =
            if (isTemplate) proxyTemplate?.approvingManager != null && approvingManager == null
            else if (!isTemplate) task?.approvingManager != null && approvingManager == null
            else throw NoWhenBranchMatchedException()

        // A blank new address does not count as added, and only a null address counts as deleted,
        // so clearing it to an empty string records nothing.
        val addressAdded = task?.address == null && address != null && address?.isNotBlank() ?: false
        val addressDeleted = task?.address != null && address == null

        val dateStartAdded = task?.dateStart == null && dateStart != null
        val dateStartDeleted = task?.dateStart != null && dateStart == null
        // Estimate in minutes
        val newEstimate =
            (hours ?: 0) * 60 + (minutes ?: 0)

        // Counts as added when the task had no estimate and the new sum is non-zero, e.g. 1 hour
        // and 15 minutes give 75.
        val estimateAdded = task?.estimate == null && newEstimate != 0
        val estimateEdit =
            task?.estimate != null && (task!!.estimate == newEstimate).not() && newEstimate == 0

        // Compared with the template's result type or with the task's completeRequire.
        val taskResultTypeAdded =
            if (isTemplate) proxyTemplate?.taskResultType == null && taskResultType != null
            else if (!isTemplate) task?.completeRequire == null && taskResultType != null
            else throw NoWhenBranchMatchedException()

        val responsibleAdded =
            if (isTemplate) proxyTemplate?.responsible?.firstOrNull()?.id != responsible && responsible == null
            else if (!isTemplate) task?.responsible?.id != responsible && responsible == null
            else throw NoWhenBranchMatchedException()

        if (controllerAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.CONTROLLER.eventName] = AnalyticEventValue.ADD.eventValue

        if (controllerDeleted)
            map[TaskAnalyticsEvent.TaskAdditionalFields.CONTROLLER.eventName] = AnalyticEventValue.DELETE.eventValue

        if (apAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.APPROVING_PERSON.eventName] = AnalyticEventValue.ADD.eventValue

        if (apDeleted)
            map[TaskAnalyticsEvent.TaskAdditionalFields.APPROVING_PERSON.eventName] = AnalyticEventValue.DELETE.eventValue

        if (addressAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.ADDRESS.eventName] = AnalyticEventValue.ADD.eventValue

        if (addressDeleted)
            map[TaskAnalyticsEvent.TaskAdditionalFields.ADDRESS.eventName] = AnalyticEventValue.DELETE.eventValue

        if (dateStartAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.DATE_START.eventName] = AnalyticEventValue.ADD.eventValue

        if (dateStartDeleted)
            map[TaskAnalyticsEvent.TaskAdditionalFields.DATE_START.eventName] = AnalyticEventValue.DELETE.eventValue

        if (estimateAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.PLAN_LABOR.eventName] = AnalyticEventValue.ADD.eventValue

        if (estimateEdit)
            map[TaskAnalyticsEvent.TaskAdditionalFields.PLAN_LABOR.eventName] = AnalyticEventValue.EDIT.eventValue

        // The result type is recorded as its lowercase name rather than an ADD value.
        if (taskResultTypeAdded)
            taskResultType?.let {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TASK_RESULT.eventName] = when (it) {
                    TaskResultType.DOCUMENT -> "document"
                    TaskResultType.COMMENT -> "comment"
                    TaskResultType.MEDIA -> "media"
                    TaskResultType.LINK -> "link"
                }
            }

        if (responsibleAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.RESPONSIBLE.eventName] = AnalyticEventValue.CHANGE.eventValue

        // Every pass writes the same key, so any number of added members leaves one
        // CO_EXECUTOR=ADD entry, and any deletion below overwrites it with DELETE.
        addedMembers.ifNotEmpty {
            it.forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.CO_EXECUTOR.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        deletedMembers.ifNotEmpty {
            it.forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.CO_EXECUTOR.eventName] = AnalyticEventValue.DELETE.eventValue
            }
        }

        // Tags follow the same rule: one TAG entry, with DELETE winning over ADD.
        addedTags.ifNotEmpty {
            it.forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TAG.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        deletedTags.ifNotEmpty {
            it.forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TAG.eventName] = AnalyticEventValue.DELETE.eventValue
            }
        }

        // Any relation kind other than order status or contact is reported as a project link.
        addedRelations.forEach {
            when (it.kind) {
                RelationKind.ORDER_STATUS -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_ORDER.eventName] = AnalyticEventValue.ADD.eventValue
                RelationKind.PROJECT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.ADD.eventValue
                RelationKind.CONTACT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_CONTACT.eventName] = AnalyticEventValue.ADD.eventValue
                else -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        // The kind is found by matching ids in relations; ids not found there, or of other kinds,
        // record nothing.
        deletedRelations.forEach {
            relations.find { relation -> relation.id == it }?.kind?.apply {
                when (this) {
                    RelationKind.ORDER_STATUS -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_ORDER.eventName] = AnalyticEventValue.DELETE.eventValue
                    RelationKind.PROJECT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.DELETE.eventValue
                    RelationKind.CONTACT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_CONTACT.eventName] = AnalyticEventValue.DELETE.eventValue
                    else -> {}
                }
            }
        }

        // Sizes are compared only when some current file is missing from proxyFiles; e.g. two
        // files loaded and three now, one of them new, give FILE=ADD, while equal sizes with a
        // swapped file give nothing.
        if (!proxyFiles.containsAll(files)) {
            if (proxyFiles.size > files.size)
                map[TaskAnalyticsEvent.TaskAdditionalFields.FILE.eventName] = AnalyticEventValue.DELETE.eventValue
            if (proxyFiles.size < files.size)
                map[TaskAnalyticsEvent.TaskAdditionalFields.FILE.eventName] = AnalyticEventValue.ADD.eventValue
        }

        return map
    }

    /**
     * Describes a newly created task: every field that is set counts as ADD, without comparing to
     * any earlier state. As in the edit builder, repeated writes to one key leave a single entry.
     */
    private fun buildAddedAnalyticsFields(): Map<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()

        // Any non-null controller counts, whatever its id.
        controller?.apply {
            map[TaskAnalyticsEvent.TaskAdditionalFields.CONTROLLER.eventName] = AnalyticEventValue.ADD.eventValue
        }

        members.ifNotEmpty {
            it.forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.CO_EXECUTOR.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        // An empty address is not reported, but a blank one made only of spaces is.
        if (address?.isNotEmpty() == true) {
            map[TaskAnalyticsEvent.TaskAdditionalFields.ADDRESS.eventName] = AnalyticEventValue.ADD.eventValue
        }

        addedTags.ifNotEmpty {
            it.forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TAG.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        // deletedTags is reported here as well, and it overwrites an ADD from addedTags.
        deletedTags.ifNotEmpty {
            it.forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TAG.eventName] = AnalyticEventValue.DELETE.eventValue
            }
        }

        if (dateStart != null) {
            map[TaskAnalyticsEvent.TaskAdditionalFields.DATE_START.eventName] = AnalyticEventValue.ADD.eventValue
        }

        approvingManager?.apply {
            map[TaskAnalyticsEvent.TaskAdditionalFields.APPROVING_PERSON.eventName] = AnalyticEventValue.ADD.eventValue
        }

        // e.g. 2 hours and 0 minutes give 120, which is non-zero and records PLAN_LABOR=ADD.
        if (((hours ?: 0) * 60 + (minutes ?: 0)) != 0) {
            map[TaskAnalyticsEvent.TaskAdditionalFields.PLAN_LABOR.eventName] = AnalyticEventValue.ADD.eventValue
        }

        taskResultType?.apply {
            map[TaskAnalyticsEvent.TaskAdditionalFields.TASK_RESULT.eventName] = when (this) {
                TaskResultType.DOCUMENT -> "document"
                TaskResultType.COMMENT -> "comment"
                TaskResultType.MEDIA -> "media"
                TaskResultType.LINK -> "link"
            }
        }

        // Only relations are read; contacts held apart for calls and letters are not reported as
        // contact links here.
        relations.forEach {
            when (it.kind) {
                RelationKind.ORDER_STATUS -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_ORDER.eventName] = AnalyticEventValue.ADD.eventValue
                RelationKind.PROJECT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.ADD.eventValue
                RelationKind.CONTACT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_CONTACT.eventName] = AnalyticEventValue.ADD.eventValue
                else -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        // Any attached file, including one from configure, records FILE=ADD.
        files.ifNotEmpty {
            it.forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.FILE.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        // May be empty when nothing was set, and is then sent as an event with no additional
        // fields.
        return map
    }
}
