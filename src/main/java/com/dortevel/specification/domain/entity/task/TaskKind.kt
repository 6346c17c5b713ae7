/*
 * Lists the task kinds, pairs each with the string the server uses for it, and maps an incoming
 * server string back to its kind.
 */
package com.dortevel.specification.domain.entity.task

enum class TaskKind(serverName: String) {

    TASK("task"),
    CALL("call"),
    LETTER("letter"),
    MEETING("meeting"),
    AGREEMENT("agreement"),
    ACQUAINTANCE("acquaintance"),
    UNKNOWN("UNKNOWN");

    val serverName: String

    init {
        this.serverName = serverName
    }


    companion object {
        /**
         * Matching is exact and case-sensitive, so "Call" or any unlisted string returns UNKNOWN.
         */
        fun findByServerKey(serverKey: String): TaskKind {
            return when {
                serverKey == TASK.serverName -> TASK
                serverKey == CALL.serverName -> CALL
                serverKey == LETTER.serverName -> LETTER
                serverKey == MEETING.serverName -> MEETING
                serverKey == AGREEMENT.serverName -> AGREEMENT
                serverKey == ACQUAINTANCE.serverName -> ACQUAINTANCE
                else -> UNKNOWN
            }
        }
    }
}
