/*
 * Shows Realm chat messages in a RecyclerView, using the self layout when a message's sender id
 * equals selfUserId and the opponent layout otherwise. Binding builds a date label from each
 * message and the one before it, decides whether to show the avatar, stores the row's file list in
 * files, and passes the result to the holder. Opponent rows can show yes/no fast answers for
 * pending requests. Self rows can show a cancel button for a pending move request. orderStatus and
 * selfUserId take effect only on the next bind.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.chat.PublicFileRealm
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.ItemOpponentMessageBinding
import com.dortevel.android.databinding.ItemSelfMessageBinding
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.interfaces.OnNegotiationFileClickListener
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.utils.MessageCommandHelper.EventType
import com.dortevel.components.ext.isEqualsDate
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.ext.view.visibleIf
import io.realm.RealmRecyclerViewAdapter

/**
 * Starts with no data and with automatic updates on, so rows follow Realm changes once data is
 * supplied.
 */
class MessageAdapter(
    private val onListSizeChange: (Int) -> Unit,
    private val onPaginationListener: OnPaginationListener,
    private val onPositiveClick: (MessageRealm, answer: String) -> Unit,
    private val onNegativeClick: (MessageRealm, questionType: EventType) -> Unit,
    private val onOpponentAvatarClick: () -> Unit,
    private val onFileClickListener: OnFileClickListener,
    private val onNegotiationFileClickListener: OnNegotiationFileClickListener,
    private val onPublicContractFileClick: (PublicFileRealm) -> Unit,
    private val onCancelRequestMoveOrderListener: () -> Unit
) : RealmRecyclerViewAdapter<MessageRealm, BaseMessageViewHolder>(null, true) {
    var orderStatus: OrderMainEntity? = null
    /**
     * A message with no user gives a null id, which never equals this Int, so that message always
     * gets the opponent layout.
     */
    var selfUserId: Int = 0
    /**
     * Keyed by adapter position and filled during bind. Entries are overwritten but never removed,
     * so after inserts a key can point at a different message.
     */
    val files = HashMap<Int, List<StorageFileEntity>>()
    /**
     * Starts at -1, which no real count equals, so the first getItemCount call always reports the
     * size, even when it is 0.
     */
    private var size = -1

    override fun getItemViewType(position: Int): Int {
        val currentUserId = getItem(position)?.user?.userId
        val isMyMessage = currentUserId == selfUserId
        return if (isMyMessage) SELF_LAYOUT else OPPONENT_LAYOUT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SELF_LAYOUT -> SelfMessageViewHolder(
                ItemSelfMessageBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            OPPONENT_LAYOUT -> OpponentMessageViewHolder(
                ItemOpponentMessageBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> error("Wrong viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder, position: Int) {
        bind(holder, position)
        // This runs every time row 3 is bound, including rebinds and scrolling back, so onLoadMore
        // can be called many times for the same data.
        if (position == 3) {
            onPaginationListener.onLoadMore()
        }
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // RecyclerView calls this often, so the callback fires only when the count changes. For
        // example, calls returning 20, 20, 40 report 20 and then 40.
        if (size != itemCount) {
            size = itemCount
            onListSizeChange(size)
        }
        return itemCount
    }

    fun updateOldItem(appendItemCount: Int) {
        // The argument is used as a position, so only that single row is rebound.
        notifyItemChanged(appendItemCount)
    }

    private fun bind(holder: BaseMessageViewHolder, position: Int) {
        // This is set before the null-item check. It is true if any one of the three permissions
        // is true, and false when orderStatus is still null.
        if (holder is OpponentMessageViewHolder) {
            val permissions = orderStatus?.permissions
            holder.enableFastAnswers = (permissions?.canSentOrderChatMessage ?: false) ||
                (permissions?.canAcceptMoveLeadRequest ?: false) ||
                (permissions?.canCreateMoveLeadRequest ?: false)
        }

        val item = getItem(position) ?: return
        // The first row has no predecessor, so dateMessage gets a null previous time.
        val previousItem = if (position > 0) getItem(position - 1) else null
        val date = dateMessage(msgTimeMillis = item.createdAt?.time, previousMsgTimeMillis = previousItem?.createdAt?.time)
        files[position] = item.fileList
        holder.bind(
            item,
            position,
            isVisibleAvatar = isVisibleUserAvatar(date, item, previousItem),
            date = date
        )
    }

    private fun isVisibleUserAvatar(
        date: String,
        item: MessageRealm,
        previousItem: MessageRealm?
    ): Boolean {
        // Avatar rules: a non-blank date label, a change of sender, or a different calendar day
        // from the previous message shows it. For example, a blank label with the same sender on
        // the same day hides it, and a null createdAt also hides it.
        if (date.isNotBlank()) return true
        if (item.user?.userId != previousItem?.user?.userId) return true
        return item.createdAt?.toCalendar()?.let {
            !it.isEqualsDate(previousItem?.createdAt?.toCalendar())
        } ?: false
    }

    inner class OpponentMessageViewHolder(
        private val binding: ItemOpponentMessageBinding
    ) : BaseMessageViewHolder(
        isOwnMessage = false,
        itemView = binding.root,
        onFileClickListener = onFileClickListener,
        onNegotiationFileClickListener = onNegotiationFileClickListener,
        onPublicContractFileClick = onPublicContractFileClick
    ) {
        var enableFastAnswers: Boolean = true

        override fun bind(
            message: MessageRealm,
            position: Int,
            isVisibleAvatar: Boolean,
            date: String?
        ) {
            super.bind(message, position, isVisibleAvatar, date)
            binding.ivAvatar.setOnClickListener {
                onOpponentAvatarClick()
            }

            // A message without an event leaves the fast-answer panel and its listeners as they
            // were.
            val event = message.event ?: return
            binding.layoutFastAnswerChatBtnControl.run {
                // The panel shows only for an unanswered request (isAccepted is still null) and
                // only when permissions allow fast answers.
                val isVisible: Boolean =
                    event.isAccepted == null && event.isRequest && enableFastAnswers

                root.visibleIf(isVisible)

                btnYes.setOnClickListener { onPositiveClick(message) }
                btnNo.setOnClickListener { onNegativeClick(message) }
            }
        }

        private fun onPositiveClick(message: MessageRealm) {
            // A missing event or type makes the click do nothing. Otherwise the type's
            // positiveAnswer is sent as the answer.
            message.event?.type?.run {
                onPositiveClick(message, positiveAnswer)
            }
        }

        private fun onNegativeClick(message: MessageRealm) {
            message.event?.type?.run {
                onNegativeClick(message, this)
            }
        }
    }

    inner class SelfMessageViewHolder(
        private val binding: ItemSelfMessageBinding
    ) : BaseMessageViewHolder(
        isOwnMessage = true,
        itemView = binding.root,
        onFileClickListener = onFileClickListener,
        onNegotiationFileClickListener = onNegotiationFileClickListener,
        onPublicContractFileClick = onPublicContractFileClick
    ) {
        override fun bind(
            message: MessageRealm,
            position: Int,
            isVisibleAvatar: Boolean,
            date: String?
        ) {
            super.bind(message, position, isVisibleAvatar, date)

            // Cancel needs all three conditions: move-lead permission, an ORDER_MOVE event, and an
            // event still marked as a request.
            val isCustomer = orderStatus?.permissions?.canCreateMoveLeadRequest ?: false
            val isRequestMove = message.event?.type === EventType.ORDER_MOVE
            val isWaitResponse = message.event?.isRequest ?: false
            val cancelEnable = isCustomer && isRequestMove && isWaitResponse

            binding.btnCancelRequestMoveOrder.visibleIf(cancelEnable)
            // Only status 2 marks the sending icon as selected.
            binding.ivSending.isSelected = message.status == 2

            // The listener is attached only when the button is visible.
            if (cancelEnable) {
                binding.btnCancelRequestMoveOrder.setOnClickListener { onCancelRequestMoveOrderListener.invoke() }
            }
        }
    }

    companion object {
        const val SELF_LAYOUT = 1
        const val OPPONENT_LAYOUT = 2
    }
}
