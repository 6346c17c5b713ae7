/*
 * Maps each work position to its server key, a title string resource and a description string
 * resource, and parses server keys back into positions.
 */
package com.dortevel.android.domain.enums.authentication

import com.dortevel.android.R

enum class Position {
    SUBORDINATE {
        override val serverKey = "subordinate"
        override val title = R.string.text_subordinate_title
        override val description: Int = R.string.text_subordinate_description
    },
    SUPERVISOR {
        override val serverKey = "superior"
        override val title = R.string.text_supervisor_title
        override val description: Int = R.string.text_supervisor_description
    },
    BENCH {
        override val serverKey = "bench"
        override val title = R.string.text_bench_title
        override val description: Int = R.string.text_bench_description
    };

    abstract val serverKey: String
    abstract val title: Int
    abstract val description: Int

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose serverKey equals
         * the input exactly, case included; "bench" gives BENCH, while "supervisor" gives null
         * because SUPERVISOR's key is "superior".
         */
        fun fromString(string: String): Position? {
            for (key in values()) {
                if (key.serverKey == string) {
                    return key
                }
            }
            return null
        }
    }
}
