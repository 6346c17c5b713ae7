/*
 * Two entry points, each of which builds a new context menu on the anchor view using the anchor's
 * own context and shows it at once; the first filters by the system and trash flags, the second
 * offers only Delete.
 */
package com.dortevel.components.attachments

import android.view.View

object AttachmentMenuControlBlock {

    fun showControlBlockAttachment(
        isSystemFile: Boolean,
        isTrash: Boolean,
        anchor: View,
        onMenuItemClick: (ContextMenuField) -> Unit
    ) = AttachmentContextMenu(
            anchor.context,
            anchor,
            onMenuItemClick,
            isSystemFile,
            isTrash
        ).create().show()

    fun showControlBlockForCreatingEntity(
        anchor: View,
        onMenuItemClick: (ContextMenuField) -> Unit
    ) = AttachingFileContextMenu(
            anchor.context,
            anchor,
            onMenuItemClick
        ).create().show()
}
