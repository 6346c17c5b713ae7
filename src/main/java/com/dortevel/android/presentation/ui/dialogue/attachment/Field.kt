/*
 * Declares each action a file context menu can show, with its menu id, title string, title color
 * and one visibility flag per screen. The builders in this package list these entries in
 * declaration order and keep or drop each one by its flags. Reordering the constants therefore
 * reorders the menus, and changing a flag changes which screens show that action.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.dortevel.android.R
import com.dortevel.android.presentation.App

/**
 * Colors are resolved through App.appContext once, when the enum class is first initialized, so
 * that context must be ready before any Field is used. The ids 0 to 6 serve as popup item ids that
 * are matched back on click, so they must stay unique.
 */
enum class Field(
    val id: Int, @StringRes val titleResId: Int,
    @ColorInt val titleColor: Int = ContextCompat.getColor(App.appContext, R.color.black),
    val isSystem: Boolean = false,
    val isMessageAttachment: Boolean = false,
    val isOpponentMessageAttachment: Boolean = false,
    val isOrderAttachmentsScreen: Boolean = false,
    val isTaskAttachmentsScreen: Boolean = false,
    val isCreatingScreen: Boolean = false,
    val isCommentAttachment: Boolean = false,
    val isChatAttachment: Boolean = false
) {
    /**
     * Copy is flagged neither isSystem nor for task attachments, so system files and the task
     * screen never offer it, even when copying is enabled.
     */
    Copy(
        0, R.string.title_create_copy,
        isSystem = false,
        isMessageAttachment = true,
        isOpponentMessageAttachment = false,
        isOrderAttachmentsScreen = true,
        isTaskAttachmentsScreen = false,
        isCreatingScreen = false,
        isCommentAttachment = true,
        isChatAttachment = false
    ),
    Access(
        1, R.string.lbl_access_settings,
        isSystem = true,
        isMessageAttachment = true,
        isOpponentMessageAttachment = false,
        isOrderAttachmentsScreen = true,
        isTaskAttachmentsScreen = true,
        isCreatingScreen = false,
        isCommentAttachment = true,
        isChatAttachment = false
    ),
    Rename(
        2, R.string.title_rename,
        isSystem = false,
        isMessageAttachment = true,
        isOpponentMessageAttachment = false,
        isOrderAttachmentsScreen = true,
        isTaskAttachmentsScreen = true,
        isCreatingScreen = true,
        isCommentAttachment = true,
        isChatAttachment = false
    ),
    Download(
        3, R.string.download_file,
        isSystem = true,
        isMessageAttachment = true,
        isOpponentMessageAttachment = true,
        isOrderAttachmentsScreen = true,
        isTaskAttachmentsScreen = true,
        isCreatingScreen = false,
        isCommentAttachment = true,
        isChatAttachment = true
    ),
    CreateTask(
        4, R.string.lbl_create_task,
        isSystem = true,
        isMessageAttachment = true,
        isOpponentMessageAttachment = false,
        isOrderAttachmentsScreen = true,
        isTaskAttachmentsScreen = true,
        isCreatingScreen = false,
        isCommentAttachment = true,
        isChatAttachment = true
    ),
    /**
     * Of the flag-based filters, only the one for other senders' messages keeps this entry.
     */
    SaveOnStorage(
        5, R.string.save_on_storage,
        isSystem = false,
        isMessageAttachment = false,
        isOpponentMessageAttachment = true,
        isOrderAttachmentsScreen = false,
        isTaskAttachmentsScreen = false,
        isCreatingScreen = false,
        isCommentAttachment = false,
        isChatAttachment = false
    ),
    /**
     * The red color is passed by position as titleColor and replaces the black default.
     */
    Delete(
        6, R.string.title_delete,
        ContextCompat.getColor(App.appContext, R.color.red),
        isSystem = false,
        isMessageAttachment = true,
        isOpponentMessageAttachment = false,
        isOrderAttachmentsScreen = false,
        isTaskAttachmentsScreen = false,
        isCreatingScreen = true,
        isCommentAttachment = true,
        isChatAttachment = false
    )
}
