/*
 * Presenter for the marketplace filter screen that holds no filter values itself: it reads and
 * writes them on the injected MarketPlaceFilterManager and mirrors them into the Moxy view state.
 * When the first view attaches, it subscribes to the manager and pushes every current value to the
 * view. Later changes come back through the listener callbacks. User input is forwarded to the
 * manager, date and price ranges are checked for crossing, and applying goes through only when
 * both price bounds agree.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.R
import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.domain.enums.FilterType
import com.dortevel.android.domain.enums.orders.FilterDateItem
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager
import com.dortevel.android.domain.manager.filters.marketplace.OnMarketplaceFilterChangeListener
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.android.presentation.view.filters.MarketplaceFilterView
import com.dortevel.components.ext.finishDay
import com.dortevel.components.ext.startDay
import java.util.Calendar
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class MarketplaceFilterPresenter : BaseFilterPresenter<MarketplaceFilterView>(), OnMarketplaceFilterChangeListener {

    @Inject
    lateinit var manager: MarketPlaceFilterManager

    init {
        // Fills manager while the presenter is being constructed, before onFirstViewAttach reads
        // it.
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Subscribing before pushing the initial values means any later change the manager reports
        // reaches the view through the on...Changed callbacks.
        manager.subscribe(this)

        viewState.setupSelectedCategories(manager.categories)
        viewState.setupSelectedRegions(manager.regions)

        viewState.setupCustomerTypeSelector(manager.customerType)
        viewState.setupIsRated(manager.isRated)

        viewState.setupPriceEnd(manager.priceEnd)
        viewState.setupPriceStart(manager.priceStart)

        viewState.setupDateFilterItem(manager.dateItem)
        // Both date-item setups receive the same dateItem. The start and end fields are then
        // filled from whatever dates the manager already holds, which may be null.
        viewState.setupDateEndSelector(manager.dateItem)

        updateDateStart()
        updateDateEnd()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the manager from calling back into this presenter after it is destroyed.
        manager.unsubscribe(this)
    }

    fun onCategoryClick() {
        viewState.openCategorySelectionDialog(FilterType.MARKETPLACE)
    }

    fun onRegionClick() {
        viewState.openRegionSelectionDialog(FilterType.MARKETPLACE)
    }

    fun onBackPressed() {
        // Backing out never calls applyFilter; it only asks the manager to restore its previous
        // state.
        restoreFilterState()
    }

    override fun onResetFilterClick() {
        manager.clearFilter()
        viewState.clearFilters()
    }

    override fun applyFilter() {
        // The && short-circuits. With priceStart "500" and priceEnd "100", the start check fails
        // and shows the long snackbar, and the end check never runs, so only one message appears.
        val isPriceRangeNotCrossed = checkIfValidPriceStart(manager.priceStart) && checkIfValidPriceEnd(manager.priceEnd)

        if (isPriceRangeNotCrossed) {
            // Base handling runs before the manager applies, and neither runs when the range is
            // crossed.
            super.applyFilter()
            manager.apply()
        }
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // A workspace switch drops all filter values.
        manager.clearFilter()
    }

    override fun onCategoriesChanged(categories: List<CategoryRealm>) {
        viewState.setupSelectedCategories(categories)
    }

    override fun onIsRatedChanged(isRated: Boolean) {
        viewState.setupIsRated(isRated)
    }

    override fun onRegionsChanged(regions: List<RegionEmployeeBean>) {
        viewState.setupSelectedRegions(regions)
    }

    override fun onDateItemChanged(dateItem: FilterDateItem) {
        viewState.setupDateFilterItem(dateItem)
        // Recomputes the date range after the view shows the new item; only SELECT_PERIOD changes
        // it.
        updateDateFilterItem()
    }

    override fun onCustomerTypeChanged(customerType: CustomerType) {
        viewState.setupCustomerTypeFilterItem(customerType)
    }

    override fun onPriceStartChanged(priceStart: String?) {
        viewState.setupPriceStart(priceStart)
    }

    override fun onPriceEndChanged(priceEnd: String?) {
        viewState.setupPriceEnd(priceEnd)
    }

    override fun onDateStartChanged(dateStart: Calendar?) {
        viewState.setupDateStart(dateStart)
    }

    override fun onDateEndChanged(dateEnd: Calendar?) {
        viewState.setupDateEnd(dateEnd)
    }

    fun onDeleteSelectedCategoryClick(categoryId: Int) {
        manager.removeCategory(categoryId)
    }

    fun changeIsRated(isRated: Boolean) {
        manager.isRated = isRated
    }

    fun changePriceStart(priceStart: String?) {
        manager.priceStart = priceStart
    }

    fun changePriceEnd(priceEnd: String?) {
        manager.priceEnd = priceEnd
    }

    fun onSideClick() {
        viewState.openIsCustomer()
    }

    fun onDateItemClick() {
        viewState.openDateEndSelector()
    }

    fun onFilterItemSelected(item: FilterDateItem) {
        manager.dateItem = item
    }

    fun onCustomerTypeSelected(item: CustomerType) {
        manager.customerType = item
    }

    fun onDateStartClick() {
        // The picker opens on the stored start date, or on the current time when none is set, and
        // the chosen date comes back through onDateStartSelected.
        viewState.openCalendar(manager.dateStart ?: Calendar.getInstance(), ::onDateStartSelected)
    }

    fun onDateEndClick() {
        viewState.openCalendar(manager.dateEnd ?: Calendar.getInstance(), ::onDateEndSelected)
    }

    fun onDeleteSelectedRegionClick(regionId: Int) {
        manager.removeRegion(regionId)
    }

    private fun onDateStartSelected(year: Int, month: Int, dayOfMonth: Int) {
        // A Calendar is created lazily so set() has something to write into. set() changes only
        // year, month (zero-based, as Calendar expects) and day, keeping the time of day already
        // on it.
        if (manager.dateStart == null) {
            manager.dateStart = Calendar.getInstance()
        }

        manager.dateStart?.set(year, month, dayOfMonth)
        // The picked date is already stored on the manager before this check. A start after
        // dateEnd only shows a message and leaves the displayed start unchanged.
        checkIfValidDateStart(manager.dateStart)
    }

    private fun checkIfValidPriceStart(priceStart: String?): Boolean {
        // An empty bound on either side leaves nothing to compare, so the check passes.
        if (priceStart.isNullOrEmpty()) {
            return true
        }

        val priceEnd = manager.priceEnd ?: return true

        if (priceEnd.isEmpty()) {
            return true
        }

        // The comparison is strict, so equal prices pass: "100" against "100" is accepted.
        return if (priceStart.toDouble() > priceEnd.toDouble()) {
            viewState.snackBarLong(R.string.msg_price_start_not_must_be_greater_price_finish)
            false
        } else {
            true
        }
    }

    private fun checkIfValidPriceEnd(priceEnd: String?): Boolean {
        if (priceEnd.isNullOrEmpty()) {
            return true
        }

        val priceStart = manager.priceStart ?: return true

        if (priceStart.isEmpty()) {
            return true
        }

        // Also strict, so equal values pass. priceEnd "50" against priceStart "80" is rejected
        // with the short snackbar.
        return if (priceEnd.toDouble() < priceStart.toDouble()) {
            viewState.snackBarShort(R.string.msg_price_end_not_must_be_greater_price_start)
            false
        } else {
            true
        }
    }

    private fun checkIfValidDateStart(calendar: Calendar?) {
        // When dateEnd is null, Calendar.after returns false, so any start is accepted and shown.
        if (calendar?.after(manager.dateEnd)!!) {
            viewState.snackBarShort(R.string.msg_date_start_not_must_be_greater_date_finish)
        } else {
            updateDateStart()
        }
    }

    private fun updateDateStart() {
        viewState.setupDateStart(manager.dateStart)
    }

    private fun onDateEndSelected(year: Int, month: Int, dayOfMonth: Int) {
        if (manager.dateEnd == null) {
            manager.dateEnd = Calendar.getInstance()
        }

        // Same lazy creation and in-place set as the start date, so the end keeps the time of day
        // of the Calendar it reuses or was created with.
        manager.dateEnd?.set(year, month, dayOfMonth)
        checkIfValidDateEnd(manager.dateEnd)
    }

    private fun checkIfValidDateEnd(calendar: Calendar?) {
        // before() is strict, so an end at the same instant as the start passes. With dateStart
        // null, before() is false and the end is shown.
        if (calendar?.before(manager.dateStart)!!) {
            viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_date_start)
        } else {
            updateDateEnd()
        }
    }

    private fun updateDateEnd() {
        viewState.setupDateEnd(manager.dateEnd)
    }

    private fun updateDateFilterItem() {
        val calendar = Calendar.getInstance()

        // Only SELECT_PERIOD seeds the range, from startDay and finishDay of the current time, and
        // reveals the date fields. Other items leave dateStart and dateEnd as they are.
        if (manager.dateItem == FilterDateItem.SELECT_PERIOD) {
            manager.dateStart = calendar.startDay()
            manager.dateEnd = calendar.finishDay()

            viewState.showDateFields()
            viewState.setupDateStart(manager.dateStart)
            viewState.setupDateEnd(manager.dateEnd)
        }
    }

    private fun restoreFilterState() {
        manager.restorePreviousState()
    }
}
