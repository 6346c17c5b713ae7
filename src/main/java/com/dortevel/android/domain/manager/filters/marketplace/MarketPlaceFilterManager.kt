/*
 * Holds a marketplace filter (regions, categories, customer type, rated flag, price bounds and a
 * date range), tells change listeners about edits and turns the selections into a request query
 * map. Edits go through setters and put/remove methods that call OnMarketplaceFilterChangeListener
 * callbacks; apply() runs the inherited apply and then notifies IsFilterApplyListener subscribers.
 * restorePreviousState copies values back from the inherited lastAppliedFilter, or resets to
 * defaults when it is missing or not a MarketPlaceFilterManager. Setting dateItem recomputes
 * dateStart and dateEnd from the current clock, so it must come before any explicit dates that
 * should survive.
 */
package com.dortevel.android.domain.manager.filters.marketplace

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.domain.enums.orders.FilterDateItem
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.components.ext.endMonth
import com.dortevel.components.ext.endWeek
import com.dortevel.components.ext.finishDay
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.prevMonth
import com.dortevel.components.ext.prevWeek
import com.dortevel.components.ext.startDay
import com.dortevel.components.ext.startMonth
import com.dortevel.components.ext.startWeek
import com.dortevel.components.ext.yesterday
import java.util.Calendar

class MarketPlaceFilterManager : BaseFilterManager<OnMarketplaceFilterChangeListener> {

    /**
     * A second listener list, separate from the inherited listeners, for callers that only care
     * that the filter was applied.
     */
    var isFilterApplyListeners: MutableList<IsFilterApplyListener> = ArrayList()

    interface IsFilterApplyListener {
        fun isFilterApply()
    }

    fun subscribeIsApplyListeners(listener: IsFilterApplyListener) {
        isFilterApplyListeners.add(listener)
    }

    fun unsubscribeIsApplyListeners(listener: IsFilterApplyListener) {
        // Removes only the first matching entry, so a listener subscribed twice stays subscribed
        // once.
        isFilterApplyListeners.remove(listener)
    }

    override fun apply() {
        super.apply()
        // Subscribers run after the inherited apply returns, in subscription order.
        isFilterApplyListeners.forEach { it.isFilterApply() }
    }


// Region =============================================================================================================

    var regions: MutableList<RegionEmployeeBean> = ArrayList()

    fun putRegion(region: RegionEmployeeBean, isSelected: Boolean) {
        // The list is changed by the inherited put, and the whole updated list is passed to each
        // listener.
        put(regions, region, isSelected) {
            listeners.forEach { it.onRegionsChanged(regions) }
        }
    }

    fun removeRegion(regionId: Int) {
        // Removes every region with this id, and listeners are notified even when nothing matched.
        regions.removeAll { it.id == regionId }
        listeners.forEach { it.onRegionsChanged(regions) }
    }

    private fun clearRegions() {
        clear(regions) {
            listeners.forEach { it.onRegionsChanged(regions) }
        }
    }

    private fun restoreRegions() {
        (lastAppliedFilter as? MarketPlaceFilterManager)?.apply {
            // Assigns a fresh copy so later edits here leave the applied filter's list unchanged;
            // the fallback clear() sends no onRegionsChanged.
            this@MarketPlaceFilterManager.regions = this.regions.toMutableList()
        } ?: regions.clear()
    }


// Categories =========================================================================================================

    var categories: MutableList<CategoryRealm> = ArrayList()

    fun putCategory(category: CategoryRealm, isSelected: Boolean) {
        put(categories, category, isSelected) {
            listeners.forEach { it.onCategoriesChanged(categories) }
        }
    }

    fun removeCategory(categoryId: Int) {
        categories.removeAll { it.id == categoryId }
        listeners.forEach { it.onCategoriesChanged(categories) }
    }

    private fun clearCategories() {
        clear(categories) {
            listeners.forEach { it.onCategoriesChanged(categories) }
        }
    }

