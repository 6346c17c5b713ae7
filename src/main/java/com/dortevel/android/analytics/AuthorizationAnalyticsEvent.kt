/*
 * Login and sign-up analytics events, each bound to a fixed event name.
 */
package com.dortevel.android.analytics

sealed class AuthorizationAnalyticsEvent(
    override val eventName: String,
) : AnalyticsEvent {

    /**
     * Parameters default to null; AnalyticsManager sends one with null at each new session.
     */
    class Login(
        override val parameters: Map<String, Any>? = null,
    ) : AuthorizationAnalyticsEvent(EVENT_NAME_LOGIN)

    data class SignUp(
        val inviteType: InviteType,
        val workspaceType: String,
    ) : AuthorizationAnalyticsEvent(EVENT_NAME_SIGN_UP) {

        override val parameters: Map<String, Any>?
            get() {
                // SIMPLE invites give an empty map, which AnalyticsManager turns into null; other
                // invite types send the invite's eventName and the workspace type.
                return if (inviteType == InviteType.SIMPLE) {
                    mapOf()
                } else {
                    mapOf("invitation_registration" to inviteType.eventName, "workspaceType" to workspaceType)
                }
            }
    }

    enum class InviteType(
        val eventName: String,
    ) {
        SIMPLE(""),
        EMPLOYEE("employee"),
        CONTACT("contact")
    }

    private companion object {
        const val EVENT_NAME_LOGIN = "login"
        const val EVENT_NAME_SIGN_UP = "sign_up"
    }
}
