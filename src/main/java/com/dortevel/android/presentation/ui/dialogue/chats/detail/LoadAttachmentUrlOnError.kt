/*
 * Error hook for a String flow that ignores the collector and passes the throwable to the
 * presenter's handleError.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import kotlinx.coroutines.flow.FlowCollector

private class LoadAttachmentUrlOnError(private val presenter: ChannelChatDetailPresenter) {
    suspend operator fun invoke(flowCollector: FlowCollector<String>, throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
