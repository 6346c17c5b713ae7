/*
 * Deferred action that starts a file download through the presenter, so a storage permission check
 * can run it later.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.components.contracts.FileModel

class ChatRoomFileDownloadAction(
    private val fragment: ChatRoomFragment,
    private val file: FileModel
) : () -> Unit {

    override fun invoke() = fragment.presenter.onDownloadFileClick(file)
}
