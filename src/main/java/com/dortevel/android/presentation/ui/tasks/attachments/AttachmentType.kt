/*
 * The enum's ordinals are the positions AttachmentFragment uses to choose its empty-list text.
 */
package com.dortevel.android.presentation.ui.tasks.attachments

enum class AttachmentType {
    MEDIA, FILES, LINKS
}
