/*
 * Maps each task-filter relation kind to the string resource used as its title. It also turns a
 * server key back into a kind by matching the key against the lowercased constant names.
 */
package com.dortevel.android.domain.enums.tasks

import com.dortevel.android.R
import java.util.Locale

enum class FilterRelationKind {
    CONTACT {
        override val titleResId: Int = R.string.kind_contact
    },
    ORDER {
        override val titleResId: Int = R.string.kind_order
    },
    PROJECT {
        override val titleResId: Int = R.string.kind_project
    },
    SPRINT {
        override val titleResId: Int = R.string.sprint_task_filter
    },
    EMPLOYEE {
        override val titleResId: Int = R.string.label_worker
    },
    TASK {
        override val titleResId: Int = R.string.kind_task
    },
    ASSET {
        override val titleResId: Int = (R.string.filter_relations_directories)
    };

    abstract val titleResId: Int

    companion object {
        fun findByServerKey(serverKey: String): FilterRelationKind {
            for (item in values()) {
                // The name is lowercased with the device locale and then split on commas, so a key
                // matches only when it equals the whole lowercased name; for example, "order"
                // gives ORDER while "Order" matches nothing.
                if (item.name.lowercase(Locale.getDefault()).split(",").contains(serverKey)) {
                    return item
                }
            }
            // Unknown or empty keys fall back to CONTACT instead of failing.
            return CONTACT
        }
    }
}
