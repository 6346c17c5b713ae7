/*
 * Declares the callbacks for marketplace filter fields. There is one callback each for customer
 * type, start and end dates, a date preset, price bounds given as nullable strings, a rated flag,
 * and the region and category selections. Each method receives the new value of one field.
 */
package com.dortevel.android.domain.manager.filters.marketplace

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.domain.enums.orders.FilterDateItem
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener
import java.util.Calendar

interface OnMarketplaceFilterChangeListener : BaseFilterChangeListener {
    fun onCustomerTypeChanged(customerType: CustomerType)
    fun onDateStartChanged(dateStart: Calendar?)
    fun onDateEndChanged(dateEnd: Calendar?)
    fun onDateItemChanged(dateItem: FilterDateItem)
    fun onPriceStartChanged(priceStart: String?)
    fun onPriceEndChanged(priceEnd: String?)
    fun onIsRatedChanged(isRated: Boolean)
    fun onRegionsChanged(regions: List<RegionEmployeeBean>)
    fun onCategoriesChanged(categories: List<CategoryRealm>)
}
