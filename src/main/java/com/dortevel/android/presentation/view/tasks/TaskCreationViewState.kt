/*
 * Records each call the presenter makes on the task-creation screen as a command object. It
 * forwards the call at once to every attached TaskCreationView and keeps a queue, in viewCommands,
 * so a view that attaches later reaches the same state. Every override runs the same steps in
 * order: build the matching inner command, let its strategy update the queue in beforeApply,
 * return if no view is attached, apply the call to all views in views, then let afterApply prune
 * the queue. AddToEndSingleStrategy commands stay queued as the latest call per command class.
 * OneExecutionStateStrategy commands wait for one delivery, and SkipStrategy commands are never
 * kept.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.TaskField
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter treats this object as its view. Each override pairs with one inner command class
 * below, and the two must carry the same arguments in the same order, because apply re-issues the
 * call from the stored fields alone.
 */
class `TaskCreationView$$State` : MvpViewState<TaskCreationView>(), TaskCreationView {

    /**
     * AddToEndSingleStrategy drops any earlier SetupRelationKindSelectorCommand from the queue and
     * appends this one, so a view attached later gets only the latest list and selection, never
     * the intermediate calls.
     */
    override fun setupRelationKindSelector(values: List<RelationKind>, selectedItem: RelationKind?) {
        val command = SetupRelationKindSelectorCommand(values, selectedItem)
        // The command is queued before the view check so that a call made while no view is
        // attached still reaches the next view to attach; moving this below the return would lose
        // such calls.
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached. Returning here also skips afterApply, which
        // is why a OneExecutionStateStrategy command stays queued until some view receives it.
        if (hasNotView()) return

        // Every attached view receives the same arguments, not just the first one.
        views.forEach { it.setupRelationKindSelector(values, selectedItem) }

        // For AddToEndSingleStrategy this step leaves the queue unchanged, so the command remains
        // there to be replayed on each later attach.
        viewCommands.afterApply(command)
    }
    
