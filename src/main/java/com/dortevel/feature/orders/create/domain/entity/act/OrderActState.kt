/*
 * Lists the states an order act can have, each paired with the exact string the server uses for
 * it.
 */
package com.dortevel.feature.orders.create.domain.entity.act

enum class OrderActState(val serverName: String) {
    ACTUAL("ACTUAL"),
    AGREEMENT("AGREEMENT"),
    DECLINED("DECLINED"),
    IRRELEVANT("IRRELEVANT");

    companion object {
        // Unknown or missing names fall back to ACTUAL.
        fun findByServerName(serverName: String?): OrderActState {
            // Matching is exact and case-sensitive, so "declined" does not match DECLINED and
            // yields ACTUAL.
            return when (serverName) {
                AGREEMENT.serverName -> AGREEMENT
                ACTUAL.serverName -> ACTUAL
                DECLINED.serverName -> DECLINED
                IRRELEVANT.serverName -> IRRELEVANT
                else -> ACTUAL
            }
        }
    }
}
