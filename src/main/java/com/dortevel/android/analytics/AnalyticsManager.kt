/*
 * Sends analytics events to Amplitude and opens a new session when the app returns after a long
 * enough break. registerEvent moves to Dispatchers.IO and calls applyEvent, which passes the work
 * to applicationContext.runOnUiThread before touching the AmplitudeClient. onExitForeground and
 * onEnterForeground share preferences.lastSessionTime, so the exit stamp must be written before
 * the next enter measures the gap.
 */
package com.dortevel.android.analytics

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.dortevel.android.analytics.AuthorizationAnalyticsEvent.Login
import com.dortevel.android.analytics.AuthorizationAnalyticsEvent.SignUp
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.components.ext.serializeToMap
import com.dortevel.components.ext.toJSONObject
import com.dortevel.components.ext.android.runOnUiThread
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsManager @Inject constructor(
    private val amplitude: AmplitudeClient,
    private val workspaceManager: WorkspaceManager,
    private val preferences: Preferences,
    private val applicationContext: Context,
) {

    private val userProperty: UserProperty
        get() = workspaceManager.getUserProperty()

    private val userId: String
        get() = workspaceManager.getCurrentSystemUserId().toString()

    private val currentTimeMillis: Long
        get() = System.currentTimeMillis()

    suspend fun registerEvent(event: AnalyticsEvent) {
        withContext(Dispatchers.IO) {
            applyEvent(event)
        }
    }

    fun onExitForeground() {
        preferences.lastSessionTime = System.currentTimeMillis()
    }

    fun onEnterForeground() {
        val lastSessionTime = preferences.lastSessionTime

        // A gap over SESSIONS_LIMIT (300000 ms, five minutes) starts a session and sends a Login
        // with no parameters; for example, a return after 200000 ms sends nothing, and one after
        // 400000 ms sends it.
        if (currentTimeMillis - lastSessionTime > SESSIONS_LIMIT) {
            val sessionStartEvent = Login(null)
            amplitude.startNewSessionIfNeeded(currentTimeMillis)
            applyEvent(sessionStartEvent)
        }
    }

    private fun applyEvent(event: AnalyticsEvent) {
        applicationContext.runOnUiThread {
            // Events are dropped while the current system user id equals DEFAULT_SYSTEM_USER_ID.
            if (workspaceManager.getCurrentSystemUserId() == DEFAULT_SYSTEM_USER_ID) return@runOnUiThread

            // Null or empty parameters become null, so a SIMPLE SignUp is logged with no parameter
            // object.
            val parameters = event.parameters.takeIf { it.isNullOrEmpty().not() }
            val userProperties =
                if (event is SignUp) {
                    val property = userProperty
                    property.workspaceType = event.workspaceType
                    property.serializeToMap().toJSONObject()
                } else {
                    userProperty.serializeToMap().toJSONObject()
                }

            // Properties are cleared and then set whole, so Amplitude holds only the current set
            // and keeps no values from earlier calls.
            amplitude.setUserId(this@AnalyticsManager.userId)
            amplitude.clearUserProperties()
            amplitude.setUserProperties(userProperties)
            amplitude.logEvent(event.eventName, parameters?.toJSONObject())
        }
    }

    private companion object {
        const val DEFAULT_SYSTEM_USER_ID = 0
        const val SESSIONS_LIMIT = 300000L
        const val TAG = "Amplitude"
    }
}
