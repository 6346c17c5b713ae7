/*
 * Models what an order can be linked to as a closed set of two cases, an asset or a channel chat,
 * each carrying its own id and a separate relationId.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.domain.entities.common.AvatarFile
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind

sealed class OrderRelation {

    data class Asset(
        val id: Long,
        val title: String,
        val relationId: Long
    ) : OrderRelation()

    /**
     * A chat link also holds room, kind, contact and optional avatar data; with limit 2 the split
     * keeps later words in the second piece, so "Ann Lee Ray" gives "AL" and an empty name gives
     * an empty string.
     */
    data class ChannelChat(
        val id: Long,
        val roomUuid: String,
        val kind: ChannelKind,
        val contactName: String,
        val avatarFile: AvatarFile?,
        val relationId: Long
    ) : OrderRelation() {

        // First letters of at most the first two words of the contact name
        val nameInitials: String
            get() = contactName
                .split(" ", limit = 2)
                .map { if (it.isNotEmpty()) it.first().toString() else emptyString() }
                .joinToString(emptyString())
    }
}
