/*
 * Lists NotificationRealm entries as NotificationView rows with a date header, sender avatar,
 * optional accept and reject actions and viewed state. onBindViewHolder pairs each item with the
 * one before it, so dateMessage gets both creation times for the header text. bind then pushes
 * every field into the view and calls configure last. Taps, accept, reject and view clicks go to
 * the OnNotificationClickListener with the bound notification.
 */
package com.dortevel.android.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.data.database.notifications.NotificationRealm
import com.dortevel.android.domain.enums.NotificationType
import com.dortevel.android.presentation.interfaces.OnNotificationClickListener
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.widget.NotificationView

class NotificationAdapter(private val listener: OnNotificationClickListener)
    : BaseRecyclerAdapter<NotificationRealm, NotificationAdapter.ViewHolder>() {

    /**
     * Compared with each sender's workspaceId to pick an avatar. Set it before rows bind, because
     * until then the default 0 decides the comparison.
     */
    var workspaceId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NotificationView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = getItem(position)
        val previousNotification = getPreviousItem(position)
        holder.bind(notification, dateMessage(
            msgTimeMillis = notification.createdAt?.time,
            previousMsgTimeMillis = previousNotification?.createdAt?.time,
            format = "d.MM.yyyy"
        ))
    }

    inner class ViewHolder(parent: ViewGroup, private val notificationView: NotificationView = NotificationView(parent.context)) :
        RecyclerView.ViewHolder(notificationView) {

        /**
         * Views built in code have no layout params, so these make each row fill the list's width
         * and wrap its height.
         */
        init {
            notificationView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bind(notification: NotificationRealm, date: String?) {

            notificationView.run {
                setDate(date)
                setContent(notification.content.first()?.text ?: "")
                setRespondedAt(notification.action?.respondedAt?.inSimpleDateTimeFormat())
                setIsRecreated(notification.action?.isRecreated)

                // A sender from the same workspace shows its employee avatar, and one from another
                // workspace shows its workspace avatar. For example, workspaceId 5 and sender
                // workspaceId 5 picks employeeAvatar. A missing URL becomes an empty string.
                val avatar = if (notification.sender?.workspaceId == workspaceId) {
                    notification.sender?.employeeAvatar?.url
                } else {
                    notification.sender?.workspaceAvatar?.url
                }.orEmpty()

                setAvatar(
                    url = avatar,
                    userId = notification.sender?.id.toString(),
                    initials = (notification.sender?.nameInitials() ?: "")
                )
                setIsAction(notification.action != null)
                setIsAccepted(notification.action?.isAccepted)
                setIsViewed(notification.isViewed)
                setAcceptActionButton { listener.onAcceptNotificationClick(notification) }
                setRejectActionButton { listener.onRejectNotificationClick(notification) }

                // A tap opens the notification only for templates that
                // NotificationType.isHandleTemplate accepts, and other taps are ignored.
                setNotificationClickListener {
                    if (NotificationType.isHandleTemplate(notification.templateUid)) {
                        listener.onNotificationClick(notification)
                    }
                }

                setViewingClickListener {
                    listener.onViewNotificationClick(notification)
                }

                // configure runs only after all values and listeners above are set.
                configure()
            }
        }
    }
}
