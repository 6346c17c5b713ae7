/*
 * Lists the workflow states of a task and pairs each with its server key. findByServerKey turns
 * keys into states. The status checks below group states into named sets, which TaskShortEntity
 * uses through isActive and isCompleted.
 */
package com.dortevel.specification.domain.entity.task

enum class TaskStatus(serverKey: String) {

    BACKLOG("backlog"),
    PENDING("pending"),
    TODO("todo"),
    /**
     * The server key here is "progress", not the enum name.
     */
    IN_PROGRESS("progress"),
    REVIEW("review"),
    COMPLETED("completed"),
    REJECTED("rejected"),
    CANCELLED("cancelled"),
    UNKNOWN("unknown"); // Default


    val serverKey: String

    init {
        this.serverKey = serverKey
    }


    companion object {
        /**
         * Exact, case-sensitive match; any key not listed, including "unknown", falls to the else
         * branch and returns UNKNOWN.
         */
        fun findByServerKey(serverKey: String): TaskStatus {
            return when {
                serverKey == BACKLOG.serverKey -> BACKLOG
                serverKey == PENDING.serverKey -> PENDING
                serverKey == TODO.serverKey -> TODO
                serverKey == IN_PROGRESS.serverKey -> IN_PROGRESS
                serverKey == REVIEW.serverKey -> REVIEW
                serverKey == COMPLETED.serverKey -> COMPLETED
                serverKey == REJECTED.serverKey -> REJECTED
                serverKey == CANCELLED.serverKey -> CANCELLED
                else -> UNKNOWN
            }
        }
    }

    /**
     * UNKNOWN is in none of these sets, so every flag is false for it. BACKLOG is not active, and
     * REJECTED is both finished and cancellable.
     */
    val isActive: Boolean get() = this in arrayOf(PENDING, TODO, IN_PROGRESS, REVIEW)
    /**
     * REVIEW, COMPLETED and CANCELLED are left out of this set.
     */
    val isDeletableTask: Boolean get() = this in arrayOf(BACKLOG, TODO, IN_PROGRESS, PENDING, REJECTED)
    val isFinished: Boolean get() = this in arrayOf(COMPLETED, CANCELLED, REJECTED)
    /**
     * Every known state except COMPLETED and CANCELLED is included.
     */
    val isCancellable: Boolean get() = this in arrayOf(BACKLOG, PENDING, TODO, IN_PROGRESS, REVIEW, REJECTED)
    val isCancelled: Boolean get() = this in arrayOf(CANCELLED)
    val isTodo: Boolean get() = this in arrayOf(TODO)
    val isInProgress: Boolean get() = this in arrayOf(IN_PROGRESS)
    val isReview: Boolean get() = this in arrayOf(REVIEW)
    val isPending: Boolean get() = this in arrayOf(PENDING)
    val isBacklog: Boolean get() = this in arrayOf(BACKLOG)
    /**
     * TaskShortEntity.isExpired uses this together with isActive to decide which timestamp to
     * compare against dateEnd.
     */
    val isCompleted: Boolean get() = this in arrayOf(COMPLETED)

}
