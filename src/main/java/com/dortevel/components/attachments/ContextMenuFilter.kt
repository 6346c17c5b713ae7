/*
 * Chooses which menu fields to show, and the trash flag takes priority over the system flag.
 */
package com.dortevel.components.attachments

object ContextMenuFilter {

    fun filter(
        items: List<ContextMenuField>,
        isSystem: Boolean,
        isTrash: Boolean
    ): List<ContextMenuField> =
        when (isTrash) {
            true -> items.filterForTrashFile()
            else -> items.filterForSystemFile(isSystem)
        }

    /**
     * With isSystem true this gives Access, CreateTask and Download; otherwise it gives every
     * default entry, which is all but Restore.
     */
    private fun List<ContextMenuField>.filterForSystemFile(isSystem: Boolean) =
        when (isSystem) {
            true -> filter { it.isSystem }
            else -> filter { it.default }
        }

    private fun List<ContextMenuField>.filterForTrashFile() = filter { it.isTrash }
}
