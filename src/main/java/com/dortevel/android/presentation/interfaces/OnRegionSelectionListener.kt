/*
 * Callback that reports a RegionEmployeeBean and whether it is now selected.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean

interface OnRegionSelectionListener {
    fun onRegionSelected(region: RegionEmployeeBean, isSelected: Boolean)
}
