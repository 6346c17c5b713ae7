/*
 * Presenter for the order filter screen that sits between the view and OrderFilterManager, which
 * holds the pending filter values. On first attach it copies every manager value into state,
 * converting date ranges to display text, and only then subscribes as the manager's change
 * listener. After that, user actions write only to the manager, and the manager's On...Changed
 * callbacks write back into state, so state follows the manager rather than the view. Applying the
 * filter may first set a short filter from the chosen role and the current user, and the
 * subscription is removed on destroy.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole
import com.dortevel.android.domain.entities.orders.filter.FilterOrderSide
import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus
import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus
import com.dortevel.android.domain.enums.orders.OrderShortFilter
import com.dortevel.android.domain.manager.filters.orders.OnOrderFilterChangeListener
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.components.ext.calendarPair
import com.dortevel.components.ext.daysToMillis
import com.dortevel.components.ext.minutesToMillis
import com.dortevel.components.ext.toDateTimeFormat
import com.dortevel.components.ext.toUTCTime
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

import java.util.Calendar

import javax.inject.Inject

class OrderFilterPresenter @Inject
constructor(private val manager: OrderFilterManager) :
     BaseFilterPresenter<OrderFilterView>(), OnOrderFilterChangeListener {

    // Display values read by the view; seeded once in onFirstViewAttach and afterwards changed
    // only by the listener callbacks below.
    override val state: OrderFilterState = OrderFilterState(applicationContext.resources)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Seeding happens before subscribing so that state already holds the manager's current
        // values even if no change callback ever fires; dates get the same toDateTimeFormat
        // conversion as in the date callbacks.
        with(state) {
            statuses = manager.statuses
            hideExpired = manager.hideExpired
            onlyPastDue = manager.onlyPastDue
            responsible = manager.responsible
            controller = manager.controller
            paidStatuses = manager.paidStatuses
            members = manager.members
            role = manager.role
            side = manager.side
            companies = manager.companies
            contacts = manager.contacts
            assets = manager.assets
            dateCreated = manager.dateCreated?.toDateTimeFormat()
            dateStart = manager.dateStart?.toDateTimeFormat()
            dateEnd = manager.dateEnd?.toDateTimeFormat()
            dateFinish = manager.dateFinish?.toDateTimeFormat()
            tags = manager.tags
            tagFilterOption = manager.tagFilterOption
        }
        manager.subscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription started in onFirstViewAttach so the manager no longer calls back
        // into a destroyed presenter.
        manager.unsubscribe(this)
    }

    // Only clears the manager; unlike onResetFilterClick it neither resets the view nor applies
    // anything.
    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        manager.clearFilter()
    }

    override fun applyFilter() {
        super.applyFilter()
        // The three checks differ only in role, and each needs the current user among the
        // responsible employees; for example, role CUSTOMER with the current user selected sets
        // FROM_ME and then applies. With no match, shortFilter keeps its old value, and the early
        // returns make apply run exactly once on every path.
        if (manager.role == FilterOrderRole.ALL && manager.responsible.any { it.id == workspaceManager.currentUserId }) {
            manager.shortFilter = OrderShortFilter.ALL
            manager.apply()
            return
        }
        if (manager.role == FilterOrderRole.CUSTOMER && manager.responsible.any { it.id == workspaceManager.currentUserId }) {
            manager.shortFilter = OrderShortFilter.FROM_ME
            manager.apply()
            return
        }
        if (manager.role == FilterOrderRole.CONTRACTOR && manager.responsible.any { it.id == workspaceManager.currentUserId }) {
            manager.shortFilter = OrderShortFilter.CURRENT
            manager.apply()
            return
        }
        manager.apply()
    }

    override fun onResetFilterClick() {
        // Order matters: the manager is emptied first, then the view's inputs are cleared, then
        // the empty filter is applied.
        manager.clearFilter()
        viewState.clearFilters()
        manager.apply()
    }

    fun onBackPressed() {
        // Leaving the screen discards unapplied edits by restoring the manager's earlier state;
        // nothing is applied here.
        manager.restorePreviousState()
    }

    fun onDateCreatedChanged(from: Long, to: Long) {
        val startDate = from.toUTCTime()
        // The end is pushed to the last minute of the chosen day so that the whole day is
        // included: adding daysToMillis(1) and subtracting minutesToMillis(1) moves a 00:00 value
        // to 23:59 of that same day.
        val endDate = to.toUTCTime() + daysToMillis(1) - minutesToMillis(1)
        manager.dateCreated = calendarPair(startDate, endDate)
    }

    fun clearDateCreated() {
        // A null range removes this date condition; state learns of it through
        // onDateCreatedChanged, which maps null to null.
        manager.dateCreated = null
    }

    // Same day-widening rule as onDateCreatedChanged, stored as the start-date range.
    fun onDateStartChanged(from: Long, to: Long) {
        val startDate = from.toUTCTime()
        val endDate = to.toUTCTime() + daysToMillis(1) - minutesToMillis(1)
        manager.dateStart = calendarPair(startDate, endDate)
    }

    fun clearDateStart() {
        manager.dateStart = null
    }

    // Same day-widening rule, stored as the end-date range.
    fun onDateEndChanged(from: Long, to: Long) {
        val startDate = from.toUTCTime()
        val endDate = to.toUTCTime() + daysToMillis(1) - minutesToMillis(1)
        manager.dateEnd = calendarPair(startDate, endDate)
    }

    fun clearDateEnd() {
        manager.dateEnd = null
    }

    // Same day-widening rule, stored as the finish-date range.
    fun onDateFinishChanged(from: Long, to: Long) {
        val startDate = from.toUTCTime()
        val endDate = to.toUTCTime() + daysToMillis(1) - minutesToMillis(1)
        manager.dateFinish = calendarPair(startDate, endDate)
    }

    fun clearDateFinish() {
        manager.dateFinish = null
    }

    fun onHideExpiredChecked(hideExpired: Boolean) {
        // The manager's statuses are adjusted first through setHideExpiredStatuses, and only then
        // is the flag itself stored.
        manager.setHideExpiredStatuses(hideExpired)
        manager.hideExpired = hideExpired
    }

    fun onOnlyPastDueChecked(onlyPasDue: Boolean) {
        manager.onlyPastDue = onlyPasDue
    }

    fun onFilterOrderRoleSelect(orderRole: FilterOrderRole) {
        manager.role = orderRole
    }

    fun onFilterOrderSideSelect(orderSide: FilterOrderSide) {
        manager.side = orderSide
    }

    fun onOrderStatusSelected(filterOrderStatus: FilterOrderStatus, selected: Boolean) {
        // The selected flag is passed through unchanged; the manager decides how the status set
        // changes, and state follows through onOrderStatusChanged.
        manager.putStatus(filterOrderStatus, selected)
    }

    fun onOrderResponsibleSelected(responsible: EmployeeShort, selected: Boolean) {
        manager.putResponsible(responsible, selected)
    }

    fun onOrderControllerSelected(controller: EmployeeShort, selected: Boolean) {
        manager.putController(controller, selected)
    }

    fun onOrderCompanySelected(workspace: CounterpartWorkspace, selected: Boolean) {
        manager.putCompany(workspace, selected)
    }

    fun onOrderMemberSelected(member: EmployeeShort, selected: Boolean) {
        manager.putMember(member, selected)
    }

    fun onOrderContactSelected(contact: Counterpart, selected: Boolean) {
        manager.putContact(contact, selected)
    }

    fun onOrderAssetSelected(asset: Asset, selected: Boolean) {
        manager.putAsset(asset, selected)
    }

    fun onTagSelected(tag: Tag, selected: Boolean) {
        manager.putTag(tag, selected)
    }

    // Overload that hands the whole asset list to the manager in one call, unlike the single-asset
    // toggle above.
    fun onOrderAssetSelected(assets: List<Asset>) {
        manager.putAsset(assets)
    }

    fun onOrderStatusPaidSelected(paidStatus: FilterPaidStatus, selected: Boolean) {
        manager.putPaidStatus(paidStatus, selected)
    }

    // Listener callbacks only copy manager values into state and never write to the manager, so a
    // change cannot echo back and loop.
    override fun onOrderRoleChanged(orderRole: FilterOrderRole) {
        state.role = orderRole
    }

    override fun onOrderSideChanged(orderSide: FilterOrderSide) {
        state.side = orderSide
    }

    override fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption) {
        state.tagFilterOption = tagFilterOption
    }

    override fun onOrderStatusChanged(ordersStatus: Set<FilterOrderStatus>) {
        state.statuses = ordersStatus
    }

    override fun onHideExpiredChanged(isChecked: Boolean) {
        state.hideExpired = isChecked
    }

    override fun onResponsibleChanged(employees: List<EmployeeShort>) {
        state.responsible = employees
    }

    override fun onControllerChanged(employees: List<EmployeeShort>) {
        state.controller = employees
    }

    override fun onMemberChanged(members: List<EmployeeShort>) {
        state.members = members
    }

    override fun onCompaniesChanged(workspaces: List<CounterpartWorkspace>) {
        state.companies = workspaces
    }

    override fun onContactsChanged(counterparts: List<Counterpart>) {
        state.contacts = counterparts
    }

    override fun onAssetsChanged(assets: List<Asset>) {
        state.assets = assets
    }

    override fun onTagsChanged(tags: List<Tag>) {
        state.tags = tags
    }

    override fun onDateCreatedChanged(dateRange: Pair<Calendar, Calendar>?) {
        // A null range becomes null display text, which is how a cleared date reaches the view.
        state.dateCreated = dateRange?.toDateTimeFormat()
    }

    override fun onDateStartChanged(dateRange: Pair<Calendar, Calendar>?) {
        state.dateStart = dateRange?.toDateTimeFormat()
    }

    override fun onDateEndChanged(dateRange: Pair<Calendar, Calendar>?) {
        state.dateEnd = dateRange?.toDateTimeFormat()
    }

    override fun onDateFinishChanged(dateRange: Pair<Calendar, Calendar>?) {
        state.dateFinish = dateRange?.toDateTimeFormat()
    }

    override fun onOnlyPastDueChanged(isChecked: Boolean) {
        state.onlyPastDue = isChecked
    }

    override fun onPaidStatusChanged(paidStatus: List<FilterPaidStatus>) {
        state.paidStatuses = paidStatus
    }

    fun openOrderStatusSelectionDialog() {
        // Each selection dialog receives the ids already chosen in the manager, so it opens with
        // those entries preselected.
        viewState.openOrderStatusSelectionDialog(manager.getSelectedStatusesIds())
    }

    fun openEmployeesSelectionDialog(role: Role) {
        // Only RESPONSIBLE, CONTROLLER and MEMBER open a dialog; every other Role value is ignored
        // without any feedback.
        when (role) {
            Role.RESPONSIBLE -> viewState.openEmployeesSelectionDialog(currentWorkspaceId, manager.getSelectedResponsibleIds(), role)

            Role.CONTROLLER -> viewState.openEmployeesSelectionDialog(currentWorkspaceId, manager.getSelectedControllerIds(), role)

            Role.MEMBER -> viewState.openEmployeesSelectionDialog(currentWorkspaceId, manager.getSelectedMemberIds(), role)
            else -> {
            }
        }
    }

    fun openCompaniesSelectionDialog() {
        viewState.openCompaniesSelectionDialog(currentWorkspaceId, manager.getSelectedCompaniesIds())
    }

    fun openContactsSelectionDialog() {
        viewState.openContactsSelectionDialog(currentWorkspaceId, manager.getSelectedContactsIds())
    }

    fun openAssetsSelectionDialog() {
        viewState.openAssetsSelectionDialog(currentWorkspaceId, manager.getSelectedAssetIds())
    }

    fun openPaidTypesSelector() {
        viewState.openPaidTypesSelector(manager.getSelectedPaidStatusesIds())
    }

    fun openOrderRoleDialog() {
        // The dialog receives the role's hashCode rather than the role itself, so it has to
        // identify its options by the same hashCode; the side and tag-option dialogs below follow
        // the same pattern.
        viewState.openOrderRoleSelectionDialog(manager.role.hashCode())
    }

    fun openOrderSideDialog() {
        viewState.openOrderSideSelectionDialog(manager.side.hashCode())
    }

    fun openTagSelectorDialog() {
        // The tag selector gets the workspace, the current match option and the tags already
        // chosen, all read from the manager.
        viewState.openTagSelectorDialog(
            currentWorkspaceId,
            manager.tagFilterOption,
            manager.getSelectedTags()
        )
    }

    fun openTagFilterOptionDialog() {
        viewState.openTagFilterOptionDialog(manager.tagFilterOption.hashCode())
    }

    fun onTagFilterOptionSelected(tagFilterOption: TagFilterOption) {
        // Only the manager is changed here; state changes when the manager reports it through
        // onTagFilterOptionChanged.
        manager.tagFilterOption = tagFilterOption
    }

    fun onTagsSelected(tags: List<Tag>) {
        // Replaces the tag selection with the list returned by the tag selector, and state follows
        // through onTagsChanged.
        manager.putTags(tags)
    }

}
