/*
 * Adds a close command to the attach-files view contract, run once and never replayed.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion

import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import moxy.viewstate.strategy.alias.OneExecution

interface OrderCompletionView : BaseAttachFilesView {
    @OneExecution
    fun close()
}
