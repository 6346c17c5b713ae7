package com.dortevel.android.presentation.presenter.base

import com.dortevel.android.presentation.view.base.BaseNotificationsStatusView
import com.dortevel.components.notifications.NotificationStatus
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Shows the unviewed notifications badge; it follows NotificationStatus, which the main screen
 * updates from the stored counters.
 */
abstract class BaseNotificationsStatusPresenter<V : BaseNotificationsStatusView> : BasePresenter<V>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            NotificationStatus.state.collect { viewState.updateNotificationBadge(it) }
        }
    }
}
