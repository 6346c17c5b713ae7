/*
 * Holds an optional chat event and whether that message is the user's own.
 */
package com.dortevel.android.presentation.adapter.files

import com.dortevel.android.data.database.chat.EventRealm

data class FilesAdapterMessageOptions(
    val messageEvent: EventRealm?,
    val isOwnMessage: Boolean
)
