/*
 * Describes sprint states, each with the code the server uses, a title resource and a tint colour,
 * and resolves a server code back to a state.
 */
package com.dortevel.android.domain.enums.tasks

import android.graphics.Color
import com.dortevel.android.R

enum class SprintStatus {
    ACTIVE {
        override val serverCode: String
            get() = "active"
        override val titleResId: Int
            get() = R.string.sprint_active
        // These are getters, so every read of tint parses the colour string again instead of
        // storing the parsed value.
        override val tint: Int
            get() = Color.parseColor("#73B786")
    },
    PLANNED {
        override val serverCode: String
            get() = "planned"
        override val titleResId: Int
            get() = R.string.sprint_planned
        override val tint: Int
            get() = Color.parseColor("#FDA402")
    },
    DELETED {
        override val serverCode: String
            get() = "deleted"
        override val titleResId: Int
            get() = R.string.sprint_deleted
        override val tint: Int
            get() = Color.parseColor("#7B7A80")
    },
    COMPLETED {
        override val serverCode: String
            get() = "completed"
        override val titleResId: Int
            get() = R.string.sprint_completed
        // COMPLETED shares the grey tint of DELETED, so colour alone does not tell them apart.
        override val tint: Int
            get() = Color.parseColor("#7B7A80")
    };

    abstract val serverCode: String
    abstract val titleResId: Int
    abstract val tint: Int

    companion object {
        fun fromServerCode(serverCode: String): SprintStatus {
            for (item in values()) {
                if (item.serverCode.split(",").contains(serverCode)) {
                    return item
                }
            }
            // A code matching no state, for instance "archived", is treated as ACTIVE.
            return ACTIVE
        }
    }
}
