/*
 * Maps order-state strings from the server to enum constants.
 */
package com.dortevel.feature.orders.create.domain.entity

enum class OrderStateEntity(val serverName: String) {
    LEADS("LEADS"),
    AGREEMENT("AGREEMENT"),
    CANCELLED("CANCELLED"),
    REVIEW("REVIEW"),
    COMPLETED("COMPLETED"),
    IN_PROGRESS("IN_PROGRESS");

    companion object {
        const val serverName: String = "statuses"

        /**
         * Inside this function the parameter shadows the companion's serverName constant, so each
         * branch compares the argument with a constant's own serverName.
         */
        fun findByServerName(serverName: String?): OrderStateEntity {
            return when(serverName) {
                LEADS.serverName -> LEADS
                AGREEMENT.serverName -> AGREEMENT
                IN_PROGRESS.serverName -> IN_PROGRESS
                CANCELLED.serverName -> CANCELLED
                REVIEW.serverName -> REVIEW
                COMPLETED.serverName -> COMPLETED
                else -> LEADS
            }
        }
    }
}
