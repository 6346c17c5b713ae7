/*
 * Display model for an attachment access entry whose text role is turned into a string resource
 * once, at construction.
 */
package com.dortevel.android.domain.entities.storage

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.dialogue.attachment.Role

data class RetrieveAttachmentUi(
    val id: Int,
    val title: String,
    val subtitle: String,
    val role: String,
    val avatarUrl: String
) {
    @StringRes val roleStringRes: Int

    init {
        // Matching is exact and case-sensitive, so "editor", "reader" and "commentator" get Role
        // titles, while any other value, such as "Editor", falls back to R.string.null_.
        roleStringRes = when (role) {
            "editor" -> Role.Editor.titleResId
            "reader" -> Role.Reader.titleResId
            "commentator" -> Role.Commenter.titleResId
            else -> R.string.null_
        }
    }
}
