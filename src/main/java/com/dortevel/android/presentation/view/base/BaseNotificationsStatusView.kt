/*
 * Lets a presenter set the notification badge, and the latest state is replayed on reattach.
 */
package com.dortevel.android.presentation.view.base

import moxy.viewstate.strategy.alias.AddToEndSingle

interface BaseNotificationsStatusView: BaseView {

    @AddToEndSingle
    fun updateNotificationBadge(isHasNotifications: Boolean)

}