    private fun restoreCategories() {
        (lastAppliedFilter as? MarketPlaceFilterManager)?.apply {
            // Same rule as for regions: copy the applied list, or empty the list silently when
            // there is no usable applied filter.
            this@MarketPlaceFilterManager.categories = this.categories.toMutableList()
        } ?: categories.clear()
    }

// CUSTOMER TYPE ======================================================================================================

    var customerType: CustomerType = CustomerType.ALL
        set(value) {
            field = value
            listeners.forEach { it.onCustomerTypeChanged(value) }
        }


// IS RATED ===========================================================================================================

    var isRated: Boolean = false
        set(value) {
            field = value
            listeners.forEach { it.onIsRatedChanged(value) }
        }

// PRICE ==============================================================================================================

    // Listeners are only notified when the price is cleared
    var priceStart: String? = null
        set(value) {
            field = value
            if (value == null) {
                listeners.forEach { it.onPriceStartChanged(value) }
            }
        }

    var priceEnd: String? = null
        set(value) {
            field = value
            if (value == null) {
                listeners.forEach { it.onPriceEndChanged(value) }
            }
        }


// DATE ===============================================================================================================

    var dateStart: Calendar? = null
        set(value) {
            field = value
            listeners.forEach { it.onDateStartChanged(value) }
        }
    var dateEnd: Calendar? = null
        set(value) {
            field = value
            listeners.forEach { it.onDateEndChanged(value) }
        }
    var dateItem: FilterDateItem = FilterDateItem.ALL_PERIOD
        set(value) {
            field = value
            // Dates are recomputed before onDateItemChanged fires, so listeners get
            // onDateStartChanged and onDateEndChanged first.
            setupDateFields()
            listeners.forEach { it.onDateItemChanged(value) }
        }

// INIT ===============================================================================================================

    constructor() : super()

    constructor(manager: MarketPlaceFilterManager) : super() {
        // The lists are new, but their elements are the same objects as in the source manager.
        regions.addAll(manager.regions)
        categories.addAll(manager.categories)
        customerType = manager.customerType
        isRated = manager.isRated
        priceStart = manager.priceStart
        priceEnd = manager.priceEnd
        // dateItem is set before the dates so the copied dates replace the ones computed from the
        // current clock; a TODAY filter copied the next day keeps the original day's bounds.
        dateItem = manager.dateItem
        dateStart = manager.dateStart
        dateEnd = manager.dateEnd
    }

    override fun clone(): BaseFilterManager<OnMarketplaceFilterChangeListener> = MarketPlaceFilterManager()


// COMMON =============================================================================================================

    override fun buildQuery(): HashMap<String, String> {
        val query = HashMap<String, String>()

        // Ids are comma-joined in list order, for example categories with ids 3 and 7 give
        // category=3,7.
        if (categories.isNotEmpty()) query["category"] = categories.joinToString(",") { it.id.toString() }
        if (regions.isNotEmpty()) query["regions"] = regions.joinToString(",") { it.id.toString() }
        // Both date bounds limit the item's end date; if formatting yields null, the key is still
        // sent with an empty value.
        dateStart?.let { query["date_end_gte"] = it.time.inSimpleDateTimeFormat() ?: ""  }
        dateEnd?.let { query["date_end_lte"] = it.time.inSimpleDateTimeFormat() ?: "" }
        // Price strings are sent as stored, so an empty string still adds the key.
        priceStart?.let { query["price_gte"] = it }
        priceEnd?.let { query["price_lte"] = it }
        // ALL leaves the key out; INDIVIDUAL sends "true" and any other type sends "false".
        if (customerType != CustomerType.ALL) query["is_individual"] = (customerType == CustomerType.INDIVIDUAL).toString()
        // Only a true value is sent; false leaves the key out.
        if (isRated) query["is_rated"] = isRated.toString()
        return query
    }

