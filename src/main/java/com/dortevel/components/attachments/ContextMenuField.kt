/*
 * Lists the attachment menu actions. Each id becomes a PopupMenu item id and is matched back on
 * click, so ids must stay unique. The default, isSystem and isTrash flags decide which menus
 * include each entry.
 */
package com.dortevel.components.attachments

import com.dortevel.components.R

enum class ContextMenuField(
    val id: Int,
    val titleResId: Int,
    val colorResId: Int = R.color.black,
    val default: Boolean,
    val isSystem: Boolean,
    val isTrash: Boolean
) {
    Access(
        id = 0,
        titleResId = R.string.menu_access_settings,
        default = true,
        isSystem = true,
        isTrash = false
    ),
    Rename(
        id = 1,
        titleResId = R.string.menu_rename,
        default = true,
        isSystem = false,
        isTrash = false
    ),
    CreateTask(
        id = 2,
        titleResId = R.string.menu_create_task,
        default = true,
        isSystem = true,
        isTrash = false
    ),
    Download(
        id = 3,
        titleResId = R.string.menu_download_file,
        default = true,
        isSystem = true,
        isTrash = true
    ),
    /**
     * Delete is the only entry that overrides the black default color, with red.
     */
    Delete(
        id = 4,
        titleResId = R.string.menu_delete,
        colorResId = R.color.red,
        default = true,
        isSystem = false,
        isTrash = false
    ),
    /**
     * Restore is the only entry with default false, so it appears only in trash menus.
     */
    Restore(
        id = 5,
        titleResId = R.string.menu_restore,
        default = false,
        isSystem = false,
        isTrash = true
    )
}
