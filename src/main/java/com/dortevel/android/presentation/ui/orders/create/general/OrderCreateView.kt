/*
 * Declares the calls a presenter makes on the order-creation screen, added to the file-attachment
 * calls inherited from BaseAttachFilesView. Each annotation chooses the Moxy strategy the
 * generated view state uses to queue that call. OneExecution calls run once, and are held until a
 * view attaches if none is attached. AddToEndSingle calls keep only their latest instance and are
 * replayed whenever a view attaches again.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import android.text.Spanned

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.enums.orders.OrderProcessStatus
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.feature.tags.domain.entity.Tag

import java.util.Calendar

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface OrderCreateView : BaseAttachFilesView {

    /**
     * Dialog and navigation calls use OneExecution, so reattaching the view (for example after
     * rotation) does not open the same dialog or screen a second time.
     */
    @OneExecution
    fun openContactSelectionDialog(workspaceId: Int, contactId: Int)

    @OneExecution
    fun openControllerSelectionDialog(workspaceId: Int, selectedId: Int, query: HashMap<String, String>)

    @OneExecution
    fun openContactCreationDialog(workspaceId: Int)

    /**
     * The queued command holds the onSelected callback until it is applied, so a calendar
     * requested while no view is attached still reports back to the same callback later.
     */
    @OneExecution
    fun openCalendar(calendar: Calendar, onSelected: (day: Int, month: Int, year: Int) -> Unit)

    @OneExecution
    fun openDataTimePicker(onTimeSelected: (hours: Int, minutes: Int) -> Unit)

    @OneExecution
    fun openOrderDetailScreen(orderStatusId: Int, workspaceId: Int)

    @OneExecution
    fun openChannelChatScreen(channelChat: Int)

    @OneExecution
    fun openMarketplaceOrderDetailScreen(orderId: Int, workspaceId: Int)

    @OneExecution
    fun openCompanySelectionDialog(workspaceId: Int, selectedId: Int)

    @OneExecution
    fun openCurrencySelectionDialog(selectedCurrency: String?)

    @OneExecution
    fun openMoreInfo()

    @OneExecution
    fun setProcessStatus(orderProcessStatus: OrderProcessStatus)

    @OneExecution
    fun showLeadSpecificFields()

    @OneExecution
    fun hideLeadSpecificFields()

    @OneExecution
    fun setupRelationKindSelector(relations: List<RelationKind>)

    @OneExecution
    fun setupRelationKindSelected(selectedItem: RelationKind)

    /**
     * Visibility setters use AddToEndSingle and keep only their last value for replay. For
     * example, true and then false leaves only false for a recreated view.
     */
    @AddToEndSingle
    fun setVisibleRelationValueField(visible: Boolean)

    @AddToEndSingle
    fun setupAdditionalFields(isVisible: Boolean)

    @AddToEndSingle
    fun setupNotEditableFieldsVisibility(isVisible: Boolean)

    /**
     * isRelation defaults to false here. Overrides cannot redeclare a default, so any caller going
     * through this interface that omits the argument passes false.
     */
    @OneExecution
    fun openContactsSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        multiSelection: Boolean,
        isRelation: Boolean = false
    )

    @OneExecution
    fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>)

    @OneExecution
    fun openAssetSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, queryMap: HashMap<String, String>)

    @OneExecution
    fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>)

    @OneExecution
    fun setupSelectedRelations(relations: List<Relation>)

    @OneExecution
    fun openVerificationCompanyDialog()

    @OneExecution
    fun openEditRequisites(workspaceId: Int)

    @OneExecution
    fun showWarningWindow(message: Spanned?)

    @AddToEndSingle
    fun setupNotEditableFields(
        isOrderLead: Boolean,
        isUserOwner: Boolean,
    )

    @AddToEndSingle
    fun hideNotEditableFieldsVisibility()

    @OneExecution
    fun openAddAssignmentsDialog(workspaceId: Int, selectionIds: List<Int>)

    @AddToEndSingle
    fun showAllAssignments(assignmentsList: List<EmployeeEntity>)

    @OneExecution
    fun openTagSelectionDialog(workspaceId: Long, selectedTags: List<Tag>)
}
