/*
 * Gives each of the three channel chat states a title resource, a colour resource and the server's
 * key, and turns server keys back into states.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

/**
 * Status of channel chat.
 */
enum class ChannelChatStatus(
        override val titleResId: Int,
        val textColor: Int,
        val serverKey: String
) : Resourceable {
    NEW(titleResId = R.string.label_new_single, textColor = R.color.blue, serverKey = "new"),
    ACTIVE(titleResId = R.string.label_in_progress, textColor = R.color.green, serverKey = "active"),
    /**
     * The server key "archived" differs from the constant name, so look states up with fromString,
     * not by name.
     */
    ARCHIVE(titleResId = R.string.label_archive, textColor = R.color.black45, serverKey = "archived");

    fun isArchived(): Boolean {
        return this == ARCHIVE
    }

    fun isNew(): Boolean {
        return this == NEW
    }

    fun isActive(): Boolean {
        return this == ACTIVE
    }


    companion object {
        /**
         * Compares serverKey exactly and case-sensitively, so "archived" gives ARCHIVE, but
         * "archive" or "Active" falls through.
         */
        fun fromString(serverKey: String): ChannelChatStatus {
            for (type in values()) {
                if (type.serverKey == serverKey) return type
            }

            // Если тип в приложении не найден, показываем в Новые
            return NEW
        }
    }

}
