/*
 * Declares the screen contract for a contact's history. The presenter pushes a State through
 * applyState and one-off Event values through applyEvent, alongside the file-attachment calls
 * inherited from BaseAttachFilesView.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history

import com.dortevel.android.domain.entities.contact.ContactLog
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ContactHistoryView : BaseAttachFilesView {
    sealed class Event {
        data class ScrollToBottom(val isAnyway: Boolean) : Event()
        data class OpenFileViewer(val url: String, val file: FileModel) : Event()
        data class OpenGoogleAccountNotFoundScreen(
            val workspaceId: Int,
            val fileId: Int,
            val fileName: String
        ) : Event()
        data class OpenGoogleDrive(val url: String) : Event()
        data class AddLogItem(val log: ContactLog) : Event()
        object GoBack : Event()
        object ClearMessageField : Event()
        object ResetOffset : Event()
    }

    /**
     * All screen states go through one command, so only the most recent State, whatever its
     * subclass, is kept for a returning view.
     */
    sealed class State {
        data class ShowLogs(
            val isRefresh: Boolean,
            val logs: List<ContactLog>
        ) : State()
        data class Error(val message: String) : State()
        data class Loading(val show: Boolean) : State()
        data class ShowEmptyView(val isVisible: Boolean) : State()
    }

    @AddToEndSingle
    fun applyState(state: State)

    @OneExecution
    fun applyEvent(event: Event)
}