    /**
     * Each step goes through a setter or a clear helper, so listeners hear about every reset; the
     * dates are nulled twice, once by the ALL_PERIOD date item and again explicitly.
     */
    override fun clearFilter() {
        clearCategories()
        clearRegions()
        isRated = false
        customerType = CustomerType.ALL
        dateItem = FilterDateItem.ALL_PERIOD
        dateStart = null
        dateEnd = null
        priceStart = null
        priceEnd = null
    }

    override fun restorePreviousState() {
        restoreCategories()
        restoreRegions()
        customerType = (lastAppliedFilter as? MarketPlaceFilterManager)?.customerType ?: CustomerType.ALL
        isRated = (lastAppliedFilter as? MarketPlaceFilterManager)?.isRated ?: false
        // Restoring dateItem first recomputes dates from now, then the two lines below overwrite
        // them with the applied filter's stored dates.
        dateItem = (lastAppliedFilter as? MarketPlaceFilterManager)?.dateItem ?: FilterDateItem.ALL_PERIOD
        dateStart = (lastAppliedFilter as? MarketPlaceFilterManager)?.dateStart
        dateEnd = (lastAppliedFilter as? MarketPlaceFilterManager)?.dateEnd
        priceStart = (lastAppliedFilter as? MarketPlaceFilterManager)?.priceStart
        priceEnd = (lastAppliedFilter as? MarketPlaceFilterManager)?.priceEnd
    }

    /**
     * An empty price string counts as not set here, although buildQuery still sends it; a
     * non-default dateItem counts even when both dates are null.
     */
    override fun isFilterApplied(): Boolean =
            categories.isNotEmpty() ||
            regions.isNotEmpty() ||
            isRated ||
            dateStart != null || dateEnd != null ||
            !priceEnd.isNullOrEmpty() || !priceStart.isNullOrEmpty() ||
            (dateItem != FilterDateItem.ALL_PERIOD) || (customerType != CustomerType.ALL)


// DATE ===============================================================================================================

    private fun setupDateFields() {
        // A FilterDateItem not listed here falls to the else branch and leaves dateStart and
        // dateEnd as they are.
        when(dateItem) {
            FilterDateItem.ALL_PERIOD -> setDate(null, null)
            FilterDateItem.TODAY -> setupDateToday()
            FilterDateItem.YESTERDAY -> setupDateYesterday()
            FilterDateItem.CURRENT_WEEK -> setupDateCurrentWeek()
            FilterDateItem.CURRENT_MONTH -> setupDateCurrentMonth()
            FilterDateItem.LAST_WEEK -> setupDateLastWeek()
            FilterDateItem.LAST_MONTH -> setupDateLastMonth()
            else -> {}
        }
    }

    /**
     * The current moment, read anew on each use.
     */
    private val now: Calendar
        get() = Calendar.getInstance()

    private fun setupDateToday() {
        // Each read of now makes its own Calendar, so the start and end bounds come from separate
        // instances.
        setDate(now.startDay(), now.finishDay())
    }


    private fun setupDateYesterday() {
        val yesterday = yesterday()
        setDate(yesterday.startDay(), yesterday.finishDay())
    }

    private fun setupDateCurrentWeek() {
        setDate(now.startWeek().startDay(), now.endWeek().finishDay())
    }

    private fun setupDateCurrentMonth() {
        setDate(now.startMonth().startDay(), now.endMonth().finishDay())
    }

    private fun setupDateLastWeek() {
        // The previous week's date is taken once and both bounds are derived from it.
        val prevWeek = now.prevWeek()
        setDate(prevWeek.startWeek().startDay(), prevWeek.endWeek().finishDay())
    }

    private fun setupDateLastMonth() {
        val prevMonth = now.prevMonth()
        setDate(prevMonth.startMonth().startDay(), prevMonth.endMonth().finishDay())
    }

    /**
     * Start is set before end, so onDateStartChanged always fires before onDateEndChanged.
     */
    private fun setDate(start: Calendar?, end: Calendar?) {
        dateStart = start
        dateEnd = end
    }
}
