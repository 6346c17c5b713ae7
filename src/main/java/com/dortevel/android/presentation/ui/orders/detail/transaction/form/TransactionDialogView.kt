package com.dortevel.android.presentation.ui.orders.detail.transaction.form

import com.dortevel.android.presentation.view.base.BaseView
import java.util.Calendar
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Interface: [TransactionDialogView]
 * The View (V) layer interface in the MVP architecture for the transaction form.
 * It extends [BaseView] and includes methods specific to the transaction form functionality.
 */
interface TransactionDialogView : BaseView {

    /**
     * Opens the calendar date picker dialog.
     *
     * @param calendar The initial date to display.
     * @param onSelected Callback function to handle the selected date.
     */
    @OneExecution
    fun openCalendarDatePicker(calendar: Calendar, onSelected: (Int, Int, Int) -> Unit)

    /**
     * Sets up the payment date and time value in the UI.
     *
     * @param paymentDateTimeValue The formatted date and time string.
     */
    @AddToEndSingle
    fun setupPaymentDateTime(paymentDateTimeValue: String)

    /**
     * Dismisses the transaction form dialog.
     */
    @OneExecution
    fun dismiss()
}
