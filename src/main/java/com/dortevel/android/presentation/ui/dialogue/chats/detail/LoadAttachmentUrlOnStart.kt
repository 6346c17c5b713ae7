/*
 * Start hook for a String flow that shows the presenter's progress indicator before any value
 * arrives.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import kotlinx.coroutines.flow.FlowCollector

private class LoadAttachmentUrlOnStart(private val presenter: ChannelChatDetailPresenter) {
    suspend operator fun invoke(flowCollector: FlowCollector<String>) {
        presenter.viewState.showProgress()
    }
}
