/*
 * Declares the negotiation screen's view contract: its four own commands default through
 * @OneExecution to run-once queuing, and the rest come through BaseAttachFilesView.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation

import android.net.Uri
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface OrderNegotiationView: BaseAttachFilesView {
    fun goBack()
    fun openDataTimePicker(onTimeSelected: (customerLocalTime: Int, customerLocalDate: Int) -> Unit)
    fun showFileViewer(uri: Uri, mimeType: String)
    fun openCurrencySelectionDialog(selectedCurrency: String?)
}
