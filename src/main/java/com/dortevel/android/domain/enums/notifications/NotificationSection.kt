/*
 * Notification sections, each with a title resource and the server key for its section, where ALL
 * has no key.
 */
package com.dortevel.android.domain.enums.notifications

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class NotificationSection : Resourceable {
    ALL {
        override val titleResId = R.string.label_all_sections
        override val serverKey = null
    },
    TASKS {
        override val titleResId = R.string.label_tasks
        override val serverKey = "task"
    },
    ORDERS {
        override val titleResId = R.string.title_orders
        override val serverKey = "order"
    },
    ACTIONS {
        override val titleResId = R.string.label_team
        override val serverKey: String = "action"
    },
    CONTACTS {
        override val titleResId = R.string.title_contacts
        override val serverKey: String = "contact"
    };

    /**
     * Nullable because ALL uses null, so callers must handle that case; TASKS gives "task" while
     * ALL gives null.
     */
    abstract val serverKey: String?
}
