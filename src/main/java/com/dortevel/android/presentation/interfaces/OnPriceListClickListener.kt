/*
 * Callback that receives the PriceListEntity whose delete action was triggered.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.workspace.PriceListEntity

interface OnPriceListClickListener {
    fun onDeleteActionClick(priceListData: PriceListEntity)
}
