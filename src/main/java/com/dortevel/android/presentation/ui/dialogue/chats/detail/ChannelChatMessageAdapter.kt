/*
 * Renders a chat channel's message history in a RecyclerView, sorting items into three row kinds:
 * the user's own or service-sent messages, other parties' messages, and log entries.
 * getItemViewType picks the row kind. onBindViewHolder then works out the date header, whether the
 * avatar shows and whether neighbouring messages in the same room form one visual group, and
 * passes these flags to the view holder's bind. The contact stored by setContact supplies channel
 * names, avatars and permissions, so rows bound before it is set show no channel name and no
 * control button. Clicks on attachments, on the email "show all" button and in the per-channel
 * context menu leave through the constructor callbacks.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dortevel.android.R
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.core.extensions.formatWithZone
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.databinding.ItemCompanionMessageBinding
import com.dortevel.android.databinding.ItemMessageBinding
import com.dortevel.android.databinding.ItemSystemMessageBinding
import com.dortevel.android.domain.entities.comments.parseMessage
import com.dortevel.android.domain.entities.contact.ChatChannel
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessage
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageFromKind
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.randomAvatar
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.utils.getRandomId
import io.noties.markwon.Markwon

/**
 * The callbacks receive either the channel kind plus the message's room uuid, or, for
 * onShowAllEmailMessage, the subject plus the parsed message text.
 */
