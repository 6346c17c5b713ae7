/*
 * Maps the server's specification kind string to an enum value, with SYSTEM as the fallback.
 */
package com.dortevel.feature.orders.create.domain.entity.specification

enum class OrderSpecificationKind(val serverName: String) {
    SYSTEM("SYSTEM"),
    CUSTOM("CUSTOM");

    companion object {
        /**
         * A null or unrecognised name returns SYSTEM instead of failing.
         */
        fun findByServerName(serverName: String?): OrderSpecificationKind =
            when (serverName) {
                CUSTOM.serverName -> CUSTOM
                SYSTEM.serverName -> SYSTEM
                else -> SYSTEM
            }
    }
}
