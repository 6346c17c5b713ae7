/*
 * Models team analytics events as a sealed hierarchy: each subclass hands a fixed name from the
 * private companion to the base constructor and supplies the parameters that AnalyticsEvent
 * requires. Invitation events derive their one parameter from a flow enum, while join-request
 * events take optional caller-supplied maps.
 */
package com.dortevel.android.analytics

sealed class TeamAnalyticsEvent(override val eventName: String) : AnalyticsEvent {

    data class ColleagueInvitation(val colleagueInvitationFlow: ColleagueInvitationFlow) :
        TeamAnalyticsEvent(EVENT_NAME_COLLEAGUE_INVITATION) {

        /**
         * Built at construction, so BENCH_BOSS_INVITE gives colleague_invitation_flow =
         * bench_boss_invitation.
         */
        override val parameters: Map<String, Any> = mapOf(
            "colleague_invitation_flow" to colleagueInvitationFlow.eventName
        )
    }

    /**
     * Defaults to null, so JoinRequestSent() carries only its event name.
     */
    data class JoinRequestSent(override val parameters: Map<String, Any>? = null) :
        TeamAnalyticsEvent(EVENT_NAME_JOIN_REQUEST_SENT)

    data class JoinRequestAccepted(override val parameters: Map<String, Any>? = null) :
        TeamAnalyticsEvent(EVENT_NAME_JOIN_REQUEST_ACCEPTED)

    data class JoinRequestRejected(override val parameters: Map<String, Any>? = null) :
        TeamAnalyticsEvent(EVENT_NAME_JOIN_REQUEST_REJECTED)

    enum class ColleagueInvitationFlow(val eventName: String) {
        REGISTRATION_SUBORDINATE_INVITE("reg_subordinate_invitation"),
        REGISTRATION_BOSS_INVITE("reg_boss_invitation"),
        BENCH_BOSS_INVITE("bench_boss_invitation"),
        MANUAL_COLLEAGUE_INVITE("manual_colleague_invitation")
    }

    private companion object {
        const val EVENT_NAME_COLLEAGUE_INVITATION = "colleague_invitation"
        const val EVENT_NAME_JOIN_REQUEST_SENT = "join_request_sent"
        const val EVENT_NAME_JOIN_REQUEST_ACCEPTED = "join_request_accepted"
        const val EVENT_NAME_JOIN_REQUEST_REJECTED = "join_request_rejected"
    }
}
