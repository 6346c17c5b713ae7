/*
 * Defines the calls a presenter uses to drive the marketplace filter screen. Each annotation picks
 * the Moxy strategy that decides whether a call is kept for a view that attaches later. Calls
 * marked AddToEndSingle set current state, such as chosen categories, regions, dates, prices and
 * field visibility, and only the newest call per method is kept. Calls marked OneExecution open
 * dialogs or pickers and run once.
 */
package com.dortevel.android.presentation.view.filters

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.domain.enums.FilterType
import com.dortevel.android.domain.enums.orders.FilterDateItem
import com.dortevel.android.presentation.view.base.BaseFilterView

import java.util.Calendar

import kotlin.Unit

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * BaseFilterView adds the shared calls, such as clearFilters, goBack and the snackbar and error
 * calls, which the state class must also forward.
 */
interface MarketplaceFilterView : BaseFilterView {
    @OneExecution
    fun openCategorySelectionDialog(filterType: FilterType)

    @OneExecution
    fun openRegionSelectionDialog(filterType: FilterType)

    /**
     * As a OneExecution call, a pending openCalendar keeps both the starting calendar and the
     * onSelected callback until a view runs it once.
     */
    @OneExecution
    fun openCalendar(calendar: Calendar, onSelected: (Int, Int, Int) -> Unit)

    @AddToEndSingle
    fun setupSelectedCategories(categories: List<CategoryRealm>)

    @AddToEndSingle
    fun setupSelectedRegions(regions: List<RegionEmployeeBean>)

    @AddToEndSingle
    fun setupDateEndSelector(selectedItem: FilterDateItem?)

    @AddToEndSingle
    fun setupCustomerTypeFilterItem(customerType: CustomerType?)

    @AddToEndSingle
    fun setupCustomerTypeSelector(customerType: CustomerType?)

    @OneExecution
    fun openIsCustomer()

    @OneExecution
    fun openDateEndSelector()

    @AddToEndSingle
    fun setupIsRated(isRated: Boolean)

    @AddToEndSingle
    fun setupDateFilterItem(selectedItem: FilterDateItem?)

    /**
     * showDateFields and hideDateFields are separate AddToEndSingle methods, so neither replaces
     * the other; whichever was called last is replayed last.
     */
    @AddToEndSingle
    fun showDateFields()

    @AddToEndSingle
    fun hideDateFields()

    @AddToEndSingle
    fun setupDateStart(dateStart: Calendar?)

    @AddToEndSingle
    fun setupDateEnd(dateEnd: Calendar?)

    @AddToEndSingle
    fun setupPriceStart(priceStart: String?)

    @AddToEndSingle
    fun setupPriceEnd(priceEnd: String?)
}
