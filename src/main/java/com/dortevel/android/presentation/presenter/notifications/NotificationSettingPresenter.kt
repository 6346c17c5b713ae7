/*
 * Loads the current employee's notification settings for the current workspace and sends each
 * change back. Both the load and each update pass the server's settings to setupSettings. It
 * splits them into one ordered list of switch values per section for the view.
 */
package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.data.network.io.dto.notifications.settings.NotificationSettings
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.NotificationSettingView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * Loads the push notification settings of the current employee and sends each switch change.
 */
class NotificationSettingPresenter @Inject constructor() : BasePresenter<NotificationSettingView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Settings load once, on the first attach.
        loadSettings()
    }

    private fun loadSettings() {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val settings = withContext(Dispatchers.IO) {
                    restApi.employeeSettingsService.getEmployeeSettings(currentWorkspaceId, currentUserId)
                }
                setupSettings(settings)
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs after success and failure alike, so progress is hidden after a failed load
                // as well.
                viewState.hideProgress()
            }
        }
    }

    /**
     * The changed switches go to the server as a map, and the settings it returns redraw every
     * section; no progress is shown for an update.
     */
    fun onNotificationSettingChanged(settings: Map<String, Boolean>) {
        presenterScope.launch {
            try {
                val updated = withContext(Dispatchers.IO) {
                    restApi.employeeSettingsService.updateEmployeeSettings(currentWorkspaceId, currentUserId, settings)
                }
                setupSettings(updated)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * The position of each value in a list is fixed by the order written here. For example, the
     * task list starts with taskNew and ends with taskNewPersonalComment, and the records section
     * has a single entry.
     */
    private fun setupSettings(settings: NotificationSettings) {
        with(settings.task) {
            viewState.setupTaskSettings(
                mutableListOf(
                    taskNew, taskStatusChanged, taskResponsibleChanged, taskDeadlineChanged,
                    taskDeadlineIsUp, taskNewComment, taskNewPersonalComment
                )
            )
        }
        with(settings.order) {
            viewState.setupOrdersSettings(
                mutableListOf(
                    orderNew, orderNewViaSubscription, orderNewResponse, orderNewNegotiation,
                    orderNewMessage, orderStatusChanged, orderDeadlineIsUp, orderNewFeedback, orderMention
                )
            )
        }
        with(settings.asset) {
            viewState.setupAssetsSettings(mutableListOf(assetAddedToCategory, assetChangedResponsible, assetMention))
        }
        with(settings.contact) {
            viewState.setupContactsSettings(mutableListOf(contactNewComment, contactNewPersonalComment, contactResponsibleChange))
        }
        viewState.setupRecordSettings(mutableListOf(settings.record.recordReminder))
    }
}
