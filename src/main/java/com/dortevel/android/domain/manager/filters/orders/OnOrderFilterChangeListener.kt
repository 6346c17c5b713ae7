/*
 * Declares the callbacks for order filter fields, and each method carries the new value of one
 * field. The fields are role and side choices, two boolean toggles, and tag, paid-status, status
 * and asset selections with a tag matching option. They also include four date ranges, three
 * employee lists, and company and contact selections.
 */
package com.dortevel.android.domain.manager.filters.orders

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole
import com.dortevel.android.domain.entities.orders.filter.FilterOrderSide
import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus
import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar

interface OnOrderFilterChangeListener : BaseFilterChangeListener {
    fun onOrderRoleChanged(orderRole: FilterOrderRole)
    fun onHideExpiredChanged(isChecked: Boolean)
    fun onOnlyPastDueChanged(isChecked: Boolean)
    fun onTagsChanged(tags: List<Tag>)
    fun onPaidStatusChanged(paidStatus: List<FilterPaidStatus>)
    /**
     * Order statuses arrive as a Set, so no status repeats, while paid statuses arrive as a List.
     */
    fun onOrderStatusChanged(ordersStatus: Set<FilterOrderStatus>)
    /**
     * Each date callback takes the whole range as one nullable start-and-end pair rather than two
     * separate bounds.
     */
    fun onDateStartChanged(dateRange: Pair<Calendar, Calendar>?)
    fun onDateEndChanged(dateRange: Pair<Calendar, Calendar>?)
    fun onDateFinishChanged(dateRange: Pair<Calendar, Calendar>?)
    fun onDateCreatedChanged(dateRange: Pair<Calendar, Calendar>?)
    fun onResponsibleChanged(employees: List<EmployeeShort>)
    fun onControllerChanged(employees: List<EmployeeShort>)
    fun onMemberChanged(members: List<EmployeeShort>)
    fun onCompaniesChanged(workspaces: List<CounterpartWorkspace>)
    fun onContactsChanged(counterparts: List<Counterpart>)
    fun onOrderSideChanged(orderSide: FilterOrderSide)
    fun onAssetsChanged(assets: List<Asset>)
    fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption)
}
