/*
 * Declares the region picking screen contract: the latest region list with its selected ids is
 * kept for reattached views, while going back is delivered once.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface RegionSelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun onSuccessLoadRegions(regions: List<RegionEmployeeBean>, selectedRegionsIds: Set<Int>)

    @OneExecution
    fun goBack()

}
