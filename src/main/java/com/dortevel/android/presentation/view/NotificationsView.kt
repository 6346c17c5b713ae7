/*
 * Declares the notification screen's own view calls. All four use AddToEndSingle, so only the
 * latest call of each is replayed. The other view methods come from BaseView.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface NotificationsView : BaseView {

    @AddToEndSingle
    fun notifyItems(workspaces: List<WorkspaceRealm>)

    @AddToEndSingle
    fun setupNotificationViewPager(workspaces: List<WorkspaceRealm>)

    @AddToEndSingle
    fun setupNotificationCounter(count: Int)

    @AddToEndSingle
    fun setupNotificationCounterForAll()
}
