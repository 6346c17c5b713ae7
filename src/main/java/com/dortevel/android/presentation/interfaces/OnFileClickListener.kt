/*
 * Callbacks for three actions on a FileModel: opening it, downloading it, and showing a menu
 * placed against an anchor View.
 */
package com.dortevel.android.presentation.interfaces

import android.view.View
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.components.contracts.FileModel

interface OnFileClickListener {

    fun onOpenFileClick(file: FileModel)

    fun onDownloadFileClick(file: FileModel)

    /**
     * entityId may be null, and the last two parameters default to false and null, so callers can
     * leave them out.
     */
    fun onFileMenuClick(file: FileModel, anchor: View, entityId: Int?, isMyMessage:Boolean = false, realmMessageIfNotNull:MessageRealm? = null)
}
