/*
 * Gives each optional task field a fixed numeric id from 1 to 6 and turns an id back into its
 * field.
 */
package com.dortevel.android.domain.enums.tasks

enum class TaskFields {
    DATE_START {
        override val id: Int = 1
    },
    ADDRESS {
        override val id: Int = 2
    },
    MEMBERS {
        override val id: Int = 3
    },
    CONTROLLER {
        override val id: Int = 4
    },
    ESTIMATE {
        override val id: Int = 5
    },
    RELATION {
        override val id: Int = 6
    };

    abstract val id: Int

    companion object {
        fun findById(id: Int): TaskFields {
            for (item in values()) {
                if (id == item.id) {
                    return item
                }
            }
            // An id outside 1..6, such as 0, resolves to DATE_START.
            return DATE_START
        }
    }
}