class ChannelChatMessageAdapter(
    private val markwon: Markwon,
    private val onFileClickListener: OnFileClickListener,
    private val onRequestContactClick: (channelType: ChannelKind, uuid: String) -> Unit,
    private val onShowAllEmailMessage: (String?, SpannableStringBuilder) -> Unit,
    private val onRequestFeedback: (channelType: ChannelKind, uuid: String) -> Unit
) : BaseRecyclerAdapter<ChannelChatMessage, ChannelChatMessageAdapter.ViewHolder>() {

    /**
     * Id of the current user; isMyMessage compares messages against it, so it decides row kinds
     * and which items count as companionMessages. It stays 0 until a caller sets it.
     */
    var userId = 0
    /**
     * Set only through setContact; while null, channels is empty and the control button stays
     * hidden.
     */
    private var contact: Contact? = null
    /**
     * Uuid of the latest client message taken as read; isReadMessage treats every message at or
     * before its index as read.
     */
    var clientMessageRecentUuid: String? = null

    /**
     * The ordinals of these constants are the view-type ints, and onCreateViewHolder maps them
     * back with values(), so both sides rely on this one order.
     */
    enum class ViewType {
        SELF,
        COMPANION,
        SYSTEM
    }

    init {
        // Two messages count as the same item when their uuids match, whatever their other fields
        // such as isRead or needToHighlight hold.
        identityChecker = { old, new ->
            old.uuid == new.uuid
        }
    }

    /**
     * Channels of the current contact; rows find their channel by matching its uuid against the
     * message's roomUuid.
     */
    private val channels: List<ChatChannel> get() = contact?.chats ?: emptyList()

    /**
     * Only stores the contact and notifies nothing, so rows already on screen pick it up on their
     * next bind.
     */
    fun setContact(contact: Contact) {
        this.contact = contact
    }

    /**
     * Log entries are checked first. Other messages take the self layout when they are the user's
     * own, or when another sender's UPSERVICE message starts a new room run. For example, an
     * UPSERVICE message from someone else whose previous item is in a different room gives SELF,
     * and the same message after one in its own room gives COMPANION.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val prevItem = getPreviousItem(position)
        // prevItem is null at the first position, so this is false there and an UPSERVICE message
        // at the top also gets the self layout.
        val isOneChatMessage = item.roomUuid == prevItem?.roomUuid
        val isUpserviceMessage =
            !item.isMyMessage(userId) &&
            !isOneChatMessage &&
            item.isFrom == ChannelChatMessageFromKind.UPSERVICE
        val isMyMessage = item.isMyMessage(userId)
        return when {
            item.kind.isLogEntry() -> {
                ViewType.SYSTEM.ordinal
            }
            isUpserviceMessage || isMyMessage -> {
                ViewType.SELF.ordinal
            }
            else -> {
                ViewType.COMPANION.ordinal
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is an ordinal produced by getItemViewType, so indexing values() returns the
        // same constant.
        return when (ViewType.values()[viewType]) {
            ViewType.SELF -> {
                SelfMessageViewHolder(parent)
            }
            ViewType.COMPANION -> {
                CompanionMessageViewHolder(parent)
            }
            ViewType.SYSTEM -> {
                LogMessageViewHolder(parent)
            }
        }
    }

    /**
     * A neighbour counts as same-kind only when it shares the room and is not a comment, not a log
     * entry and not an ONLINE_CHAT message. Two plain messages in one room therefore give the
     * first isNextMessageKindSame true and the second isPrevMessageKindSame true, so they draw as
     * the top and bottom of one bubble group.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val prevItem = getPreviousItem(position)
        val nextItem = getNextItem(items.lastIndex, position)
        // The holders show a date header only when this string is not blank, and
        // isVisibleUserAvatar branches on the same test.
        val date = dateMessage(msgTimeMillis = item.createdAt.millis, previousMsgTimeMillis = prevItem?.createdAt?.millis)
        holder.bind(
            item,
            date,
            isVisibleUserAvatar(date, item, prevItem),
            isPrevMessageKindSame = item.roomUuid == prevItem?.roomUuid &&
                !prevItem.kind.isComment() && !prevItem.kind.isLogEntry() && prevItem.isFrom != ChannelChatMessageFromKind.ONLINE_CHAT,
            isNextMessageKindSame = item.roomUuid == nextItem?.roomUuid &&
                !nextItem.kind.isComment() && !nextItem.kind.isLogEntry() && nextItem.isFrom != ChannelChatMessageFromKind.ONLINE_CHAT,
            isFirstMessage = prevItem == null
        )
    }

    /**
     * Marks the message with that uuid as read and redraws it through the base class's single-item
     * update; a uuid that matches no item changes nothing.
     */
    fun updateItem(clientMessageRecentUuid: String?) {
        val clientMessage = items.find { it.uuid == clientMessageRecentUuid }
        if (clientMessage != null) {
            clientMessage.isRead = true
            updateItem(clientMessage)
        }
    }

    /**
     * With a date header the avatar always shows. Without one it shows when the payload differs
     * from the previous message's or the timestamps differ. Only a repeat with an equal payload at
     * an equal instant hides it: two messages a minute apart with the same payload both show
     * avatars.
     */
    private fun isVisibleUserAvatar(
        date: String,
        item: ChannelChatMessage,
        prevMessage: ChannelChatMessage?
    ): Boolean {
        return if (date.isBlank()) {
            item.payload != prevMessage?.payload || !item.createdAt.isEqual(prevMessage!!.createdAt)
        } else {
            true
        }
    }

    /**
     * Compares list positions, not timestamps. With the recent client message at index 5, a
     * message at index 3 counts as read and one at index 7 does not. If either uuid is missing
     * from the list, the result is false.
     */
    private fun isReadMessage(messageUuid: String?): Boolean {
        val clientMessageRecentIndex = items.indexOfFirst { it.uuid == clientMessageRecentUuid }
        val clientMessageCurrentIndex = items.indexOfFirst { it.uuid == messageUuid }
        return if (clientMessageCurrentIndex == -1 || clientMessageRecentIndex == -1) {
            false
        } else {
            clientMessageRecentIndex >= clientMessageCurrentIndex
        }
    }

    /**
     * Base for all three rows. Each holder owns its own FilesAdapter, and bind receives everything
     * onBindViewHolder computed from neighbours, so holders never inspect adjacent items
     * themselves.
     */
    abstract class ViewHolder(
        binding: ViewBinding,
        onFileClickListener: OnFileClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        protected val filesAdapter = FilesAdapter(onFileClickListener, true)

        abstract fun bind(
            message: ChannelChatMessage,
            date: String?,
            isVisibleAvatar: Boolean,
            isPrevMessageKindSame: Boolean,
            isNextMessageKindSame: Boolean,
            isFirstMessage: Boolean
        )
    }

    /**
     * Row for the user's own messages and for UPSERVICE messages that open a room run. It is an
     * inner class, so it reads adapter state such as contact, channels, userId, markwon and the
     * callbacks.
     */
    inner class SelfMessageViewHolder(
        parent: ViewGroup,
        private val binding: ItemMessageBinding = parent.inflateChild(ItemMessageBinding::inflate)
    ) : ViewHolder(binding, onFileClickListener) {

        override fun bind(
            message: ChannelChatMessage,
            date: String?,
            isVisibleAvatar: Boolean,
            isPrevMessageKindSame: Boolean,
            isNextMessageKindSame: Boolean,
            isFirstMessage: Boolean
        ) {
            binding.apply {
                // Анимация подсветки сообщения
                if (message.needToHighlight) {
                    viewHighlight.visible()
                    viewHighlight.animate().alpha(0f).setDuration(1000).start()
                    items.find { it == message }?.needToHighlight = false
                }

                // Null when no contact is set or the contact has no channel with this room uuid.
                val channel = channels.find { it.uuid == message.roomUuid }

                // When isContactMessage is true, the name comes from the stored contact instead of
                // the sender record, and may be null if no contact is set.
                val fullName = if (!message.isContactMessage(userId)) {
                    message.sender.fullName
                } else {
                    contact?.fullName
                }

                // Comments, online-chat messages and senders without a user name show the bare
                // name. Everything else fills label_sender_name with the name followed by the user
                // name in parentheses, tinted black55.
                if (
                    message.kind.isComment() ||
                    message.isFrom == ChannelChatMessageFromKind.ONLINE_CHAT ||
                    message.sender.userName.isNullOrEmpty()
                ) {
                    textViewUserName.text = fullName
                } else {
                    textViewUserName.text = root.context.getStringSpanned(
                        resId = R.string.label_sender_name,
                        formatArgs = *arrayOf(
                            fullName ?: emptyString(),
                            "(${message.sender.userName})".makeAnotherColor(
                                ContextCompat.getColor(root.context, R.color.black55)
                            )
                        )
                    )
                }

                // This runs before the recipient check, so the copies section follows copiesExpand
                // even when the expand icon ends up hidden.
                updateCopiesVisibility(message.copiesExpand)
                message.recipients?.takeIf { it.isNotEmpty() }?.let { recipients ->
                    imageViewExpandCopies.visible()
                    // The flag lives on the message, so notifyItemChanged rebinds this row,
                    // updateCopiesVisibility reads the new value, and the state survives
                    // recycling.
                    imageViewExpandCopies.setOnClickListener {
                        message.copiesExpand = !message.copiesExpand
                        notifyItemChanged(bindingAdapterPosition)
                    }

                    // Each recipient becomes its name followed by a tinted "(email)", joined with
                    // joinTo's default ", " separator.
                    textViewCopies.text = SpannableStringBuilder().apply {
                        recipients.joinTo(this, transform = { recipient ->
                            root.context.getStringSpanned(
                                resId = R.string.label_sender_name,
                                formatArgs = *arrayOf(
                                    recipient.fullName,
                                    "(${recipient.email})".makeAnotherColor(
                                        ContextCompat.getColor(root.context, R.color.black55)
                                    )
                                )
                            )
                        })
                    }
                } ?: imageViewExpandCopies.gone()

                // Shows only the hour and minute; the day comes from the date header.
                textViewTime.text = message.createdAt.formatWithZone("HH:mm")

                with(messageWrapper) {
                    // Only plain messages get a shaped bubble chosen by their position in the
                    // group; comments and online-chat messages have their background cleared.
                    if (!message.kind.isComment() && message.isFrom != ChannelChatMessageFromKind.ONLINE_CHAT) {
                        background = ContextCompat.getDrawable(
                            root.context,
                            getMessageBackground(isNextMessageKindSame, isPrevMessageKindSame)
                        )
                    } else {
                        setBackgroundResource(0)
                    }
                }

                imageViewPrivate.visibleIf(message.kind.isComment())

                // Comments draw as a white card with a 1 dp outline; other messages are filled
                // with brand90 and have no outline.
                messageContainer.strokeWidth = if (message.kind.isComment()) 1.dpToPxInt() else 0
                messageContainer.setCardBackgroundColor(
                    if (message.kind.isComment()) {
                        ContextCompat.getColor(root.context, R.color.white)
                    } else {
                        ContextCompat.getColor(root.context, R.color.brand90)
                    }
                )

                // The divider marks the start of a group: it shows when the previous message is
                // not same-kind or this one is a comment, and never above the first item.
                viewMessagesSeparator.visibleIf((!isPrevMessageKindSame || message.kind.isComment()) && !isFirstMessage)

                textViewDate.visibleIf(!date.isNullOrBlank())
                textViewDate.text = date

                // Email bodies are truncated below, so this button hands the subject and the full
                // parsed text to onShowAllEmailMessage.
                buttonShowAll.visibleIf(message.isFrom == ChannelChatMessageFromKind.EMAIL)
                buttonShowAll.setOnClickListener {
                    onShowAllEmailMessage.invoke(
                        message.subject,
                        message.text.parseMessage(buttonShowAll.context, markwon)
                    )
                }

                textViewMessage.apply {
                    // The text is parsed with markwon; a blank result hides the text view.
                    val formattedMessage = message.text.parseMessage(context, markwon)
                    visibleIf(!formattedMessage.isBlankOrEmpty())
                    setText(formattedMessage, TextView.BufferType.SPANNABLE)
                    // Makes the link spans in the parsed text clickable.
                    movementMethod = LinkMovementMethod.getInstance()

                    // Email bodies stop at 5 lines with an ellipsis; other messages allow up to
                    // 100 lines without one.
                    if (message.isFrom == ChannelChatMessageFromKind.EMAIL) {
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = 5
                    } else {
                        ellipsize = null
                        maxLines = 100
                    }
                }

                // тема сообщения
                textViewSubject.apply {
                    // Hidden for comments and for messages without a subject, though the text is
                    // set either way.
                    visibleIf(message.subject != null && !message.kind.isComment())
                    text = root.context.getString(R.string.message_subject, message.subject)
                }

                // название канала
                textViewChannelName.visibleIf(!isNextMessageKindSame && !message.kind.isComment() && message.isFrom != ChannelChatMessageFromKind.ONLINE_CHAT)
                // The channel name above is visible only on the last message of a group, never on
                // comments or online chat; a null channel leaves it empty.
                textViewChannelName.text = channel?.channelName

                // The menu button appears only on a group's last message. It also needs a contact
                // whose permissions allow viewing, and it stays off for comments, email or
                // online-chat messages and email channels.
                buttonControlBlock.apply {
                    visibleIf(
                        !isNextMessageKindSame &&
                        !message.kind.isComment() &&
                        message.isFrom != ChannelChatMessageFromKind.EMAIL &&
                        message.isFrom != ChannelChatMessageFromKind.ONLINE_CHAT &&
                        channel?.channelKind != ChannelKind.EMAIL &&
                        contact != null &&
                        contact?.permissions?.canViewContact == true
                    )
                    setOnClickListener {
                        // The menu needs a channel for this room; requireNotNull throws
                        // IllegalArgumentException when none matches.
                        requireNotNull(channel)
                        buildContextMenu(it, message, channel).show()
                    }
                }

                // The holder's filesAdapter is pointed at this message's files on every bind and
                // is given the row's current layout position.
                layoutAttachedFiles.apply {
                    rvFiles.apply {
                        adapter = filesAdapter
                        setPadding(0, 0, 0, 0)
                    }
                    groupFiles.visibleIf(
                        !message.fileList.isNullOrEmpty()
                    )
                    filesAdapter.updateAdapter(
                        message.fileList,
                        null
                    )
                    filesAdapter.messagePosition = layoutPosition
                }
            }
        }

        /**
         * Swaps the expand icon between the less and more drawables and shows or hides the
         * recipient list to match.
         */
        private fun updateCopiesVisibility(isVisible: Boolean) {
            binding.apply {
                imageViewExpandCopies.setImageResource(
                    if (isVisible) {
                        R.drawable.ic_expand_less
                    } else {
                        R.drawable.ic_expand_more
                    }
                )
                layoutCopies.visibleIf(isVisible)
            }
        }
    }

    /**
     * Row for other parties' messages. Besides everything the self row draws, it also shows the
     * message's channel icon and a sender avatar.
     */
    inner class CompanionMessageViewHolder(
        parent: ViewGroup,
        private val binding: ItemCompanionMessageBinding = parent.inflateChild(ItemCompanionMessageBinding::inflate)
    ) : ViewHolder(binding, onFileClickListener) {

        override fun bind(
            message: ChannelChatMessage,
            date: String?,
            isVisibleAvatar: Boolean,
            isPrevMessageKindSame: Boolean,
            isNextMessageKindSame: Boolean,
            isFirstMessage: Boolean
        ) {
            binding.apply {
                // Анимация подсветки сообщения
                if (message.needToHighlight) {
                    viewHighlight.visible()
                    viewHighlight.animate().alpha(0f).setDuration(1000).start()
                    items.find { it == message }?.needToHighlight = false
                }

                textViewDate.visibleIf(!date.isNullOrBlank())
                textViewDate.text = date

                val channel = channels.find { it.uuid == message.roomUuid }

                imageViewPrivate.visibleIf(message.kind.isComment())

                messageContainer.strokeWidth = if (message.kind.isComment()) 1.dpToPxInt() else 0
                // Online-chat messages get a black95 fill and all others white; comments still
                // receive the 1 dp outline set just above.
                messageContainer.setCardBackgroundColor(
                    if (message.isFrom == ChannelChatMessageFromKind.ONLINE_CHAT) {
                        ContextCompat.getColor(root.context, R.color.black95)
                    } else {
                        ContextCompat.getColor(root.context, R.color.white)
                    }
                )

                val fullName = if (!message.isContactMessage(userId)) {
                    message.sender.fullName
                } else {
                    contact?.fullName
                }

                if (
                    message.kind.isComment() ||
                    message.isFrom == ChannelChatMessageFromKind.ONLINE_CHAT ||
                    message.sender.userName.isNullOrEmpty()
                ) {
                    textViewUserName.text = fullName
                } else {
                    textViewUserName.text = root.context.getStringSpanned(
                        resId = R.string.label_sender_name,
                        formatArgs = *arrayOf(
                            fullName ?: emptyString(),
                            "(${message.sender.userName})".makeAnotherColor(
                                ContextCompat.getColor(root.context, R.color.black55)
                            )
                        )
                    )
                }

                updateCopiesVisibility(message.copiesExpand)
                message.recipients?.takeIf { it.isNotEmpty() }?.let { recipients ->
                    imageViewExpandCopies.visible()
                    imageViewExpandCopies.setOnClickListener {
                        message.copiesExpand = !message.copiesExpand
                        notifyItemChanged(bindingAdapterPosition)
                    }

                    textViewCopies.text = SpannableStringBuilder().apply {
                        recipients.joinTo(this, transform = { recipient ->
                            root.context.getStringSpanned(
                                resId = R.string.label_sender_name,
                                formatArgs = *arrayOf(
                                    recipient.fullName,
                                    "(${recipient.email})".makeAnotherColor(
                                        ContextCompat.getColor(root.context, R.color.black55)
                                    )
                                )
                            )
                        })
                    }
                } ?: imageViewExpandCopies.gone()

                textViewTime.text = message.createdAt.formatWithZone("HH:mm")

                textViewMessage.apply {
                    val formattedMessage = message.text.parseMessage(context, markwon)
                    visibleIf(!formattedMessage.isBlankOrEmpty())
                    setText(formattedMessage, TextView.BufferType.SPANNABLE)
                    movementMethod = LinkMovementMethod.getInstance()
                    // Email previews in this row stop at 3 lines, not the 5 used in the self row.
                    if (message.isFrom == ChannelChatMessageFromKind.EMAIL) {
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = 3
                    } else {
                        ellipsize = null
                        maxLines = 100
                    }
                }

                // When the message carries a channel icon resource it is shown; otherwise the icon
                // view is hidden.
                message.channelIcon?.let { channelIcon ->
                    ivChannelType.visible()
                    ivChannelType.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            channelIcon
                        )
                    )
                } ?: ivChannelType.gone()

                with(messageWrapper) {
                    if (!message.kind.isComment() && message.isFrom != ChannelChatMessageFromKind.ONLINE_CHAT) {
                        background = ContextCompat.getDrawable(
                            root.context,
                            getMessageBackground(isNextMessageKindSame, isPrevMessageKindSame)
                        )
                    } else {
                        setBackgroundResource(0)
                    }
                }

                viewMessagesSeparator.visibleIf((!isPrevMessageKindSame || message.kind.isComment()) && !isFirstMessage)

                buttonShowAll.visibleIf(message.isFrom == ChannelChatMessageFromKind.EMAIL)
                buttonShowAll.setOnClickListener {
                    message.textHtml?.replace("/(\\\\[a-z])|(\\[')|('])|(\\\\')/g".toRegex(), "")
                    onShowAllEmailMessage.invoke(
                        message.subject,
                        message.text.parseMessage(buttonShowAll.context, markwon)
                    )
                }

                // аватар
                val avatar = avatarView
                // Messages not from UPSERVICE, or those with no payload, show the contact's
                // avatar. A registered contact's image is loaded with the contact id as key, and
                // an unregistered one gets randomAvatar with the id, or 0 without a contact.
                // UPSERVICE messages with a payload show the sender's own avatar under a fresh
                // random id.
                if (message.payload.isNullOrEmpty() || message.isFrom != ChannelChatMessageFromKind.UPSERVICE) {
                    if (contact?.isRegister == true) {
                        avatar.load(
                            contact?.avatarFile?.url,
                            contact?.id.toString(),
                            contact?.placeholder ?: emptyString()
                        )
                    } else {
                        avatar.randomAvatar(contact?.id ?: 0)
                    }
                } else {
                    avatar.load(message.sender.avatarUrl, getRandomId(), message.sender.placeholder)
                }
                // isVisibleAvatar comes from isVisibleUserAvatar, so repeated messages without a
                // date header can hide it.
                avatarView.visibleIf(isVisibleAvatar, View.INVISIBLE)

                // тема сообщения
                textViewSubject.apply {
                    visibleIf(message.subject != null && !message.kind.isComment())
                    text = root.context.getString(R.string.message_subject, message.subject)
                }

                // название канала
                textViewChannelName.visibleIf(!isNextMessageKindSame && !message.kind.isComment() && message.isFrom != ChannelChatMessageFromKind.ONLINE_CHAT)
                textViewChannelName.text = channel?.channelName

                // Same rule as the self row, except that website-form messages never get the menu
                // here either.
                buttonControlBlock.apply {
                    visibleIf(
                        !isNextMessageKindSame &&
                        !message.kind.isComment() &&
                        message.isFrom != ChannelChatMessageFromKind.EMAIL &&
                        message.isFrom != ChannelChatMessageFromKind.ONLINE_CHAT &&
                        message.isFrom != ChannelChatMessageFromKind.WEBSITE_FORM &&
                        channel?.channelKind != ChannelKind.EMAIL &&
                        contact != null &&
                        contact?.permissions?.canViewContact == true
                    )

                    setOnClickListener {
                        requireNotNull(channel)
                        buildContextMenu(it, message, channel).show()
                    }
                }

                layoutAttachedFiles.apply {
                    rvFiles.apply {
                        adapter = filesAdapter
                        setPadding(0, 0, 0, 0)
                    }
                    groupFiles.visibleIf(
                        !message.fileList.isNullOrEmpty()
                    )
                    filesAdapter.updateAdapter(
                        message.fileList,
                        null
                    )
                    filesAdapter.messagePosition = layoutPosition
                }
            }
        }

        private fun updateCopiesVisibility(isVisible: Boolean) {
            binding.apply {
                imageViewExpandCopies.setImageResource(
                    if (isVisible) {
                        R.drawable.ic_expand_less
                    } else {
                        R.drawable.ic_expand_more
                    }
                )
                layoutCopies.visibleIf(isVisible)
            }
        }
    }

    /**
     * Log entries draw a single line with no bubble, avatar or attachments, and only the message
     * argument of bind is used.
     */
    inner class LogMessageViewHolder(
        parent: ViewGroup,
        private val binding: ItemSystemMessageBinding = parent.inflateChild(ItemSystemMessageBinding::inflate)
    ) : ViewHolder(binding, onFileClickListener) {
        override fun bind(
            message: ChannelChatMessage,
            date: String?,
            isVisibleAvatar: Boolean,
            isPrevMessageKindSame: Boolean,
            isNextMessageKindSame: Boolean,
            isFirstMessage: Boolean

        ) {
            binding.apply {
                val logText = SpannableStringBuilder().apply {
                    // Prefixes the full date and time in the pattern dd.MM.yyyy, HH:mm, followed
                    // by a space, before the parsed text.
                    append("${message.createdAt.formatWithZone("dd.MM.yyyy, HH:mm")} ")
                    append(message.text.parseMessage(root.context, markwon))
                }
                textViewLog.setText(logText, TextView.BufferType.SPANNABLE)
                textViewLog.movementMethod = LinkMovementMethod()
            }
        }
    }

    /**
     * Every message not sent by userId, in adapter order; the list is rebuilt on each access.
     */
    val companionMessages: List<ChannelChatMessage>
        get() = items.filter { !it.isMyMessage(userId) }

    /**
     * Turns an index among companion messages into an adapter position. With items [own, other A,
     * own, other B], an argument of 1 selects other B and returns itemPosition of that item. An
     * index outside the companion list throws IndexOutOfBoundsException.
     */
    fun getLastUnreadMessageIndex(
        lastCompanionUnreadMessageIndex: Int
    ) = itemPosition(companionMessages[lastCompanionUnreadMessageIndex])

    /**
     * Picks the bubble shape from the message's place in its group: alone gives fully round, first
     * gives round top, last gives round bottom, and middle gives the plain shape.
     */
    fun getMessageBackground(isNextMessageKindSame: Boolean, isPrevMessageKindSame: Boolean): Int {
        return when {
            !isNextMessageKindSame && !isPrevMessageKindSame ->
                R.drawable.bg_message_round
            isNextMessageKindSame && !isPrevMessageKindSame ->
                R.drawable.bg_message_round_top
            !isNextMessageKindSame && isPrevMessageKindSame ->
                R.drawable.bg_message_round_bottom
            else -> {
                R.drawable.bg_message
            }
        }
    }

    /**
     * Builds a popup for the message's channel. TELEGRAM offers both the contact and feedback
     * requests, WIDGET offers only the contact request, and other kinds get an empty menu. Both
     * actions pass the channel kind and the message's room uuid.
     */
    private fun buildContextMenu(view: View, message: ChannelChatMessage, channel: ChatChannel) =
        object : BaseContextMenu(view.context, view) {

            // Item ids that clickActions matches to tell the two menu entries apart.
            private val MENU_ID_CONTACT = 1111
            private val MENU_ID_FEEDBACK = 2222

            fun create() = build(
                menuItems = { popup ->
                    // Пункты меню зависят от типа канала
                    when (channel.channelKind) {
                        ChannelKind.TELEGRAM -> {
                            popup.menu.add(0, MENU_ID_CONTACT, 0, R.string.channel_chat_detail_command_request_contact)
                            popup.menu.add(1, MENU_ID_FEEDBACK, 0, R.string.channel_chat_detail_command_request_feedback)
                        }
                        ChannelKind.WIDGET -> {
                            popup.menu.add(0, MENU_ID_CONTACT, 0, R.string.channel_chat_detail_command_request_contact)
                        }
                        else -> {
                            Unit
                        }
                    }
                },
                clickActions = { menuItem ->
                    when (menuItem.itemId) {
                        MENU_ID_CONTACT -> {
                            onRequestContactClick.invoke(channel.channelKind, message.roomUuid)
                        }
                        MENU_ID_FEEDBACK -> {
                            onRequestFeedback.invoke(channel.channelKind, message.roomUuid)
                        }
                        else -> Unit
                    }
                }
            )
        }.create()
}
