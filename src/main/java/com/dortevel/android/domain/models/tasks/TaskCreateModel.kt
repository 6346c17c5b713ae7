package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.ApiClient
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
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.assets.AssetRelationModel
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.android.presentation.App
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import com.dortevel.feature.tags.domain.usecase.GetEntityTagsUseCase
import java.util.Date
import javax.inject.Inject
import org.koin.core.context.GlobalContext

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
    @Inject
    lateinit var taskRepository: TaskModel

    companion object {
        const val TAG = "TaskCreateInteractor"

        const val DEFAULT_STEP_NUMBER = 1
    }

    // resolved lazily from the root scope of the global Koin instance
    private val addTagToEntityUseCase: AddTagToEntityUseCase by GlobalContext.get().scopeRegistry.rootScope.inject()
    /**
     * Like the line above, nothing is resolved at construction, so Koin only has to be started
     * before the first use of either use case.
     */
    private val getEntityTagsUseCase: GetEntityTagsUseCase by GlobalContext.get().scopeRegistry.rootScope.inject()

    init {
        // Fills the @Inject lateinit fields; reading any of them before this runs throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
    }

    /**
     * With these defaults, a new model describes creating a task until the caller switches mode or
     * location.
     */
    var actionMode: TaskActionMode = TaskActionMode.CREATE
    var location: TaskLocationMode = TaskLocationMode.TASK
    var workspaceId: Int = 0

    var title: String? = null
    var description: String? = null
    var kind: TaskKind? = null
    var task: Task? = null
    private var asset: Asset? = null
    var sprint: SprintEntity? = null

    var approvingManager: Int? = null
    var approvingManagerName: String? = null
    var responsible: Int? = null
    var responsibleName: String? = null
    var controller: Int? = null
    var controllerName: String? = null
    var letterKind: MutableList<LetterKind> = mutableListOf()

    var templateId: Int? = null
    var template: TaskTemplateEntity? = null
    var estimate: Int? = null

    var tags: MutableList<Tag> = mutableListOf()

    var hours: Int? = null
    var minutes: Int? = null
    var days: Int? = null
    var needCreateTask: Boolean = true

    var members: MutableList<EmployeeEntity> = mutableListOf() // all members for current task
    var acquaintanceMembers: MutableList<EmployeeEntity> = mutableListOf() // members who should know about the task
    var meetingEmployeesMembers: MutableList<EmployeeEntity> = mutableListOf() // employee members of a meeting
    var meetingContactsMembers: MutableList<ContactEntity> = mutableListOf() // contact members of a meeting
    var contacts: MutableList<ContactEntity> = mutableListOf()
    var files: MutableList<StorageFileEntity> = mutableListOf()
    var proxyFiles: MutableList<StorageFileEntity> = mutableListOf()
    var fileIds: MutableList<Any> = mutableListOf()
    var relations: MutableList<Relation> = mutableListOf()
    var dateFinish: Date? = null
    var dateStart: Date? = null
    var parentId: Int? = null
    var taskId: Int? = null // current Task ID
    var isScheduler: Boolean = false
    var freqType: RepeatFrequentType? = null
    /**
     * A val set, so a weekday added twice is stored once, and resetting means clearing it rather
     * than reassigning.
     */
    val weekdays: MutableSet<Weekdays> = mutableSetOf()
    var startTime: String? = null
    var finishTime: String? = null
    var freqInterval: Int = 0
    var isBacklogStatus: Boolean = false
    var project: ProjectShortEntity? = null
        set(value) {
            field = value
            projectId = value?.id
        }
    var projectId: Int? = null
    var taskResultType: TaskResultType? = null
    var address: String? = null
    var addressExact: String? = null
    // checks whether at least one scheduler plan is active
    var isActiveScheduler: Boolean = true
    // checks whether you need to update the template with scheduler settings
    var isUpdateTemplate: Boolean = false

    var channelChat: Int? = null

    /**
     * Pending tag changes are kept apart from tags, which holds the current selection.
     */
    private var deletedTags: MutableList<Tag> = mutableListOf()
    private var addedTags: MutableList<Tag> = mutableListOf()

    /**
     * Members are tracked as Int ids here, while contacts and relations track whole entities for
     * additions.
     */
    private var deletedMembers: MutableList<Int> = mutableListOf()
    private var addedMembers: MutableList<Int> = mutableListOf()

    private var deletedRelations: MutableList<Int> = mutableListOf()
    private var addedRelations: MutableList<Relation> = mutableListOf()

    private var deletedContacts: MutableList<Int> = mutableListOf()
    private var addedContacts: MutableList<ContactEntity> = mutableListOf()

    /**
     * Starts with one step numbered DEFAULT_STEP_NUMBER, so the list is never empty on a fresh
     * model.
     */
    private var agreementSteps = mutableListOf(
        AgreementStep(stepNumber = DEFAULT_STEP_NUMBER)
    )


}
