/*
 * Maps a server string such as "CUSTOM" to its kind by matching each constant's serverName, unlike
 * the name-based valueOf used when parcelling.
 */
package com.dortevel.feature.orders.create.domain.entity.act

enum class OrderActKind(val serverName: String) {
    SYSTEM("SYSTEM"),
    CUSTOM("CUSTOM");

    companion object {
        // Unknown or missing names fall back to SYSTEM.
        fun findByServerName(serverName: String?): OrderActKind {
            return when (serverName) {
                CUSTOM.serverName -> CUSTOM
                SYSTEM.serverName -> SYSTEM
                else -> SYSTEM
            }
        }
    }
}
