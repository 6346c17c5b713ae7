/*
 * Callback that hands the time of the presenter user's last-seen date back to the presenter, or
 * null when that date is unset; the user itself must be non-null.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

internal class LastSeenTimeUpdater(private val presenter: ChatRoomPresenter) : () -> Unit {

    override fun invoke() = updateLastSeen()

    fun updateLastSeen() {
        presenter.setTimeLastSeenAt(presenter.user!!.lastSeenAt?.time)
    }
}
