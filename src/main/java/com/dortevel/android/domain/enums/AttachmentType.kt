/*
 * Attachment kinds resolved from server keys by their lowercase constant name.
 */
package com.dortevel.android.domain.enums

enum class AttachmentType {
    IDEA, TASK, ORDER, CONTACT, WORKSPACE;

    companion object {
        fun fromServerKey(serverKey: String?): AttachmentType? {
            return values().find {
                // Only an exact lowercase name matches: "task" gives TASK, while "Task" or null
                // gives null; each name has no comma, so the split leaves it whole.
                it.name.lowercase().split(",").toList().contains(serverKey)
            }
        }
    }
}
