/*
 * Identifies a file by id, with its mime type and title.
 */
package com.dortevel.android.domain.entities.dialogue.chat

data class FileAction(
        val fileId: String,
        val mimeType: String,
        val title: String
)
