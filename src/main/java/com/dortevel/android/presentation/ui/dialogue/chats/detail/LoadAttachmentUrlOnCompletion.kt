/*
 * Completion hook for a String flow that hides the presenter's progress without checking whether
 * the flow failed.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import kotlinx.coroutines.flow.FlowCollector

private class LoadAttachmentUrlOnCompletion(private val presenter: ChannelChatDetailPresenter) {
    suspend operator fun invoke(flowCollector: FlowCollector<String>, throwable: Throwable?) {
        presenter.viewState.hideProgress()
    }
}
