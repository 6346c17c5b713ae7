/*
 * Maps the server's recurrence frequency string to an enum value. Unlike the kind and state
 * lookups, it has no fallback.
 */
package com.dortevel.feature.orders.create.domain.entity.specification

enum class SpecificationFrequency(val serverName: String) {
    WEEKLY("WEEKLY"),
    MONTHLY("MONTHLY"),
    QUARTERLY("QUARTERLY");

    companion object {
        /**
         * A null or unrecognised name throws Exception, so the caller receives the failure instead
         * of a default value.
         */
        fun findByServerName(serverName: String?): SpecificationFrequency =
            when (serverName) {
                WEEKLY.serverName -> WEEKLY
                MONTHLY.serverName -> MONTHLY
                QUARTERLY.serverName -> QUARTERLY
                else -> throw Exception("unknown server key")
            }
    }
}
