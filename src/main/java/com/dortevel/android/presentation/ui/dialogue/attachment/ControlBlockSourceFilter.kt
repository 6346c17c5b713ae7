/*
 * Narrows Field lists by the per-screen flags declared on each entry. For system files every
 * screen falls back to the entries flagged isSystem. Otherwise each screen keeps the entries
 * carrying its own flag, and messages choose a flag by sender.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment

fun List<Field>.filter(isSystem: Boolean) = filterForSystemFile(isSystem)

/**
 * When isSystem is false the same list is returned unfiltered.
 */
fun List<Field>.filterForSystemFile(isSystem: Boolean) =
    if (isSystem) filter { it.isSystem == isSystem } else this

fun List<Field>.filterTaskAttachmentsScreen(isSystem: Boolean) =
    if (isSystem) {
        filterForSystemFile(isSystem)
    } else {
        filter { it.isTaskAttachmentsScreen }
    }

fun List<Field>.filterOrderAttachmentsScreen(isSystem: Boolean) =
    if (isSystem) {
        filterForSystemFile(isSystem)
    } else {
        filter { it.isOrderAttachmentsScreen }
    }

fun List<Field>.filterCommentScreen(isSystem: Boolean) =
    if (isSystem) {
        filterForSystemFile(isSystem)
    } else {
        filter { it.isCommentAttachment }
    }

fun List<Field>.filterForCreationScreenAttachment() =
    filter { it.isCreatingScreen }

fun List<Field>.filterForMessages(isMyMessage: Boolean) =
    if (isMyMessage)
        filter { it.isMessageAttachment }
    else
        filter { it.isOpponentMessageAttachment }
