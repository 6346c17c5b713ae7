/*
 * Holds the order list's filter selections, turns them into query parameters and tells registered
 * listeners when they change. Scalar fields notify through their own setters, while list
 * selections change through the base class's put and clear helpers, each given a callback that
 * passes the whole collection to listeners. buildQuery reads the current state into a map of
 * string values, mostly comma-joined ids and date bounds. clearFilter resets that state, and
 * restorePreviousState copies it back from lastAppliedFilter, using defaults when that is not an
 * OrderFilterManager. Several status methods recompute hideExpired from the status set.
 */
package com.dortevel.android.domain.manager.filters.orders

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.domain.entities.orders.OrderSortingField
import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole
import com.dortevel.android.domain.entities.orders.filter.FilterOrderSide
import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus
import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus
import com.dortevel.android.domain.enums.orders.OrderShortFilter
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.utils.isEquals
import java.util.Calendar

/**
 * The empty constructor keeps the field defaults. The copying one starts from those defaults and
 * then takes values from another manager.
 */
class OrderFilterManager : BaseFilterManager<OnOrderFilterChangeListener> {

    /**
     * Creation-date range: first is the lower bound and second the upper, sent as created_at_gte
     * and created_at_lte. Every assignment notifies all listeners, including a repeat of the same
     * value or null.
     */
    var dateCreated: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach { it.onDateCreatedChanged(value) }
        }

    /**
     * End-date range, sent as date_end_gte and date_end_lte. Null leaves both keys out.
     */
    var dateEnd: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach { it.onDateEndChanged(value) }
        }

    /**
     * Sent under the completed_at_gte and completed_at_lte keys.
     */
    var dateFinish: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach { it.onDateFinishChanged(value) }
        }

    /**
     * Start-date range, sent as date_start_gte and date_start_lte.
     */
    var dateStart: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach { it.onDateStartChanged(value) }
        }

    /**
     * Sent as is_outdated on every query, whether true or false.
     */
    var onlyPastDue: Boolean = false
        set(value) {
            field = value
            listeners.forEach { it.onOnlyPastDueChanged(value) }
        }

    /**
     * The default is every FilterOrderStatus except COMPLETED and DECLINED, the same set that
     * setDefaultStatuses rebuilds. There is no setter, so replacing or mutating this set notifies
     * nobody.
     */
    var statuses: MutableSet<FilterOrderStatus> = FilterOrderStatus
        .values()
        .toMutableSet()
        .apply {
            removeAll(setOf(FilterOrderStatus.COMPLETED, FilterOrderStatus.DECLINED))
        }

    /**
     * Starts true. Besides direct assignment, several status methods overwrite it with a
     * comparison on the status set, so its value follows the last such call.
     */
    var hideExpired: Boolean = true
        set(value) {
            field = value
            listeners.forEach { it.onHideExpiredChanged(value) }
        }

    /**
     * Changed through putResponsible and clearEmployees so that listeners hear of it. The ids go
     * out under employee.
     */
    var responsible: MutableList<EmployeeShort> = mutableListOf()

    var controller: MutableList<EmployeeShort> = mutableListOf()

    var members: MutableList<EmployeeShort> = mutableListOf()

    var paidStatuses: MutableList<FilterPaidStatus> = mutableListOf()

    /**
     * role.isCustomer decides is_customer. A null value leaves the key out.
     */
    var role: FilterOrderRole = FilterOrderRole.ALL
        set(value) {
            field = value
            listeners.forEach { it.onOrderRoleChanged(value) }
        }

    /**
     * side.query becomes kind. A null query leaves the key out.
     */
    var side: FilterOrderSide = FilterOrderSide.ALL
        set(value) {
            field = value
            listeners.forEach { it.onOrderSideChanged(value) }
        }

    /**
     * Sent lower-cased as tags_condition on every query, even when no tags are selected.
     */
    var tagFilterOption: TagFilterOption = TagFilterOption.CONTAINS_ANY
        set(value) {
            field = value
            listeners.forEach { it.onTagFilterOptionChanged(value) }
        }

    var tags: MutableList<Tag> = mutableListOf()

    var companies: MutableList<CounterpartWorkspace> = mutableListOf()

    var contacts: MutableList<Counterpart> = mutableListOf()

    var assets: MutableList<Asset> = mutableListOf()

    /**
     * Plain property without notification. clearFilter resets it to ALL, but restorePreviousState
     * falls back to FROM_ME.
     */
    var shortFilter: OrderShortFilter = OrderShortFilter.ALL

    /**
     * Null leaves ordering out of the query. Otherwise the key gets the field's value, prefixed
     * with '-' unless isAscending is true.
     */
    var ordering: OrderSortingField? = null
    var isAscending: Boolean = false
    var searchQuery: String? = null
    var isFavorite: Boolean = false

    constructor() : super()

    /**
     * Statuses, responsible, controller, paid statuses, members, companies and contacts are added
     * into this instance's own collections. Scalar fields go through the setters, so each one
     * notifies the listeners present at that point.
     */
    constructor(manager: OrderFilterManager) : super(manager) {
        statuses.addAll(manager.statuses)
        hideExpired = manager.hideExpired
        onlyPastDue = manager.onlyPastDue
        responsible.addAll(manager.responsible)
        controller.addAll(manager.controller)
        paidStatuses.addAll(manager.paidStatuses)
        members.addAll(manager.members)
        role = manager.role
        side = manager.side
        companies.addAll(manager.companies)
        contacts.addAll(manager.contacts)
        assets = manager.assets
        dateCreated = manager.dateCreated
        dateStart = manager.dateStart
        dateEnd = manager.dateEnd
        dateFinish = manager.dateFinish
        tags = manager.tags
        tagFilterOption = manager.tagFilterOption
        ordering = manager.ordering
        isAscending = manager.isAscending
        searchQuery = manager.searchQuery
        isFavorite = manager.isFavorite
    }

    /**
     * Each of these getters builds a new ArrayList, so callers can change the result without
     * touching the selection. The order follows the selection list.
     */
    fun getSelectedResponsibleIds(): ArrayList<Int> {
        return ArrayList(responsible.map { it.id })
    }

    fun getSelectedControllerIds(): ArrayList<Int> {
        return ArrayList(controller.map { it.id })
    }

    fun getSelectedMemberIds(): ArrayList<Int> {
        return ArrayList(members.map { it.id })
    }

    fun getSelectedCompaniesIds(): ArrayList<Int> {
        return ArrayList(companies.map { it.id })
    }

    fun getSelectedContactsIds(): ArrayList<Int> {
        return ArrayList(contacts.map { it.id })
    }

    fun getSelectedStatusesIds(): MutableSet<Int> {
        return statuses.map { it.hashCode() }.toMutableSet()
    }

    fun getSelectedPaidStatusesIds(): MutableSet<Int> {
        return paidStatuses.map { it.hashCode() }.toMutableSet()
    }

    fun getSelectedAssetIds(): ArrayList<Int> {
        return ArrayList<Int>(assets.map { it.id.toInt() })
    }

    /**
     * Builds a new array on each call.
     */
    fun getSelectedTags(): Array<Tag> {
        return tags.toTypedArray()
    }

    override fun clone(): BaseFilterManager<OnOrderFilterChangeListener> {
        return OrderFilterManager()
    }

    /**
     * Keys are written only for a selection or a set value. The exceptions are is_outdated and
     * tags_condition, which are always present. Example: responsible employees with ids 3 and 7
     * give employee = "3,7".
     */
    override fun buildQuery(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            if (statuses.isNotEmpty()) {
                // Statuses whose query is null or empty are dropped from the joined value. If
                // every status is dropped, the key is still written with an empty string.
                this[KEY_STATUS_QUERY] = statuses
                    .filter { !it.query.isNullOrEmpty() }
                    .joinToString(",") { it.query.toString() }
            }
            this[KEY_IS_OUTDATED_QUERY] = onlyPastDue.toString()
            this[KEY_TAGS_CONDITION] = tagFilterOption.toString().lowercase()

            if (responsible.isNotEmpty()) {
                this[KEY_EMPLOYEE_QUERY] = responsible.joinToString(",") {
                    it.id.toString()
                }
            }
            if (controller.isNotEmpty()) {
                this[KEY_CONTROLLER_QUERY] = controller.joinToString(",") {
                    it.id.toString()
                }
            }
            if (members.isNotEmpty()) {
                this[KEY_MEMBER_QUERY] = members.joinToString(",") {
                    it.id.toString()
                }
            }
            if (paidStatuses.isNotEmpty()) {
                // distinct drops repeated paid statuses before their value strings are joined.
                this[KEY_PAID_QUERY] = paidStatuses.distinct().joinToString(",") { it.value }
            }
            side.query?.let {
                this[KEY_KIND_QUERY] = it
            }
            // A non-null isCustomer is sent as the text true or false.
            role.isCustomer?.let {
                this[KEY_IS_CUSTOMER_QUERY] = it.toString()
            }
            if (companies.isNotEmpty()) {
                this[KEY_COUNTERPART_WORKSPACE_QUERY] = companies.joinToString(",") {
                    it.id.toString()
                }
            }
            if (contacts.isNotEmpty()) {
                this[KEY_COUNTERPART_QUERY] = contacts.joinToString(",") {
                    it.id.toString()
                }
            }
            if (assets.isNotEmpty()) {
                this[KEY_ASSET] = assets.joinToString(",") {
                    it.id.toString()
                }
            }
            // Only true is sent. False leaves the key out instead of sending false.
            if (isFavorite) {
                this[KEY_IS_FAVORITE] = isFavorite.toString()
            }
            if (tags.isNotEmpty()) {
                // distinct relies on Tag equality to drop repeats before the ids are joined.
                this[KEY_TAGS_IDS] = tags.distinct().joinToString(",") { it.id.toString() }
            }

            // Each range writes first as the _gte bound and second as the _lte bound. Both are
            // formatted with inSimpleDateTimeFormat on the Calendar's Date.
            dateCreated?.let {
                this[KEY_DATE_CREATED_GTE_QUERY] = it.first.time.inSimpleDateTimeFormat()
                this[KEY_DATE_CREATED_LTE_QUERY] = it.second.time.inSimpleDateTimeFormat()
            }
            dateStart?.let {
                this[KEY_DATE_START_GTE_QUERY] = it.first.time.inSimpleDateTimeFormat()
                this[KEY_DATE_START_LTE_QUERY] = it.second.time.inSimpleDateTimeFormat()
            }
            dateEnd?.let {
                this[KEY_DATE_END_GTE_QUERY] = it.first.time.inSimpleDateTimeFormat()
                this[KEY_DATE_END_LTE_QUERY] = it.second.time.inSimpleDateTimeFormat()
            }
            dateFinish?.let {
                this[KEY_DATE_COMPLETED_GTE_QUERY] = it.first.time.inSimpleDateTimeFormat()
                this[KEY_DATE_COMPLETED_LTE_QUERY] = it.second.time.inSimpleDateTimeFormat()
            }

            ordering?.let {
                // Example: a field value of created_at gives created_at when ascending and
                // -created_at otherwise.
                this[KEY_ORDERING_QUERY] = if (isAscending) it.value else "-${it.value}"
            }
        }
    }

    /**
     * Unlike the constructor defaults, this leaves statuses empty and hideExpired false.
     */
    override fun clearFilter() {
        clearOrderStatus()
        onlyPastDue = false
        // Runs after clearOrderStatus, so this false replaces the value that method computed.
        hideExpired = false
        clearEmployees()
        clearControllers()
        clearPaidStatus()
        clearMembers()
        role = FilterOrderRole.ALL
        side = FilterOrderSide.ALL
        clearCounterparts()
        clearCompanies()
        clearAssets()
        clearTags()
        dateCreated = null
        dateEnd = null
        dateStart = null
        dateFinish = null
        // shortFilter, ordering, searchQuery and isFavorite have no notifying setter, so resetting
        // them tells no listener.
        shortFilter = OrderShortFilter.ALL
        ordering = null
        searchQuery = null
        isFavorite = false
        tagFilterOption = TagFilterOption.CONTAINS_ANY
    }

    /**
     * Hands paidStatuses to the base clear with a callback that passes the list to
     * onPaidStatusChanged.
     */
    private fun clearPaidStatus() = clear(paidStatuses) {
        listeners.forEach { it.onPaidStatusChanged(paidStatuses) }
    }

    /**
     * Passes item and selected to the base put, along with a callback that gives listeners the
     * whole paid-status list.
     */
    fun putPaidStatus(item: FilterPaidStatus, selected: Boolean) = put(paidStatuses, item, selected) {
        listeners.forEach { it.onPaidStatusChanged(paidStatuses) }
    }

    /**
     * Every fallback applies when lastAppliedFilter is null or another manager type. The scalar
     * assignments notify through setters. The restore helpers below replace or refill lists
     * without calling listeners, except the paid-status fallback, which goes through clear.
     */
    override fun restorePreviousState() {
        role = (lastAppliedFilter as? OrderFilterManager)?.role ?: FilterOrderRole.ALL
        dateStart = (lastAppliedFilter as? OrderFilterManager)?.dateStart
        dateCreated = (lastAppliedFilter as? OrderFilterManager)?.dateCreated
        dateFinish = (lastAppliedFilter as? OrderFilterManager)?.dateFinish
        dateEnd = (lastAppliedFilter as? OrderFilterManager)?.dateEnd
        onlyPastDue = (lastAppliedFilter as? OrderFilterManager)?.onlyPastDue ?: false
        hideExpired = (lastAppliedFilter as? OrderFilterManager)?.hideExpired ?: false
        // Falls back to FROM_ME here, while clearFilter uses ALL.
        shortFilter = (lastAppliedFilter as? OrderFilterManager)?.shortFilter ?: OrderShortFilter.FROM_ME
        searchQuery = (lastAppliedFilter as? OrderFilterManager)?.searchQuery
        isFavorite = (lastAppliedFilter as? OrderFilterManager)?.isFavorite ?: false
        tagFilterOption = (lastAppliedFilter as? OrderFilterManager)?.tagFilterOption ?: TagFilterOption.CONTAINS_ANY

        restoreCounterparts()
        restoreEmployees()
        restoreCompanies()
        restoreOrderStatus()
        restorePaidStatus()
        restoreController()
        restoreAssets()
        restoreMembers()
        restoreTags()
    }

    /**
     * True as soon as any listed selection is non-empty, any date range is set, role is not ALL,
     * or either flag is on.
     */
    override fun isFilterApplied(): Boolean {
        return responsible.isNotEmpty()
                || contacts.isNotEmpty()
                || members.isNotEmpty()
                || dateCreated != null
                || dateFinish != null
                || dateStart != null
                || dateEnd != null
                || role != FilterOrderRole.ALL
                || paidStatuses.isNotEmpty()
                || onlyPastDue
                || hideExpired
                || statuses.isNotEmpty()
                || assets.isNotEmpty()
    }

    /**
     * Without a previous OrderFilterManager this falls back to clearPaidStatus, which notifies
     * listeners.
     */
    private fun restorePaidStatus() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            paidStatuses = it.paidStatuses
        } ?: clearPaidStatus()
    }

    /**
     * The old set is emptied before the field is replaced, so anyone holding the previous
     * reference sees it empty. hideExpired is then recomputed: the statuses are reduced to one per
     * titleResId, sorted by titleResId and compared through isEquals with NEGOTIATION, ACTIVE and
     * CLOSING sorted the same way.
     */
    fun putAllStatuses() {
        statuses.clear()
        statuses = FilterOrderStatus.values().toMutableSet()
        hideExpired = statuses
            .distinctBy { it.titleResId }
            .sortedBy { it.titleResId }.isEquals(listOf(FilterOrderStatus.NEGOTIATION, FilterOrderStatus.ACTIVE, FilterOrderStatus.CLOSING)
                .sortedBy { it.titleResId }
            )
    }

    /**
     * Rebuilds the default set, all statuses but COMPLETED and DECLINED, then recomputes
     * hideExpired as putAllStatuses does. Status listeners are not called directly; only the
     * hideExpired setter notifies.
     */
    fun setDefaultStatuses() {
        statuses.clear()
        statuses = FilterOrderStatus.values().toMutableSet().apply {
            removeAll(setOf(FilterOrderStatus.COMPLETED, FilterOrderStatus.DECLINED))
        }
        hideExpired = statuses
            .distinctBy { it.titleResId }
            .sortedBy { it.titleResId }.isEquals(listOf(FilterOrderStatus.NEGOTIATION, FilterOrderStatus.ACTIVE, FilterOrderStatus.CLOSING)
                .sortedBy { it.titleResId }
            )
    }

    /**
     * isExpired true gives the default set and false gives every status. hideExpired is left
     * unchanged, and listeners get onOrderStatusChanged with the new set.
     */
    fun setHideExpiredStatuses(isExpired: Boolean) {
        statuses.clear()
        statuses = FilterOrderStatus.values().toMutableSet().apply {
            if (isExpired) removeAll(setOf(FilterOrderStatus.COMPLETED, FilterOrderStatus.DECLINED))
        }
        listeners.forEach { it.onOrderStatusChanged(statuses) }
    }

    /**
     * With the set emptied, an empty list is compared against the three named statuses. The
     * hideExpired setter notifies before the status listeners are called.
     */
    private fun clearOrderStatus() {
        statuses.clear()
        hideExpired = statuses
            .distinctBy { it.titleResId }
            .sortedBy { it.titleResId }.isEquals(listOf(FilterOrderStatus.NEGOTIATION, FilterOrderStatus.ACTIVE, FilterOrderStatus.CLOSING)
                .sortedBy { it.titleResId }
            )
        listeners.forEach { it.onOrderStatusChanged(statuses) }
    }

    private fun clearCompanies() = clear(companies) {
        listeners.forEach { it.onCompaniesChanged(companies) }
    }

    /**
     * Refills the existing list in place rather than replacing it, and calls no listener.
     */
    private fun restoreCompanies() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            companies.clear()
            companies.addAll(it.companies)
        } ?: companies.clear()
    }

    /**
     * Like restoreCompanies, this keeps the same set object and refills it without notifying.
     */
    private fun restoreOrderStatus() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            statuses.clear()
            statuses.addAll(it.statuses)
        } ?: statuses.clear()
    }

    /**
     * this.controller is the field; the parameter shares its name, so the qualifier matters in
     * both the put call and the callback.
     */
    fun putController(controller: EmployeeShort, isSelected: Boolean) = put(this.controller, controller, isSelected) {
        listeners.forEach { it.onControllerChanged(this.controller) }
    }

    /**
     * Replaces the field with a copy of the previous list, so later puts here leave the previous
     * manager's list unchanged. The employee, member, contact, asset and tag restores below work
     * the same way.
     */
    private fun restoreController() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            controller = it.controller.toMutableList()
        } ?: controller.clear()
    }

    /**
     * also runs after put returns, so hideExpired is recomputed from the set as put left it. Its
     * setter then notifies on top of the status callback.
     */
    fun putStatus(item: FilterOrderStatus, selected: Boolean) = put(statuses, item, selected) {
        listeners.forEach { it.onOrderStatusChanged(statuses) }
    }.also {
        hideExpired = statuses
            .distinctBy { it.titleResId }
            .sortedBy { it.titleResId }.isEquals(listOf(FilterOrderStatus.NEGOTIATION, FilterOrderStatus.ACTIVE, FilterOrderStatus.CLOSING)
                .sortedBy { it.titleResId }
            )
    }

    fun putCompany(item: CounterpartWorkspace, selected: Boolean) = put(companies, item, selected) {
        listeners.forEach { it.onCompaniesChanged(companies) }
    }

    fun putResponsible(employee: EmployeeShort, isSelected: Boolean) = put(responsible, employee, isSelected) {
        listeners.forEach { it.onResponsibleChanged(responsible) }
    }

    fun putMember(employee: EmployeeShort, isSelected: Boolean) = put(members, employee, isSelected) {
        listeners.forEach { it.onMemberChanged(members) }
    }

    fun putContact(counterpart: Counterpart, isSelected: Boolean) = put(contacts, counterpart, isSelected) {
        listeners.forEach { it.onContactsChanged(contacts) }
    }
    fun putAsset(asset: Asset, isSelected: Boolean) = put(assets, asset, isSelected) {
        listeners.forEach { it.onAssetsChanged(assets) }
    }

    /**
     * Replaces the whole asset selection in place and notifies once with the field, not the
     * argument.
     */
    fun putAsset(assets: List<Asset>) {
        this.assets.clear()
        this.assets.addAll(assets)
        listeners.forEach { it.onAssetsChanged(this.assets) }
    }

    fun putTag(tag: Tag, isSelected: Boolean) = put(tags, tag, isSelected) {
        listeners.forEach { it.onTagsChanged(tags) }
    }

    /**
     * Same as the list form of putAsset, for tags: clear, refill and one onTagsChanged call.
     */
    fun putTags(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)
        listeners.forEach { it.onTagsChanged(this.tags) }
    }

    /**
     * Public, unlike the other clear helpers, so callers can drop the responsible selection alone.
     */
    fun clearEmployees() = clear(responsible) {
        listeners.forEach { it.onResponsibleChanged(responsible) }
    }

    private fun clearMembers() = clear(members) {
        listeners.forEach { it.onMemberChanged(members) }
    }

    private fun clearTags() = clear(tags) {
        listeners.forEach { it.onTagsChanged(tags) }
    }

    private fun clearControllers() = clear(controller) {
        listeners.forEach { it.onControllerChanged(controller) }
    }

    private fun clearCounterparts() = clear(contacts) {
        listeners.forEach { it.onContactsChanged(contacts) }
    }

    private fun clearAssets() = clear(assets) {
        listeners.forEach { it.onAssetsChanged(assets) }
    }

    private fun restoreEmployees() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            responsible = it.responsible.toMutableList()
        } ?: responsible.clear()
    }

    private fun restoreMembers() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            members = it.members.toMutableList()
        } ?: members.clear()
    }

    private fun restoreCounterparts() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            contacts = it.contacts.toMutableList()
        } ?: contacts.clear()
    }

    private fun restoreAssets() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            assets = it.assets.toMutableList()
        } ?: assets.clear()
    }

    private fun restoreTags() {
        (lastAppliedFilter as? OrderFilterManager)?.let {
            tags = it.tags.toMutableList()
        } ?: tags.clear()
    }

    /**
     * Query parameter names written by buildQuery. Each date range uses a _gte and _lte pair.
     */
    companion object {
        private const val KEY_STATUS_QUERY = "status"
        private const val KEY_IS_OUTDATED_QUERY = "is_outdated"
        private const val KEY_EMPLOYEE_QUERY = "employee"
        private const val KEY_CONTROLLER_QUERY = "controller"
        private const val KEY_PAID_QUERY = "paid"
        private const val KEY_MEMBER_QUERY = "members"
        private const val KEY_KIND_QUERY = "kind"
        private const val KEY_IS_CUSTOMER_QUERY = "is_customer"
        private const val KEY_COUNTERPART_WORKSPACE_QUERY = "counterpart_workspace"
        private const val KEY_COUNTERPART_QUERY = "counterpart"
        private const val KEY_ASSET = "asset"
        private const val KEY_IS_FAVORITE = "is_favorite"
        private const val KEY_TAGS_CONDITION = "tags_condition"
        private const val KEY_TAGS_IDS = "tags_ids"
        private const val KEY_DATE_CREATED_GTE_QUERY = "created_at_gte"
        private const val KEY_DATE_CREATED_LTE_QUERY = "created_at_lte"
        private const val KEY_DATE_START_GTE_QUERY = "date_start_gte"
        private const val KEY_DATE_START_LTE_QUERY = "date_start_lte"
        private const val KEY_DATE_END_GTE_QUERY = "date_end_gte"
        private const val KEY_DATE_END_LTE_QUERY = "date_end_lte"
        private const val KEY_DATE_COMPLETED_GTE_QUERY = "completed_at_gte"
        private const val KEY_DATE_COMPLETED_LTE_QUERY = "completed_at_lte"
        private const val KEY_ORDERING_QUERY = "ordering"
    }
}
