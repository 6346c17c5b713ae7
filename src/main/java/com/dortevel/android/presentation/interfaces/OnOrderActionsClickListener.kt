/*
 * Callbacks for the edit, copy and delete actions, each handed the affected OrderMainEntity.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.order.OrderMainEntity

interface OnOrderActionsClickListener {
    fun onEditActionClick(order: OrderMainEntity)
    fun onCopyActionClick(order: OrderMainEntity)
    fun onDeleteActionClick(order: OrderMainEntity)
}
