/*
 * Defines the Moxy view contract that a presenter uses to drive a task-creation screen. Through it
 * the presenter pushes field values, visibility flags and selection lists into the screen, and
 * asks the screen to open pickers and selection dialogs. Methods marked AddToEndSingle keep only
 * their latest call in Moxy's view state, so a recreated view is restored from the last value sent
 * for each one. Methods marked OneExecution run once and are not replayed.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.TaskField
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag

import java.util.Calendar

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Inherits the attachment-related commands from BaseAttachFilesView, so an implementation must
 * satisfy both contracts.
 */
interface TaskCreationView : BaseAttachFilesView {

    /**
     * Marked OneExecution, so a recreated view does not receive this list again. The agreement
     * steps it keeps come from the latest setupAgreementLayout call.
     */
    @OneExecution
    fun updateAgreementSteps(agreementSteps: List<AgreementStep>)

    /**
     * Each call replaces the previous relation list in the view state rather than adding to it.
     */
    @AddToEndSingle
    fun setupSelectedRelations(relations: List<Relation>)

    /**
     * The default for isRelation is declared here, and Kotlin does not let an overriding
     * implementation redeclare it. Callers that omit the argument therefore always pass false.
     */
    @OneExecution
    fun openContactsSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, multiSelection: Boolean, isRelation: Boolean = false)

    /**
     * Unlike the meeting-contact setter further down, this one is not replayed when the view is
     * recreated.
     */
    @OneExecution
    fun setupContacts(contacts: List<ContactEntity>)

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, role: Role, isMultiselect: Boolean)

    /**
     * The stepId is passed so that the members chosen in the dialog can be tied back to one
     * agreement step.
     */
    @OneExecution
    fun openAgreementMemberSelectionDialog(stepId: String, workspaceId: Int, selectedId: List<Int>)

    @AddToEndSingle
    fun setupMembers(members: List<EmployeeEntity>?)

    @AddToEndSingle
    fun setupAddressVisibility(kind: TaskKind)

    @AddToEndSingle
    fun setupAgreementLayout(isVisible: Boolean, steps: List<AgreementStep>)

    @AddToEndSingle
    fun setupApprovingManager(approvingManager: String?)

    @AddToEndSingle
    fun setupRelationInputVisibility(isVisible: Boolean)

    @AddToEndSingle
    fun setupRelationKindSelected(selectedItem: RelationKind?)

    @AddToEndSingle
    fun setupRelationKindSelector(values: List<RelationKind>, selectedItem: RelationKind?)

    @AddToEndSingle
    fun setVisibleRelationValueField(visible: Boolean)

    @AddToEndSingle
    fun setupRelationObjectValue(titleResId: Int)

    @AddToEndSingle
    fun showDescriptionHelpText(taskKind: TaskKind, show: Boolean)

    @AddToEndSingle
    fun setupSendKindSelector(selectedItems: List<LetterKind>)

    @AddToEndSingle
    fun setupSendKindSelected(selectedItem: List<LetterKind>)

    @AddToEndSingle
    fun setupDescription(description: String)

    @AddToEndSingle
    fun showTaskResult(isVisible: Boolean)

    /**
     * Takes the repeat type, its interval and an optional weekday set together, so one replayed
     * call restores the whole schedule block.
     */
    @AddToEndSingle
    fun setupSchedulerParameters(frequentType: RepeatFrequentType, freqInterval: Int, weekdays: Set<Weekdays>?)

    @AddToEndSingle
    fun openFrequentTypeSpinner()

    @AddToEndSingle
    fun frequentTypeSelected(value: String)

    @AddToEndSingle
    fun setupSprintSelectorVisibility(visible: Boolean)

    @AddToEndSingle
    fun setupSprintSelected(sprintEntity: SprintEntity?)

    @AddToEndSingle
    fun setupProjectSelected(projectEntity: ProjectShortEntity?)

    @AddToEndSingle
    fun setupController(controller: String)

    @AddToEndSingle
    fun setupSwitchPeriodicTaskStatus(isActive: Boolean)

    @AddToEndSingle
    fun setupDateStart(dateStart: String?)

    @AddToEndSingle
    fun setupDateFinish(dateFinish: String?)

    @AddToEndSingle
    fun setupTitle(title: String)

    @AddToEndSingle
    fun setupEstimate(days: String, hours: String, minutes: String)

    @AddToEndSingle
    fun setupResponsible(responsible: String)

    @AddToEndSingle
    fun setupTags(tags: List<Tag>)

    @AddToEndSingle
    fun changeVisibilityResponsible(isVisible: Boolean)

    @AddToEndSingle
    fun setupAddress(address: String, addressExact: String)

    @AddToEndSingle
    fun setupAcquaintanceMembers(acquaintanceMembers: List<EmployeeEntity>)

    @AddToEndSingle
    fun setupApprovingManagerVisibility(isVisible: Boolean)

    /**
     * Has the same signature as setupApprovingManagerVisibility. Each uses its own AddToEndSingle
     * slot, so the last call to one does not replace the last call to the other.
     */
    @AddToEndSingle
    fun setupVisibilityApprovingManager(isVisible: Boolean)

    @AddToEndSingle
    fun setupMeetingContactsMembers(meetingMembers: List<ContactEntity>)

    @AddToEndSingle
    fun setupMeetingEmployeesMembers(meetingMembers: List<EmployeeEntity>)

    @OneExecution
    fun openProjectSelectionDialog(workspaceId: Int, selectedId: Int?)

    /**
     * The queryMap is handed over unchanged for the sprint dialog to use. Its keys and values are
     * built by the caller.
     */
    @OneExecution
    fun openSprintSelectionDialog(workspaceId: Int, projectId: Int, selectedId: Int?, queryMap: HashMap<String, String>)

    @OneExecution
    fun openAcquaintanceMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>)

    @OneExecution
    fun openMeetingContactsMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>)

    @OneExecution
    fun openMeetingEmployeesMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>)

    /**
     * Both hours and minutes may be null, for example when no estimate has been entered yet.
     */
    @OneExecution
    fun openEstimateDialog(hours: Int?, minutes: Int?)

    /**
     * Returns nothing; the picked hour and minute reach the presenter only through the callback.
     * Because the command is OneExecution, the callback is not kept for a recreated view.
     */
    @OneExecution
    fun openDataTimePicker(onTimeSelected: (hour: Int, minute: Int) -> (Unit))

    /**
     * The Calendar supplies the date the picker opens on. The selection comes back through
     * onSelected as year, month and day of month.
     */
    @OneExecution
    fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, dayOfMonth: Int) -> (Unit))

    @OneExecution
    fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>)

    @OneExecution
    fun openTagSelectionDialog(workspaceId: Int, selectionIds: List<Tag>)

    /**
     * Not replayed after recreation, so the screen is closed at most once per call. The taskId is
     * nullable, so no created-task id need be passed.
     */
    @OneExecution
    fun finishActivity(taskId: Int?)

    @AddToEndSingle
    fun openKindOfSend()

    @AddToEndSingle
    fun hideDeleteProjectBtn()

    /**
     * The default for canEditTaskResult is true, so callers that omit it get an editable result
     * field.
     */
    @AddToEndSingle
    fun setupTaskResult(taskResultType: TaskResultType?, canEditTaskResult: Boolean = true)

    @AddToEndSingle
    fun changeVisibilityDateHelpText(predicate: Boolean)

    @AddToEndSingle
    fun showEditableFields(kind: TaskKind?, isParentTask: Boolean)

    @AddToEndSingle
    fun showWhoToSend(selected: Boolean)

    @AddToEndSingle
    fun showWhoToCall(selected: Boolean)

    @AddToEndSingle
    fun changeWeekdaysLayoutVisibility(isWeekdaysVisible: Boolean)

    @OneExecution
    fun openAssetSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>)

    /**
     * All three dates are optional strings. The view receives them already formatted and does no
     * date parsing through this contract.
     */
    @AddToEndSingle
    fun changeAlertText(dateFinish: String?, nextDateStart: String?,nextDateEnd: String?)

    @OneExecution
    fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<String>)

    /**
     * Runs once, while setupFieldsVisibility below is replayed. After recreation, only the field
     * visibility sent through setupFieldsVisibility is restored.
     */
    @OneExecution
    fun changeVisibilityAdditionalFields(fields: List<TaskField>, isVisible: Boolean, isParentTask: Boolean)

    @AddToEndSingle
    fun setupFieldsVisibility(fields: List<TaskField>, isParentTask: Boolean)
}
