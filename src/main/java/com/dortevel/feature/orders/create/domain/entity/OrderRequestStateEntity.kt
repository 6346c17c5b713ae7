/*
 * Maps request-state strings from the server to enum constants.
 */
package com.dortevel.feature.orders.create.domain.entity

enum class OrderRequestStateEntity(val serverName: String) {
    NEW("NEW"),
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED"),
    CANCELLED("CANCELLED");

    companion object {
        fun findByServerName(serverName: String): OrderRequestStateEntity {
            return when(serverName) {
                NEW.serverName -> NEW
                CANCELLED.serverName -> CANCELLED
                ACCEPTED.serverName -> ACCEPTED
                REJECTED.serverName -> REJECTED
                else -> NEW
            }
        }
    }
}
