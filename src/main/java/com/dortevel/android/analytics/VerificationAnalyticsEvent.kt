/*
 * Defines the start and finish events of phone verification. Each passes its fixed name from the
 * private companion to the sealed base and takes an optional parameters map that defaults to null.
 */
package com.dortevel.android.analytics

sealed class VerificationAnalyticsEvent(override val eventName: String) : AnalyticsEvent {

    data class Start(override val parameters: Map<String, Any>? = null) : VerificationAnalyticsEvent(
        EVENT_NAME_PHONE_VERIFICATION_START
    )

    data class Finish(override val parameters: Map<String, Any>? = null) : VerificationAnalyticsEvent(
        EVENT_NAME_PHONE_VERIFICATION_FINISH
    )


    private companion object {
        const val EVENT_NAME_PHONE_VERIFICATION_START = "phone_verification_start"
        const val EVENT_NAME_PHONE_VERIFICATION_FINISH = "phone_verification_finish"
    }

}
