/*
 * Callback that receives the NegotiationItem whose delete action was triggered.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.network.io.dto.orders.NegotiationItem

interface OnOrderNegotiationClickListener {
    fun onDeleteClick(item: NegotiationItem)
}
