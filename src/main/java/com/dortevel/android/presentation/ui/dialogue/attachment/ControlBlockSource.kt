/*
 * Builds the ordered list of menu entries for each screen. Every builder starts from all Field
 * values in declaration order, drops Copy unless copying is enabled, and then applies that
 * screen's filter from this package. getRoleFields does the same for Role, based on whether the
 * file is a Google file.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment

/**
 * Works on a copy, so the receiver list is left unchanged.
 */
private fun List<Field>.removeCopy() = toMutableList().apply { remove(Field.Copy) }.toList()

/**
 * filter(isSystem) resolves to the Boolean overload in this package, not the standard predicate
 * filter. With isSystem=true and copy off the result is Access, Download, CreateTask; with
 * isSystem=false every entry except Copy is kept.
 */
fun getFields(isSystem: Boolean, isCopyEnable: Boolean = false): List<Field> {
    return Field.values().toList()
        .let { fields ->
            if (!isCopyEnable)
                fields.removeCopy()
            else
                fields
        }
        .filter(isSystem)
}

fun getMessagesFields(isMyMessage: Boolean, isCopyEnable: Boolean): List<Field> {
    return Field.values().toList()
        .let { fields ->
            if (!isCopyEnable)
                fields.removeCopy()
            else
                fields
        }
        .filterForMessages(isMyMessage)
}

fun getCommentsFields(isSystem: Boolean, isCopyEnable: Boolean): List<Field> {
    return Field.values().toList()
        .let { fields ->
            if (!isCopyEnable)
                fields.removeCopy()
            else
                fields
        }
        .filterCommentScreen(isSystem)
}

fun getOrderAttachmentFields(isSystem: Boolean, isCopyEnable: Boolean): List<Field> {
    return Field.values().toList()
        .let { fields ->
            if (!isCopyEnable)
                fields.removeCopy()
            else
                fields
        }
        .filterOrderAttachmentsScreen(isSystem)
}

fun getTaskAttachmentFields(isSystem: Boolean, isCopyEnable: Boolean): List<Field> {
    return Field.values().toList()
        .let { fields ->
            if (!isCopyEnable)
                fields.removeCopy()
            else
                fields
        }
        .filterTaskAttachmentsScreen(isSystem)
}

/**
 * Copy is never flagged for the creating screen, so the result is Rename and Delete whatever
 * isCopyEnable is.
 */
fun getCreatingScreenFields(isCopyEnable: Boolean): List<Field> {
    return Field.values().toList()
        .let { fields ->
            if (!isCopyEnable)
                fields.removeCopy()
            else
                fields
        }
        .filterForCreationScreenAttachment()
}

/**
 * For non-Google files only Reader and Delete remain.
 */
fun getRoleFields(isGoogleFile: Boolean): List<Role> =
    Role.values().toList().let { roles ->
        if (isGoogleFile) {
            roles
        } else {
            roles.toMutableList().apply { removeAll(listOf(Role.Editor, Role.Commenter)) }
                .toList()
        }
    }
