/*
 * Holds one serializable chat message of a room and derives display data from it: a local time
 * label, a source icon, a preview line, and checks of whether a given user owns it.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import android.content.Context
import com.dortevel.android.R
import com.dortevel.android.core.extensions.format
import com.dortevel.android.core.extensions.inTimeFormat
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.comments.parseMessage
import com.dortevel.android.domain.enums.tasks.Weekdays
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class ChannelChatMessage(
    val uuid: String,
    val createdAt: DateTime,
    val isFrom: ChannelChatMessageFromKind,
    val kind: ChannelChatMessageKind,
    val parentId: String,
    val payload: String,
    val responsibleId: Int,
    val roomUuid: String,
    val sender: Sender,
    var recipients: List<Recipient>? = null,
    val sound: Boolean?,
    val text: List<Comment>,
    val textHtml: String?,
    val fileList: List<ChannelChatFile>,
    var isRead: Boolean? = null,
    var subject: String?,
    // Флаг указывает на то, раскрыт или свернут блок копий отпраки
    var copiesExpand: Boolean = false,
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and a copy starts at
     * false.
     */
    var needToHighlight: Boolean = false

    val messageTime: String
        get() {
            // Converted to the device zone so the day check and the shown text use local time.
            val messageDateTime = createdAt.withZone(DateTimeZone.getDefault())
            val today = DateTime.now(DateTimeZone.getDefault()).format("dd.MM.yyyy")

            val isCurrentWeek = DateTime.now().weekyear == createdAt.weekyear

            return when {
                // Same local day gives the time, or an empty string if inTimeFormat returns null;
                // another day gives the weekday value while week-based years match, otherwise the
                // dd.MM.yyyy date.
                messageDateTime.format("dd.MM.yyyy") == today -> {
                    messageDateTime.inTimeFormat() ?: ""
                }
                else -> {
                    Weekdays.getValueByDayNumber(messageDateTime.dayOfWeek)
                        ?.takeIf { isCurrentWeek }
                        ?: messageDateTime.format("dd.MM.yyyy").toString()
                }
            }
        }

    /**
     * Null for any other source, so callers must allow a missing icon.
     */
    val channelIcon: Int?
        get() =
            when (isFrom) {
                ChannelChatMessageFromKind.EMAIL -> R.drawable.ic_channel_email
                ChannelChatMessageFromKind.TELEGRAM -> R.drawable.ic_channel_telegram
                ChannelChatMessageFromKind.WIDGET -> R.drawable.ic_channel_widget
                ChannelChatMessageFromKind.WEBSITE_FORM -> R.drawable.ic_channel_webstie_form
                else -> null
            }

    fun previewMessage(context: Context): String = "${sender.fullName}: ${text.parseMessage(context)}"

    /**
     * Runs the block on this same instance and returns it, so the var fields change in place, not
     * in a copy.
     */
    infix fun update(block: ChannelChatMessage.() -> Unit): ChannelChatMessage = this.apply { block() }

    /**
     * Matches payload as a decimal string: userId 42 matches only payload "42".
     */
    fun isMyMessage(userId: Int): Boolean = payload == userId.toString()

    fun isOwn(userId: Int): Boolean = isMyMessage(userId) || this.isFrom == ChannelChatMessageFromKind.UPSERVICE

    /**
     * True only when the user did not send it, it is not from UPSERVICE or ONLINE_CHAT, and its
     * kind is not a comment.
     */
    fun isContactMessage(userId: Int): Boolean =
        !isMyMessage(userId) &&
            isFrom != ChannelChatMessageFromKind.UPSERVICE &&
            isFrom != ChannelChatMessageFromKind.ONLINE_CHAT &&
            !kind.isComment()
}
