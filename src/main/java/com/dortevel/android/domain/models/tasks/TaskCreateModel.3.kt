package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.components.ext.inSimpleTimeFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Mutable form state for creating a task. It starts empty except for freqInterval, which defaults
 * to 1.
 */
data class TaskCreateModel(
    var workspaceId: Int = 0,
    var templateId: Int? = null,
    var kind: TaskKind? = null,
    var title: String? = null,
    var description: String? = null,
    var dateStart: Date? = null,
    var dateFinish: Date? = null,
    var startTime: String? = null,
    var finishTime: String? = null,
    var address: String? = null,
    var addressExact: String? = null,
    var members: MutableList<EmployeeEntity> = mutableListOf(),
    var acquaintanceMembers: MutableList<EmployeeEntity> = mutableListOf(),
    var meetingEmployeesMembers: MutableList<EmployeeEntity> = mutableListOf(),
    var meetingContactsMembers: MutableList<ContactEntity> = mutableListOf(),
    var asset: Asset? = null,
    var responsible: Int? = null,
    var approvingManager: Int? = null,
    var responsibleName: String? = null,
    var approvingManagerName: String? = null,
    var files: MutableList<StorageFileEntity> = mutableListOf(),
    var proxyFiles: MutableList<StorageFileEntity> = mutableListOf(),
    var isScheduler: Boolean = false,
    var template: TaskTemplateEntity? = null,
    var controller: Int? = null,
    var controllerName: String? = null,
    var taskResultType: TaskResultType? = null,

    var letterKind: MutableList<LetterKind> = mutableListOf(),
    var freqType: RepeatFrequentType? = null,
    var freqInterval: Int = 1,
    val weekdays: MutableSet<Weekdays> = mutableSetOf(),
    var isActiveScheduler: Boolean = false,
) {
    companion object

    /**
     * Must be injected before loadFromTemplate runs, or the lateinit access throws.
     */
    @Inject
    lateinit var taskRepository: TaskModel

    /**
     * Loads the local template by [templateId] and fills the model's fields from it:
     * people, files, letter kinds and scheduler settings.
     */
    suspend fun loadFromTemplate() {
        // templateId must be non-null here. The template is stored first because the rest of this
        // method reads it through template!!.
        template = taskRepository.getLocalTemplate(templateId!!)
        asset = null
        fetchRelationsFromTemplate()
        fetchAgreementStepsFromTemplate()
        fetchTagsFromTemplate()

        // Kind is set before the when below, which chooses which member lists receive the
        // co-responsibles.
        kind = TaskKind.findByServerKey(template!!.kind.orEmpty())

        title = template!!.title

        // Each part contributes its text, or its key when the text is empty. For example, texts
        // "Check" and "" with keys k1 and k2 give "Check k2".
        description = template!!.description.joinToString(" ") {
            if (it.text.isNotEmpty()) it.text else it.key
        }

        address = template!!.location
        addressExact = template!!.locationExact
        // Dates and times are copied only when isScheduler is exactly true. A null value counts as
        // false.
        if (template!!.isScheduler == true) {
            dateStart = template!!.dateStart
            startTime = template!!.dateStart?.inSimpleTimeFormat()
            dateFinish = template!!.dateEnd
            finishTime = template!!.dateEnd?.inSimpleTimeFormat()
        }
        // разные use case в зависмости от вида задачи
        val contacts = client.contactService().getContacts(workspaceId).results.map { it.id }
        // Co-responsibles whose id matches a workspace contact become contacts, and the rest
        // become employees.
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
        // Only meeting and acquaintance tasks use co-responsibles. Their lists are cleared, so the
        // template replaces earlier entries.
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
            // An id of 0 counts as no responsible, and the null still overwrites the previous
            // value.
            responsible = it
        }
        // статус manager
        template!!.approvingManager?.let {
            approvingManager = it.id
            approvingManagerName = it.fullName()
        }
        // тип результата
        template!!.taskResultType?.let { this.taskResultType = it }

        responsibleName = template!!.responsible.firstOrNull()?.fullName()

        template!!.controller?.let { if (it.id == 0) null else it.id }.also {
            controller = it
        }
        controllerName = template!!.controller?.fullName()
        // вложения
        files.clear()
        // Files are cleared first, so the template's list replaces any earlier selection.
        files.addAll(template!!.fileList)
        proxyFiles.addAll(template!!.fileList)

        // конверт
        letterKind = template!!.letterKind.map { LetterKind.findByServerKey(it) }.toMutableList()

        // заполняем шаблоны
        freqType = template?.schedulerConfig?.freqType?.uppercase(Locale.ROOT)
            ?.let { RepeatFrequentType.valueOf(it) }
        // With no scheduler config, the interval falls back to 1 and the scheduler to inactive.
        freqInterval = template?.schedulerConfig?.freqInterval ?: 1
        isActiveScheduler = template?.schedulerConfig?.isActive ?: false
        // Weekdays is a val, so it is refilled in place rather than reassigned.
        weekdays.clear()
        weekdays.addAll(
            template?.schedulerConfig?.weekdays?.map {
                // Upper-casing with Locale.ROOT keeps the enum lookup independent of the device
                // locale. An unknown name makes valueOf throw.
                Weekdays.valueOf(it.uppercase(Locale.ROOT))
            } ?: listOf()
        )
    }
}
