/*
 * Callbacks for opening or downloading a StorageFileEntity, each also given the anchor View the
 * action came from.
 */
package com.dortevel.android.presentation.interfaces

import android.view.View
import com.dortevel.android.data.database.storage.StorageFileEntity

interface OnNegotiationFileClickListener {
    fun onOpenNegotiationClick(file: StorageFileEntity, anchor: View)

    /**
     * Download also takes isMyMessage, and entityId defaults to null when it is left out.
     */
    fun onDownloadNegotiationClick(file: StorageFileEntity, anchor: View, isMyMessage: Boolean, entityId: Int? = null)
}
