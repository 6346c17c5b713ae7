/*
 * Adds the notification badge to search screens. From the first attach, each NotificationStatus
 * value reaches the view for as long as presenterScope runs, as in the non-search badge presenter.
 */
package com.dortevel.android.presentation.presenter.base

import com.dortevel.android.presentation.view.base.BaseNotificationsStatusSearchView
import com.dortevel.components.notifications.NotificationStatus
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Search screens that also show the unviewed notifications badge.
 */
abstract class BaseNotificationsStatusSearchPresenter<V : BaseNotificationsStatusSearchView> : BaseSearchPresenter<V>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            NotificationStatus.state.collect { viewState.updateNotificationBadge(it) }
        }
    }
}
