/*
 * Parcelable user summary with an optional avatar URL, full name and user id.
 */
package com.dortevel.android.domain.entities.storage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentEditorUi(
    val avatarUrl: String?,
    val fullName: String,
    val userId: String,
) : Parcelable
