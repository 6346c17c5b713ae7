/*
 * Edits the channel-chat filter through a filter manager that the model holds, and keeps the view
 * in step with it. Once attached, the presenter registers as the manager's change listener, and
 * each callback passes the new list straight to the matching view setter. User picks go to the
 * manager's put methods. Apply, reset and back press call apply, clearFilter and
 * restorePreviousState on the manager. Only the channel dialog waits on loaded data; the other
 * dialogs open with the selections the manager already holds.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatStatus
import com.dortevel.android.domain.manager.filters.dialogue.OnDialogueFilterChangeListener
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import moxy.presenterScope

class ChannelChatFilterPresenter @Inject constructor(
    private val channelChatModel: ChannelChatFilterModel
) : BaseFilterPresenter<ChannelChatFilterView>(), OnDialogueFilterChangeListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing here pairs with the unsubscribe in onDestroy, so the manager keeps no
        // listener after this presenter is destroyed.
        channelChatModel.filterManager.subscribe(this)

        // Seeds the view with the selections already in the manager, so a reopened screen shows
        // the filter that is in place.
        viewState.setupSelectedChannels(channelChatModel.filterManager.channels)
        viewState.setupSelectedChannelChatStatuses(channelChatModel.filterManager.channelChatStatuses)
        viewState.setupSelectedEmployees(channelChatModel.filterManager.responsibles)
        viewState.setupSelectedChannelChatKinds(channelChatModel.filterManager.channelKinds)
    }

    override fun onDestroy() {
        super.onDestroy()
        channelChatModel.filterManager.unsubscribe(this)
    }

    override fun onResetFilterClick() {
        // Clears the manager and also resets the view directly.
        channelChatModel.filterManager.clearFilter()
        viewState.clearFilters()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // A workspace switch clears every selection in the manager.
        channelChatModel.filterManager.clearFilter()
    }

    override fun applyFilter() {
        super.applyFilter()
        // The base applyFilter runs before the manager applies the selections.
        channelChatModel.filterManager.apply()
    }

    override fun onResponsibleChanged(employee: List<EmployeeEntity>) {
        viewState.setupSelectedEmployees(employee)
    }

    override fun onChannelChatStatusChanged(channelChatStatuses: List<ChannelChatStatus>) {
        viewState.setupSelectedChannelChatStatuses(channelChatStatuses)
    }

    override fun onChannelsChanged(channelTypes: List<Channel>) {
        viewState.setupSelectedChannels(channelTypes)
    }

    override fun onChannelKindChanged(channelKinds: List<ChannelKind>) {
        viewState.setupSelectedChannelChatKinds(channelKinds)
    }

    fun onBackPressed() {
        // Back press calls restorePreviousState on the manager instead of apply.
        restoreFilterState()
    }

    fun openChannelSelectionDialog() {
        presenterScope.launch {
            // Each emitted channel list opens the dialog, with the current selections marked; a
            // failure goes to handleError and opens no dialog.
            channelChatModel.loadChannels()
                .catch {
                    handleError(it)
                }.collect {
                    viewState.openChannelSelectionDialog(it, channelChatModel.filterManager.channels)
                }
        }
    }

    fun openChannelChatStatusSelectionDialog() {
        viewState.openChannelChatStatusSelectionDialog(channelChatModel.filterManager.channelChatStatuses)
    }

    fun openChannelChatKindSelectionDialog() {
        viewState.openChannelChatKindSelectionDialog(channelChatModel.filterManager.channelKinds)
    }

    fun openEmployeeSelectionDialog() {
        viewState.openEmployeeSelectionDialog(
            getCurrentWorkspaceId(),
            ArrayList(channelChatModel.filterManager.responsibles.map { it.id })
        )
    }

    fun selectEmployee(item: EmployeeEntity, selected: Boolean) {
        // The checked flag goes to the manager unchanged; the other select methods follow the same
        // pattern.
        channelChatModel.filterManager.putResponsible(item, selected)
    }

    fun selectChannel(item: Channel, selected: Boolean) {
        channelChatModel.filterManager.putChannel(item, selected)
    }

    fun selectChannelChatStatus(item: ChannelChatStatus, selected: Boolean) {
        channelChatModel.filterManager.putChannelChatStatus(item, selected)
    }

    fun selectChannelChatKind(item: ChannelKind, selected: Boolean) {
        channelChatModel.filterManager.putChannelKind(item, selected)
    }

    private fun restoreFilterState() {
        channelChatModel.filterManager.restorePreviousState()
    }

}