    /**
     * This uses a different command class from the selector, so both keep their own queue entry.
     * Replay follows queue order: after setupRelationKindSelected(A) and then
     * setupRelationKindSelector(list, B), the queue holds [Selected(A), Selector(list, B)], and a
     * new view applies A first and then the list with B.
     */
    override fun setupRelationKindSelected(selectedItem: RelationKind?) {
        val command = SetupRelationKindSelectedCommand(selectedItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupRelationKindSelected(selectedItem) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A null project is queued like any other value and replaces the earlier entry, so a
     * reattached view is shown no project rather than the previous one.
     */
    override fun setupProjectSelected(projectEntity: ProjectShortEntity?) {
        val command = SetupProjectSelectedCommand(projectEntity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupProjectSelected(projectEntity) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The sprint entry is kept apart from the project entry; replay applies both as last given,
     * and nothing here checks that the two belong together.
     */
    override fun setupSprintSelected(sprintEntity: SprintEntity?) {
        val command = SetupSprintSelectedCommand(sprintEntity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupSprintSelected(sprintEntity) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The list is stored by reference in the command, so changes the caller makes to that same
     * list before a replay are what the new view sees.
     */
    override fun setupSendKindSelector(selectedItems: List<LetterKind>) {
        val command = SetupSendKindSelectorCommand(selectedItems)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupSendKindSelector(selectedItems) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Kept separately from the selector call above, so a reattached view receives both the options
     * and the chosen kinds, in the order they were last issued.
     */
    override fun setupSendKindSelected(selectedItem: List<LetterKind>) {
        val command = SetupSendKindSelectedCommand(selectedItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupSendKindSelected(selectedItem) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A re-issued title moves to the end of the queue: with [Title("A"), Description("d")] queued,
     * setupTitle("B") leaves [Description("d"), Title("B")], so a new view applies the description
     * first and then title "B".
     */
    override fun setupTitle(title: String) {
        val command = SetupTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupTitle(title) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Only the most recent description is kept for replay; earlier texts are removed from the
     * queue when a newer one arrives.
     */
    override fun setupDescription(description: String) {
        val command = SetupDescriptionCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupDescription(description) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The date arrives as a nullable string and is passed through unparsed; a null is queued and
     * replayed just like a value.
     */
    override fun setupDateStart(dateStart: String?) {
        val command = SetupDateStartCommand(dateStart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupDateStart(dateStart) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The finish date has its own queue entry, independent of the start date, so each side
     * restores its own last value.
     */
    override fun setupDateFinish(dateFinish: String?) {
        val command = SetupDateFinishCommand(dateFinish)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupDateFinish(dateFinish) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The controller text is restored on attach from the latest call only.
     */
    override fun setupController(controller: String) {
        val command = SetupControllerCommand(controller)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupController(controller) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The manager text may be null; a null call still replaces the earlier queued text.
     */
    override fun setupApprovingManager(approvingManager: String?) {
        val command = SetupApprovingManagerCommand(approvingManager)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupApprovingManager(approvingManager) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This command and setupVisibilityApprovingManager are different classes with separate
     * entries. After setupApprovingManagerVisibility(true) and then
     * setupVisibilityApprovingManager(false), replay applies true and then false, because the
     * queue keeps call order.
     */
    override fun setupApprovingManagerVisibility(isVisible: Boolean) {
        val command = SetupApprovingManagerVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupApprovingManagerVisibility(isVisible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This is the second of the two approving-manager visibility calls. Whichever of the pair was
     * called last overall sits later in the queue and wins on replay.
     */
    override fun setupVisibilityApprovingManager(isVisible: Boolean) {
        val command = SetupVisibilityApprovingManagerCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupVisibilityApprovingManager(isVisible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Both address strings travel in one command, so they are always restored together as a pair.
     */
    override fun setupAddress(address: String, addressExact: String) {
        val command = SetupAddressCommand(address, addressExact)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupAddress(address, addressExact) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A null member list is queued as null and replaces any earlier list on replay.
     */
    override fun setupMembers(members: List<EmployeeEntity>?) {
        val command = SetupMembersCommand(members)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupMembers(members) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The responsible text is restored from the latest call.
     */
    override fun setupResponsible(responsible: String) {
        val command = SetupResponsibleCommand(responsible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupResponsible(responsible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Days, hours and minutes are kept as strings, unlike openEstimateDialog, which takes nullable
     * Ints. The text form is what gets replayed.
     */
    override fun setupEstimate(days: String, hours: String, minutes: String) {
        val command = SetupEstimateCommand(days, hours, minutes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupEstimate(days, hours, minutes) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The relation list is held by reference until it is replaced by a newer call.
     */
    override fun setupSelectedRelations(relations: List<Relation>) {
        val command = SetupSelectedRelationsCommand(relations)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupSelectedRelations(relations) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Because this flag is queued under AddToEndSingleStrategy, a reattached view gets the last
     * state rather than its layout default.
     */
    override fun showWhoToSend(selected: Boolean) {
        val command = ShowWhoToSendCommand(selected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWhoToSend(selected) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This is kept separately from showWhoToSend, so both flags are restored independently.
     */
    override fun showWhoToCall(selected: Boolean) {
        val command = ShowWhoToCallCommand(selected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWhoToCall(selected) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Both the result type, which may be null, and the edit permission are stored in one entry, so
     * they cannot drift apart on replay.
     */
    override fun setupTaskResult(taskResultType: TaskResultType?, canEditTaskResult: Boolean) {
        val command = SetupTaskResultCommand(taskResultType, canEditTaskResult)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupTaskResult(taskResultType, canEditTaskResult) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The weekdays layout visibility is restored from the last call.
     */
    override fun changeWeekdaysLayoutVisibility(isWeekdaysVisible: Boolean) {
        val command = ChangeWeekdaysLayoutVisibilityCommand(isWeekdaysVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeWeekdaysLayoutVisibility(isWeekdaysVisible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * All three dates may be null and are passed through as given; only the latest triple is
     * replayed.
     */
    override fun changeAlertText(dateFinish: String?, nextDateStart: String?, nextDateEnd: String?) {
        val command = ChangeAlertTextCommand(dateFinish, nextDateStart, nextDateEnd)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeAlertText(dateFinish, nextDateStart, nextDateEnd) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This is queued under OneExecutionStateStrategy, so once delivered it is dropped. A view that
     * attaches later sees field visibility only from the queued setupFieldsVisibility entry.
     */
    override fun changeVisibilityAdditionalFields(fields: List<TaskField>, isVisible: Boolean, isParentTask: Boolean) {
        val command = ChangeVisibilityAdditionalFieldsCommand(fields, isVisible, isParentTask)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityAdditionalFields(fields, isVisible, isParentTask) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The help text visibility is restored on attach from the last call.
     */
    override fun changeVisibilityDateHelpText(predicate: Boolean) {
        val command = ChangeVisibilityDateHelpTextCommand(predicate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityDateHelpText(predicate) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Only the steps passed to the most recent setupAgreementLayout are replayed. Steps sent
     * through updateAgreementSteps reach the views attached at that moment or, if none are
     * attached, the first view to attach.
     */
    override fun setupAgreementLayout(isVisible: Boolean, steps: List<AgreementStep>) {
        val command = SetupAgreementLayoutCommand(isVisible, steps)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupAgreementLayout(isVisible, steps) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The responsible field visibility is restored from the last call.
     */
    override fun changeVisibilityResponsible(isVisible: Boolean) {
        val command = ChangeVisibilityResponsibleCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityResponsible(isVisible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The field list and the parent flag are replayed together on every attach, unlike
     * changeVisibilityAdditionalFields.
     */
    override fun setupFieldsVisibility(fields: List<TaskField>, isParentTask: Boolean) {
        val command = SetupFieldsVisibilityCommand(fields, isParentTask)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupFieldsVisibility(fields, isParentTask) }

        viewCommands.afterApply(command)
    }
    
    /**
     * There is one queue entry regardless of taskKind, so a call for another kind replaces the
     * earlier call rather than adding to it.
     */
    override fun showDescriptionHelpText(taskKind: TaskKind, show: Boolean) {
        val command = ShowDescriptionHelpTextCommand(taskKind, show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDescriptionHelpText(taskKind, show) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A null kind is stored and replayed as null.
     */
    override fun showEditableFields(kind: TaskKind?, isParentTask: Boolean) {
        val command = ShowEditableFieldsCommand(kind, isParentTask)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEditableFields(kind, isParentTask) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A dialog request made with no view attached opens once on the next attach and is then
     * removed, so a later reattach does not reopen it.
     */
    override fun openTagSelectionDialog(workspaceId: Int, selectionIds: List<Tag>) {
        val command = OpenTagSelectionDialogCommand(workspaceId, selectionIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openTagSelectionDialog(workspaceId, selectionIds) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The queued command holds the Calendar and the onSelected callback until it is delivered, so
     * whatever the callback captures stays reachable until then.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit) {
        val command = OpenCalendarCommand(calendar, onSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openCalendar(calendar, onSelected) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The time callback is held the same way as the calendar callback, and it is released from the
     * queue after one delivery.
     */
    override fun openDataTimePicker(onTimeSelected: (hour: Int, minute: Int) -> Unit) {
        val command = OpenDataTimePickerCommand(onTimeSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openDataTimePicker(onTimeSelected) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The contact list is queued under OneExecutionStateStrategy and is not restored after
     * delivery, unlike setupMembers.
     */
    override fun setupContacts(contacts: List<ContactEntity>) {
        val command = SetupContactsCommand(contacts)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupContacts(contacts) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The selected-ID ArrayList is kept by reference in the command, so the caller should not
     * reuse and change it while the request may still be waiting for a view.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, role: Role, multiSelection: Boolean) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, selectedId, role, multiSelection)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmployeeSelectionDialog(workspaceId, selectedId, role, multiSelection) }

        viewCommands.afterApply(command)
    }
    
    /**
     * stepId is passed through unchanged so the view can tie the result back to the step it
     * belongs to.
     */
    override fun openAgreementMemberSelectionDialog(stepId: String, workspaceId: Int, selectedId: List<Int>) {
        val command = OpenAgreementMemberSelectionDialogCommand(stepId, workspaceId, selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAgreementMemberSelectionDialog(stepId, workspaceId, selectedId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This carries the same one-shot semantics as the other selection dialogs; isRelation and
     * multiSelection are forwarded unchanged.
     */
    override fun openContactsSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, multiSelection: Boolean, isRelation: Boolean) {
        val command = OpenContactsSelectionDialogCommand(workspaceId, selectedId, multiSelection, isRelation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openContactsSelectionDialog(workspaceId, selectedId, multiSelection, isRelation) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A null selectedId is forwarded as null.
     */
    override fun openProjectSelectionDialog(workspaceId: Int, selectedId: Int?) {
        val command = OpenProjectSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openProjectSelectionDialog(workspaceId, selectedId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The queryMap HashMap is kept by reference, like the ID lists, until the dialog request is
     * delivered.
     */
    override fun openSprintSelectionDialog(workspaceId: Int, projectId: Int, selectedId: Int?, queryMap: HashMap<String, String>) {
        val command = OpenSprintSelectionDialogCommand(workspaceId, projectId, selectedId, queryMap)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openSprintSelectionDialog(workspaceId, projectId, selectedId, queryMap) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The selected IDs here are strings, unlike the Int lists the other selection dialogs take.
     */
    override fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<String>) {
        val command = OpenOrderSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openOrderSelectionDialog(workspaceId, selectedId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The set is forwarded unchanged; any duplicate handling comes from it being a Set.
     */
    override fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>) {
        val command = OpenTaskSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openTaskSelectionDialog(workspaceId, selectedId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The asset picker request is delivered once and then dropped.
     */
    override fun openAssetSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        val command = OpenAssetSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAssetSelectionDialog(workspaceId, selectedId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * titleResId is passed as a plain Int; the view turns it into text, and the latest value is
     * replayed.
     */
    override fun setupRelationObjectValue(titleResId: Int) {
        val command = SetupRelationObjectValueCommand(titleResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupRelationObjectValue(titleResId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * When no view is attached, the finish request waits in the queue and runs on the first view
     * that attaches, then is removed.
     */
    override fun finishActivity(taskId: Int?) {
        val command = FinishActivityCommand(taskId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.finishActivity(taskId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The switch state is restored from the last call.
     */
    override fun setupSwitchPeriodicTaskStatus(isActive: Boolean) {
        val command = SetupSwitchPeriodicTaskStatusCommand(isActive)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupSwitchPeriodicTaskStatus(isActive) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Only the kind is sent; the view works out visibility from it on each replay.
     */
    override fun setupAddressVisibility(kind: TaskKind) {
        val command = SetupAddressVisibilityCommand(kind)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupAddressVisibility(kind) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A null weekday set is forwarded as null, and interval and type are always replayed together
     * with it.
     */
    override fun setupSchedulerParameters(frequentType: RepeatFrequentType, freqInterval: Int, weekdays: Set<Weekdays>?) {
        val command = SetupSchedulerParametersCommand(frequentType, freqInterval, weekdays)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupSchedulerParameters(frequentType, freqInterval, weekdays) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This takes no arguments and uses AddToEndSingleStrategy, so it remains queued after delivery
     * and is re-applied to each view attached later.
     */
    override fun openFrequentTypeSpinner() {
        val command = OpenFrequentTypeSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFrequentTypeSpinner() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The selected value is kept as a string and replayed from the latest call.
     */
    override fun frequentTypeSelected(value: String) {
        val command = FrequentTypeSelectedCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.frequentTypeSelected(value) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Like openFrequentTypeSpinner, this stays queued after delivery and is re-applied on each
     * later attach.
     */
    override fun openKindOfSend() {
        val command = OpenKindOfSendCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openKindOfSend() }

        viewCommands.afterApply(command)
    }
    
    /**
     * This is delivered once; the steps are not part of the state restored on a later attach.
     */
    override fun updateAgreementSteps(agreementSteps: List<AgreementStep>) {
        val command = UpdateAgreementStepsCommand(agreementSteps)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateAgreementSteps(agreementSteps) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The acquaintance dialog request is one-shot and is removed after its first delivery.
     */
    override fun openAcquaintanceMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>) {
        val command = OpenAcquaintanceMembersSelectionDialogCommand(workspaceId, selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAcquaintanceMembersSelectionDialog(workspaceId, selectedIds) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The acquaintance members list is restored from the latest call.
     */
    override fun setupAcquaintanceMembers(acquaintanceMembers: List<EmployeeEntity>) {
        val command = SetupAcquaintanceMembersCommand(acquaintanceMembers)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupAcquaintanceMembers(acquaintanceMembers) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The employee picker for meetings is one-shot.
     */
    override fun openMeetingEmployeesMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>) {
        val command = OpenMeetingEmployeesMembersSelectionDialogCommand(workspaceId, selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMeetingEmployeesMembersSelectionDialog(workspaceId, selectedIds) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The contact picker for meetings is kept apart from the employee picker; both are one-shot.
     */
    override fun openMeetingContactsMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>) {
        val command = OpenMeetingContactsMembersSelectionDialogCommand(workspaceId, selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMeetingContactsMembersSelectionDialog(workspaceId, selectedIds) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This entry is separate from the contacts entry below, so a meeting's employees and contacts
     * each restore their own last list.
     */
    override fun setupMeetingEmployeesMembers(meetingMembers: List<EmployeeEntity>) {
        val command = SetupMeetingEmployeesMembersCommand(meetingMembers)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupMeetingEmployeesMembers(meetingMembers) }

        viewCommands.afterApply(command)
    }
    
    /**
     * ContactEntity here is written in full but is the same type as the imported ContactEntity
     * used by SetupMeetingContactsMembersCommand.
     */
    override fun setupMeetingContactsMembers(meetingMembers: List<com.dortevel.android.data.database.contact.ContactEntity>) {
        val command = SetupMeetingContactsMembersCommand(meetingMembers)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupMeetingContactsMembers(meetingMembers) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Either value may be null; both are forwarded as given.
     */
    override fun openEstimateDialog(hours: Int?, minutes: Int?) {
        val command = OpenEstimateDialogCommand(hours, minutes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEstimateDialog(hours, minutes) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The tag list is restored from the latest call.
     */
    override fun setupTags(tags: List<Tag>) {
        val command = SetupTagsCommand(tags)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupTags(tags) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The task result visibility is restored on every attach.
     */
    override fun showTaskResult(isVisible: Boolean) {
        val command = ShowTaskResultCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTaskResult(isVisible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The relation value field visibility is kept separately from setupRelationInputVisibility.
     */
    override fun setVisibleRelationValueField(visible: Boolean) {
        val command = SetVisibleRelationValueFieldCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setVisibleRelationValueField(visible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This has its own queue entry, independent of the relation value field.
     */
    override fun setupRelationInputVisibility(isVisible: Boolean) {
        val command = SetupRelationInputVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupRelationInputVisibility(isVisible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The sprint selector visibility is restored from the last call.
     */
    override fun setupSprintSelectorVisibility(visible: Boolean) {
        val command = SetupSprintSelectorVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupSprintSelectorVisibility(visible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Once called, this command stays queued, and nothing in this class removes it, so every view
     * attached afterwards also receives it.
     */
    override fun hideDeleteProjectBtn() {
        val command = HideDeleteProjectBtnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideDeleteProjectBtn() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The attach dialog is shown once; the disk flag is forwarded unchanged.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAttachFilesDialog(isLoadFromDiskAvailable) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Each picker request is one-shot: it is queued only until a view receives it.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openImagePicker() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The camera request follows the same one-shot rule as the other pickers.
     */
    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openCamera() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The file picker request is one-shot as well.
     */
    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFilePicker() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The selected IDs are held by reference until the request is delivered.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStoragePicker(selectedIds) }

        viewCommands.afterApply(command)
    }
    
    /**
     * SetupFilesCommand and SetupFileCommand are different classes, so both stay queued. After
     * setupFiles(list), setupFile(a) and setupFile(b), a new view receives the list and then only
     * b.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupFiles(files) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Only the most recent single file is replayed; earlier setupFile calls are replaced.
     */
    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupFile(file) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This is not replayed; a later view gets only the queued setupFiles and setupFile entries, in
     * queue order.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.deleteFile(id) }

        viewCommands.afterApply(command)
    }
    
    /**
     * If show and hide are both issued while no view is attached, both wait in the queue and run
     * in call order on the next attach, show first and then hide.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgressDialog() }

        viewCommands.afterApply(command)
    }
    
    /**
     * This is one-shot, like the show call; it is removed after its first delivery.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgressDialog() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The files container visibility is restored from the last call.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityFilesContainer(visible) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The URL list is held by reference until the screen request is delivered once.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Only the most recently updated file is kept for replay, whichever file that was.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateFileItem(file) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The rename dialog opens once per call, even across reattaches.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openRenameDialog(file) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The close request is one-shot, so it does not affect views that attach after it was
     * delivered.
     */
    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeRenameDialog() }

        viewCommands.afterApply(command)
    }
    
    /**
     * All four arguments travel in one command and reach the view together.
     */
    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The String and Int overloads map to different command classes that share the tag
     * "snackBarShort"; the queue treats them as separate entries.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The resource-ID message is delivered once, like the string version.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A long message given as text is one-shot.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }
    
    /**
     * A long message given as a resource ID is one-shot.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The vararg arrives as an array, is stored in the command, and is spread again with * both
     * here and in apply, so each view receives the same values.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }
    
    /**
     * Success messages follow the same one-shot rule as the other snackbars.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The long success text is one-shot.
     */
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The short success resource is one-shot.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The long success resource is one-shot.
     */
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * SkipStrategy keeps nothing in the queue, so this call is lost if no view is attached and is
     * never replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }
    
    /**
     * Under SkipStrategy, only views attached at the moment of the call ever receive this.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }
    
    /**
     * Progress show and hide are both one-shot and keep their order in the queue while no view is
     * attached.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }
    
    /**
     * This is paired with showProgress; both are removed from the queue after delivery.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The error view request is delivered once and is not restored afterwards.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The hide request is one-shot, like the show request.
     */
    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }
    
    /**
     * A navigation request made with no view attached runs on the next attach, then is removed.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The navigation object is held by reference until it is delivered.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The start-screen request is one-shot.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }
    
    /**
     * Unlike showNoInternetConnectionErrorWindow, this close call is queued under
     * AddToEndSingleStrategy, so it stays queued and is re-applied to each later view.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The resource-ID alert and the titled alert are different command classes that share the tag
     * "showAlert".
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }
    
    /**
     * The command holds yesAction and noAction until it is delivered, so anything they capture
     * lives until then.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }
    
    /**
     * This is not queued; it is lost when no view is attached.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }
    
    /**
     * This also uses SkipStrategy, so a view attached later never receives an earlier close.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The email client request is delivered once.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }
    
    /**
     * The first ViewCommand argument is the tag and the second is the strategy class.
     * AddToEndSingleStrategy matches queued entries by command class, not by this tag.
     */
    inner class SetupRelationKindSelectorCommand(
        val values: List<RelationKind>,
        val selectedItem: RelationKind?
    ) : ViewCommand<TaskCreationView>("setupRelationKindSelector", AddToEndSingleStrategy::class.java) {
        /**
         * apply runs both for live delivery through views and for replay to a newly attached view,
         * so it must rely only on the stored fields.
         */
        override fun apply(view: TaskCreationView) {
            view.setupRelationKindSelector(values, selectedItem)
        }
    }

    inner class SetupRelationKindSelectedCommand(
        val selectedItem: RelationKind?
    ) : ViewCommand<TaskCreationView>("setupRelationKindSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupRelationKindSelected(selectedItem)
        }
    }

    /**
     * The nullable project is stored as given; a null value is replayed as null.
     */
    inner class SetupProjectSelectedCommand(
        val projectEntity: ProjectShortEntity?
    ) : ViewCommand<TaskCreationView>("setupProjectSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupProjectSelected(projectEntity)
        }
    }

    inner class SetupSprintSelectedCommand(
        val sprintEntity: SprintEntity?
    ) : ViewCommand<TaskCreationView>("setupSprintSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupSprintSelected(sprintEntity)
        }
    }

    inner class SetupSendKindSelectorCommand(
        val selectedItems: List<LetterKind>
    ) : ViewCommand<TaskCreationView>("setupSendKindSelector", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupSendKindSelector(selectedItems)
        }
    }

    inner class SetupSendKindSelectedCommand(
        val selectedItem: List<LetterKind>
    ) : ViewCommand<TaskCreationView>("setupSendKindSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupSendKindSelected(selectedItem)
        }
    }

    /**
     * This holds only the title text, as the latest value for replay.
     */
    inner class SetupTitleCommand(
        val title: String
    ) : ViewCommand<TaskCreationView>("setupTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupTitle(title)
        }
    }

    inner class SetupDescriptionCommand(
        val description: String
    ) : ViewCommand<TaskCreationView>("setupDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupDescription(description)
        }
    }

    inner class SetupDateStartCommand(
        val dateStart: String?
    ) : ViewCommand<TaskCreationView>("setupDateStart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupDateStart(dateStart)
        }
    }

    inner class SetupDateFinishCommand(
        val dateFinish: String?
    ) : ViewCommand<TaskCreationView>("setupDateFinish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupDateFinish(dateFinish)
        }
    }

    inner class SetupControllerCommand(
        val controller: String
    ) : ViewCommand<TaskCreationView>("setupController", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupController(controller)
        }
    }

    inner class SetupApprovingManagerCommand(
        val approvingManager: String?
    ) : ViewCommand<TaskCreationView>("setupApprovingManager", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupApprovingManager(approvingManager)
        }
    }

    inner class SetupApprovingManagerVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<TaskCreationView>("setupApprovingManagerVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupApprovingManagerVisibility(isVisible)
        }
    }

    inner class SetupVisibilityApprovingManagerCommand(
        val isVisible: Boolean
    ) : ViewCommand<TaskCreationView>("setupVisibilityApprovingManager", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupVisibilityApprovingManager(isVisible)
        }
    }

    /**
     * Both address fields are stored together so they are replayed as a pair.
     */
    inner class SetupAddressCommand(
        val address: String,
        val addressExact: String
    ) : ViewCommand<TaskCreationView>("setupAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupAddress(address, addressExact)
        }
    }

    inner class SetupMembersCommand(
        val members: List<EmployeeEntity>?
    ) : ViewCommand<TaskCreationView>("setupMembers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupMembers(members)
        }
    }

    inner class SetupResponsibleCommand(
        val responsible: String
    ) : ViewCommand<TaskCreationView>("setupResponsible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupResponsible(responsible)
        }
    }

    /**
     * The three estimate parts are kept as the strings the presenter formatted.
     */
    inner class SetupEstimateCommand(
        val days: String,
        val hours: String,
        val minutes: String
    ) : ViewCommand<TaskCreationView>("setupEstimate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupEstimate(days, hours, minutes)
        }
    }

    inner class SetupSelectedRelationsCommand(
        val relations: List<Relation>
    ) : ViewCommand<TaskCreationView>("setupSelectedRelations", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupSelectedRelations(relations)
        }
    }

    inner class ShowWhoToSendCommand(
        val selected: Boolean
    ) : ViewCommand<TaskCreationView>("showWhoToSend", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showWhoToSend(selected)
        }
    }

    inner class ShowWhoToCallCommand(
        val selected: Boolean
    ) : ViewCommand<TaskCreationView>("showWhoToCall", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showWhoToCall(selected)
        }
    }

    inner class SetupTaskResultCommand(
        val taskResultType: TaskResultType?,
        val canEditTaskResult: Boolean
    ) : ViewCommand<TaskCreationView>("setupTaskResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupTaskResult(taskResultType, canEditTaskResult)
        }
    }

    inner class ChangeWeekdaysLayoutVisibilityCommand(
        val isWeekdaysVisible: Boolean
    ) : ViewCommand<TaskCreationView>("changeWeekdaysLayoutVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.changeWeekdaysLayoutVisibility(isWeekdaysVisible)
        }
    }

    inner class ChangeAlertTextCommand(
        val dateFinish: String?,
        val nextDateStart: String?,
        val nextDateEnd: String?
    ) : ViewCommand<TaskCreationView>("changeAlertText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.changeAlertText(dateFinish, nextDateStart, nextDateEnd)
        }
    }

    /**
     * OneExecutionStateStrategy: removed from the queue in afterApply once some view has received
     * it.
     */
    inner class ChangeVisibilityAdditionalFieldsCommand(
        val fields: List<TaskField>,
        val isVisible: Boolean,
        val isParentTask: Boolean
    ) : ViewCommand<TaskCreationView>("changeVisibilityAdditionalFields", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.changeVisibilityAdditionalFields(fields, isVisible, isParentTask)
        }
    }

    inner class ChangeVisibilityDateHelpTextCommand(
        val predicate: Boolean
    ) : ViewCommand<TaskCreationView>("changeVisibilityDateHelpText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.changeVisibilityDateHelpText(predicate)
        }
    }

    inner class SetupAgreementLayoutCommand(
        val isVisible: Boolean,
        val steps: List<AgreementStep>
    ) : ViewCommand<TaskCreationView>("setupAgreementLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupAgreementLayout(isVisible, steps)
        }
    }

    inner class ChangeVisibilityResponsibleCommand(
        val isVisible: Boolean
    ) : ViewCommand<TaskCreationView>("changeVisibilityResponsible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.changeVisibilityResponsible(isVisible)
        }
    }

    inner class SetupFieldsVisibilityCommand(
        val fields: List<TaskField>,
        val isParentTask: Boolean
    ) : ViewCommand<TaskCreationView>("setupFieldsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupFieldsVisibility(fields, isParentTask)
        }
    }

    inner class ShowDescriptionHelpTextCommand(
        val taskKind: TaskKind,
        val show: Boolean
    ) : ViewCommand<TaskCreationView>("showDescriptionHelpText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showDescriptionHelpText(taskKind, show)
        }
    }

    inner class ShowEditableFieldsCommand(
        val kind: TaskKind?,
        val isParentTask: Boolean
    ) : ViewCommand<TaskCreationView>("showEditableFields", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showEditableFields(kind, isParentTask)
        }
    }

    inner class OpenTagSelectionDialogCommand(
        val workspaceId: Int,
        val selectionIds: List<Tag>
    ) : ViewCommand<TaskCreationView>("openTagSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openTagSelectionDialog(workspaceId, selectionIds)
        }
    }

    /**
     * This holds a Calendar and a callback, both kept until one delivery.
     */
    inner class OpenCalendarCommand(
        val calendar: Calendar,
        val onSelected: (year: Int, month: Int, day: Int) -> Unit
    ) : ViewCommand<TaskCreationView>("openCalendar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openCalendar(calendar, onSelected)
        }
    }

    inner class OpenDataTimePickerCommand(
        val onTimeSelected: (hour: Int, minute: Int) -> Unit
    ) : ViewCommand<TaskCreationView>("openDataTimePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openDataTimePicker(onTimeSelected)
        }
    }

    inner class SetupContactsCommand(
        val contacts: List<ContactEntity>
    ) : ViewCommand<TaskCreationView>("setupContacts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupContacts(contacts)
        }
    }

    /**
     * The ArrayList field is the caller's own list object, stored by reference.
     */
    inner class OpenEmployeeSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<Int>,
        val role: Role,
        val multiSelection: Boolean
    ) : ViewCommand<TaskCreationView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openEmployeeSelectionDialog(workspaceId, selectedId, role, multiSelection)
        }
    }

    inner class OpenAgreementMemberSelectionDialogCommand(
        val stepId: String,
        val workspaceId: Int,
        val selectedId: List<Int>
    ) : ViewCommand<TaskCreationView>("openAgreementMemberSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openAgreementMemberSelectionDialog(stepId, workspaceId, selectedId)
        }
    }

    inner class OpenContactsSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<Int>,
        val multiSelection: Boolean,
        val isRelation: Boolean
    ) : ViewCommand<TaskCreationView>("openContactsSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openContactsSelectionDialog(workspaceId, selectedId, multiSelection, isRelation)
        }
    }

    inner class OpenProjectSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: Int?
    ) : ViewCommand<TaskCreationView>("openProjectSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openProjectSelectionDialog(workspaceId, selectedId)
        }
    }

    /**
     * The queryMap is stored by reference alongside the IDs.
     */
    inner class OpenSprintSelectionDialogCommand(
        val workspaceId: Int,
        val projectId: Int,
        val selectedId: Int?,
        val queryMap: HashMap<String, String>
    ) : ViewCommand<TaskCreationView>("openSprintSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openSprintSelectionDialog(workspaceId, projectId, selectedId, queryMap)
        }
    }

    inner class OpenOrderSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<String>
    ) : ViewCommand<TaskCreationView>("openOrderSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openOrderSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class OpenTaskSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: Set<Int>
    ) : ViewCommand<TaskCreationView>("openTaskSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openTaskSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class OpenAssetSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<Int>
    ) : ViewCommand<TaskCreationView>("openAssetSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openAssetSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class SetupRelationObjectValueCommand(
        val titleResId: Int
    ) : ViewCommand<TaskCreationView>("setupRelationObjectValue", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupRelationObjectValue(titleResId)
        }
    }

    /**
     * One-shot, so a finish that is still pending survives until a view attaches.
     */
    inner class FinishActivityCommand(
        val taskId: Int?
    ) : ViewCommand<TaskCreationView>("finishActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.finishActivity(taskId)
        }
    }

    inner class SetupSwitchPeriodicTaskStatusCommand(
        val isActive: Boolean
    ) : ViewCommand<TaskCreationView>("setupSwitchPeriodicTaskStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupSwitchPeriodicTaskStatus(isActive)
        }
    }

    inner class SetupAddressVisibilityCommand(
        val kind: TaskKind
    ) : ViewCommand<TaskCreationView>("setupAddressVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupAddressVisibility(kind)
        }
    }

    inner class SetupSchedulerParametersCommand(
        val frequentType: RepeatFrequentType,
        val freqInterval: Int,
        val weekdays: Set<Weekdays>?
    ) : ViewCommand<TaskCreationView>("setupSchedulerParameters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupSchedulerParameters(frequentType, freqInterval, weekdays)
        }
    }

    /**
     * No fields; AddToEndSingleStrategy keeps a single instance queued after delivery.
     */
    inner class OpenFrequentTypeSpinnerCommand
        : ViewCommand<TaskCreationView>("openFrequentTypeSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openFrequentTypeSpinner()
        }
    }

    inner class FrequentTypeSelectedCommand(
        val value: String
    ) : ViewCommand<TaskCreationView>("frequentTypeSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.frequentTypeSelected(value)
        }
    }

    /**
     * This is queued like OpenFrequentTypeSpinnerCommand and is re-applied on each attach.
     */
    inner class OpenKindOfSendCommand
        : ViewCommand<TaskCreationView>("openKindOfSend", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openKindOfSend()
        }
    }

    /**
     * This is one-shot, so it is not part of the state restored later.
     */
    inner class UpdateAgreementStepsCommand(
        val agreementSteps: List<AgreementStep>
    ) : ViewCommand<TaskCreationView>("updateAgreementSteps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.updateAgreementSteps(agreementSteps)
        }
    }

    inner class OpenAcquaintanceMembersSelectionDialogCommand(
        val workspaceId: Int,
        val selectedIds: List<Int>
    ) : ViewCommand<TaskCreationView>("openAcquaintanceMembersSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openAcquaintanceMembersSelectionDialog(workspaceId, selectedIds)
        }
    }

    inner class SetupAcquaintanceMembersCommand(
        val acquaintanceMembers: List<EmployeeEntity>
    ) : ViewCommand<TaskCreationView>("setupAcquaintanceMembers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupAcquaintanceMembers(acquaintanceMembers)
        }
    }

    inner class OpenMeetingEmployeesMembersSelectionDialogCommand(
        val workspaceId: Int,
        val selectedIds: List<Int>
    ) : ViewCommand<TaskCreationView>("openMeetingEmployeesMembersSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openMeetingEmployeesMembersSelectionDialog(workspaceId, selectedIds)
        }
    }

    inner class OpenMeetingContactsMembersSelectionDialogCommand(
        val workspaceId: Int,
        val selectedIds: List<Int>
    ) : ViewCommand<TaskCreationView>("openMeetingContactsMembersSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openMeetingContactsMembersSelectionDialog(workspaceId, selectedIds)
        }
    }

    inner class SetupMeetingEmployeesMembersCommand(
        val meetingMembers: List<EmployeeEntity>
    ) : ViewCommand<TaskCreationView>("setupMeetingEmployeesMembers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupMeetingEmployeesMembers(meetingMembers)
        }
    }

    /**
     * The list type is the same ContactEntity as in SetupContactsCommand.
     */
    inner class SetupMeetingContactsMembersCommand(
        val meetingMembers: List<ContactEntity>
    ) : ViewCommand<TaskCreationView>("setupMeetingContactsMembers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupMeetingContactsMembers(meetingMembers)
        }
    }

    inner class OpenEstimateDialogCommand(
        val hours: Int?,
        val minutes: Int?
    ) : ViewCommand<TaskCreationView>("openEstimateDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openEstimateDialog(hours, minutes)
        }
    }

    inner class SetupTagsCommand(
        val tags: List<Tag>
    ) : ViewCommand<TaskCreationView>("setupTags", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupTags(tags)
        }
    }

    inner class ShowTaskResultCommand(
        val isVisible: Boolean
    ) : ViewCommand<TaskCreationView>("showTaskResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showTaskResult(isVisible)
        }
    }

    inner class SetVisibleRelationValueFieldCommand(
        val visible: Boolean
    ) : ViewCommand<TaskCreationView>("setVisibleRelationValueField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setVisibleRelationValueField(visible)
        }
    }

    inner class SetupRelationInputVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<TaskCreationView>("setupRelationInputVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupRelationInputVisibility(isVisible)
        }
    }

    inner class SetupSprintSelectorVisibilityCommand(
        val visible: Boolean
    ) : ViewCommand<TaskCreationView>("setupSprintSelectorVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupSprintSelectorVisibility(visible)
        }
    }

    /**
     * This has no fields and stays queued under AddToEndSingleStrategy.
     */
    inner class HideDeleteProjectBtnCommand : ViewCommand<TaskCreationView>("hideDeleteProjectBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.hideDeleteProjectBtn()
        }
    }

    inner class OpenAttachFilesDialogCommand(
        val isLoadFromDiskAvailable: Boolean
    ) : ViewCommand<TaskCreationView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand : ViewCommand<TaskCreationView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand : ViewCommand<TaskCreationView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand : ViewCommand<TaskCreationView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openFilePicker()
        }
    }

    inner class OpenStoragePickerCommand(
        val selectedIds: ArrayList<Int>
    ) : ViewCommand<TaskCreationView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * A different class from SetupFileCommand, so the two never replace each other in the queue.
     */
    inner class SetupFilesCommand(
        val files: List<StorageFileEntity>
    ) : ViewCommand<TaskCreationView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupFiles(files)
        }
    }

    inner class SetupFileCommand(
        val file: StorageFileEntity
    ) : ViewCommand<TaskCreationView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.setupFile(file)
        }
    }

    /**
     * The file ID is delivered once and not replayed.
     */
    inner class DeleteFileCommand(
        val id: Int
    ) : ViewCommand<TaskCreationView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.deleteFile(id)
        }
    }

    /**
     * The progress dialog commands are one-shot and run in queue order.
     */
    inner class ShowProgressDialogCommand : ViewCommand<TaskCreationView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<TaskCreationView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.hideProgressDialog()
        }
    }

    inner class ChangeVisibilityFilesContainerCommand(
        val visible: Boolean
    ) : ViewCommand<TaskCreationView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(
        val urls: ArrayList<String>,
        val selectedUrl: String
    ) : ViewCommand<TaskCreationView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    inner class UpdateFileItemCommand(
        val file: StorageFileEntity
    ) : ViewCommand<TaskCreationView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(
        val file: FileModel
    ) : ViewCommand<TaskCreationView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand : ViewCommand<TaskCreationView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.closeRenameDialog()
        }
    }

    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<TaskCreationView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    /**
     * This shares its tag with SnackBarShort1Command, but the queue treats them as different
     * classes.
     */
    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<TaskCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<TaskCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<TaskCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<TaskCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args keeps the vararg array itself, and apply spreads it back into the call.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<TaskCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<TaskCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<TaskCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<TaskCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<TaskCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy: beforeApply and afterApply leave the queue untouched.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand
        : ViewCommand<TaskCreationView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand
        : ViewCommand<TaskCreationView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<TaskCreationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TaskCreationView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TaskCreationView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TaskCreationView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TaskCreationView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<TaskCreationView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TaskCreationView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openStartScreen()
        }
    }

    /**
     * Kept in the queue after delivery, unlike the matching show command.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand
        : ViewCommand<TaskCreationView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<TaskCreationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showAlert(resId)
        }
    }

    /**
     * The two lambdas are stored until this alert reaches a view.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<TaskCreationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy, like the other server and connection error windows.
     */
    inner class ShowServerErrorViewCommand
        : ViewCommand<TaskCreationView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also SkipStrategy, so a close is never replayed to a later view.
     */
    inner class CloseServerErrorViewCommand
        : ViewCommand<TaskCreationView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.closeServerErrorView()
        }
    }

    /**
     * This is one-shot; it is removed from the queue after its first delivery.
     */
    inner class OpenEmailClientCommand
        : ViewCommand<TaskCreationView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationView) {
            view.openEmailClient()
        }
    }
}
