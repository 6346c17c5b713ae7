/*
 * Edit and delete callbacks, each handed the affected TransactionRecordEntity.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.order.TransactionRecordEntity

interface OnTransactionRecordActionsClickListener {
    fun onEditActionClick(transaction: TransactionRecordEntity)
    fun onDeleteActionClick(transaction: TransactionRecordEntity)
}
