/*
 * Common shape of every analytics event: a name plus optional parameters sent with it.
 */
package com.dortevel.android.analytics

sealed interface AnalyticsEvent {

    val eventName: String

    val parameters: Map<String, Any>?
}
