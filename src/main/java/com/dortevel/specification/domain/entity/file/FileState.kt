/*
 * Lists the states a file can have, each paired with a serverName string equal to its constant
 * name.
 */
package com.dortevel.specification.domain.entity.file

enum class FileState(val serverName: String) {
    ACTUAL("ACTUAL"),
    AGREEMENT("AGREEMENT"),
    DECLINED("DECLINED"),
    IRRELEVANT("IRRELEVANT");

    companion object {
        /**
         * Null or unmatched text falls back to ACTUAL, so "draft" gives ACTUAL.
         */
        fun findByServerName(serverName: String?): FileState =
            when (serverName) {
                AGREEMENT.serverName -> AGREEMENT
                ACTUAL.serverName -> ACTUAL
                DECLINED.serverName -> DECLINED
                IRRELEVANT.serverName -> IRRELEVANT
                else -> ACTUAL
            }
    }
}
