/*
 * Links each project status to a title resource and the key the server sends, and resolves such a
 * key back to a status.
 */
package com.dortevel.android.domain.enums.tasks

import com.dortevel.android.R

enum class ProjectStatus {
    ACTIVE {
        override val titleResId: Int = R.string.status_task_in_progress
        override val serverKey = "active"
    },
    COMPLETED {
        override val titleResId: Int = R.string.status_task_completed
        override val serverKey = "completed"
    };

    abstract val titleResId: Int
    abstract val serverKey: String

    companion object {
        fun findByServerKey(serverKey: String): ProjectStatus {
            for (item in values()) {
                // Splitting on commas lets one status accept several keys; with the current single
                // keys only an exact match such as "completed" hits.
                if (item.serverKey.split(",").contains(serverKey)) {
                    return item
                }
            }
            // Unrecognised keys default to ACTIVE.
            return ACTIVE
        }
    }
}
