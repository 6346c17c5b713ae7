/*
 * Callback that hands a public file clicked in the chat list straight to the presenter's
 * file-click handler.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.chat.PublicFileRealm

class ChatRoomAdapterPublicFileClick(
    private val fragment: ChatRoomFragment
) : (PublicFileRealm) -> Unit {

    override fun invoke(file: PublicFileRealm) = fragment.presenter.onPublicFileClick(file)
}
