/*
 * Maps approval states reported by the server onto enum constants, where each constant's
 * serverName is the same as its own name.
 */
package com.dortevel.feature.orders.create.domain.entity

enum class OrderLockedKind(val serverName: String) {
    APPROVING_CANCELING_ORDER("APPROVING_CANCELING_ORDER"),
    APPROVING_CHANGING_SPECIFICATION("APPROVING_CHANGING_SPECIFICATION"),
    APPROVING_ACT("APPROVING_ACT"),
    APPROVING_REOPEN_ORDER("APPROVING_REOPEN_ORDER"),
    APPROVING_SCHEDULING_ACT("APPROVING_SCHEDULING_ACT"),
    APPROVING_SPECIFICATION("APPROVING_SPECIFICATION");

    companion object {
        /**
         * Compares the input against each serverName in turn. An unknown string such as "LOCKED"
         * does not throw and returns APPROVING_REOPEN_ORDER, so callers never get null.
         */
        fun findByServerName(serverName: String) = when (serverName) {
            APPROVING_CANCELING_ORDER.serverName -> APPROVING_CANCELING_ORDER
            APPROVING_CHANGING_SPECIFICATION.serverName -> APPROVING_CHANGING_SPECIFICATION
            APPROVING_ACT.serverName -> APPROVING_ACT
            APPROVING_SPECIFICATION.serverName -> APPROVING_SPECIFICATION
            APPROVING_REOPEN_ORDER.serverName -> APPROVING_REOPEN_ORDER
            APPROVING_SCHEDULING_ACT.serverName -> APPROVING_SCHEDULING_ACT
            else -> {
                APPROVING_REOPEN_ORDER
            }
        }
    }
}
