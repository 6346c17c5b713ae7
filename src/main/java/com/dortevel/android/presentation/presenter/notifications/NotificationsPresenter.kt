/*
 * Shows a notification page for each stored workspace along with the unviewed counters. Both Realm
 * results stay live: a change to the workspaces resends the list, and a change to any unviewed
 * count recomputes the counters.
 */
package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.data.database.notifications.NotViewedNotificationCountRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.getNotViewedNotifications
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.NotificationsView
import io.realm.RealmResults
import javax.inject.Inject

/**
 * Holds one notification page per stored workspace and keeps the unviewed counters current.
 */
class NotificationsPresenter @Inject constructor() : BasePresenter<NotificationsView>() {

    private val workspaces: RealmResults<WorkspaceRealm> = realm.getAllWorkspaces()
    private val notViewedNotifications: RealmResults<NotViewedNotificationCountRealm> = realm.getNotViewedNotifications()

    init {
        // Listeners are set in init, so changes before the first attach already reach the view
        // state.
        workspaces.doOnChanged { viewState.notifyItems(workspaces.toList()) }
        notViewedNotifications.doOnChanged { updateCounters() }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupNotificationViewPager(workspaces.toList())
        updateCounters()
    }

    private fun updateCounters() {
        // The total is the sum over all stored counters, so counts of 3 and 2 show 5.
        viewState.setupNotificationCounter(notViewedNotifications.sumOf { it.count })
        viewState.setupNotificationCounterForAll()
    }
}
