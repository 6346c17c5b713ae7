/*
 * Maps the server's specification state string to one of four enum values, with ACTUAL as the
 * fallback.
 */
package com.dortevel.feature.orders.create.domain.entity.specification

enum class OrderSpecificationState(val serverName: String) {
    ACTUAL("ACTUAL"),
    AGREEMENT("AGREEMENT"),
    DECLINED("DECLINED"),
    IRRELEVANT("IRRELEVANT");

    companion object {
        /**
         * A null or unknown name returns ACTUAL, so an unexpected state string is never rejected
         * here.
         */
        fun findByServerName(serverName: String?): OrderSpecificationState =
            when (serverName) {
                AGREEMENT.serverName -> AGREEMENT
                ACTUAL.serverName -> ACTUAL
                DECLINED.serverName -> DECLINED
                IRRELEVANT.serverName -> IRRELEVANT
                else -> ACTUAL
            }
    }
}
