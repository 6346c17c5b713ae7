/*
 * Bundles app-wide dependencies for code that has no injection of its own. The application
 * component fills every field while the object is constructed, so the fields can be read right
 * after creation.
 */
package com.dortevel.android.presentation.presenter

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.data.manager.socket.SocketManager
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.domain.manager.socket.ChatManager
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel
import com.dortevel.android.domain.models.features.FeaturesModel
import com.dortevel.android.presentation.App
import javax.inject.Inject

class UtilityWrapper {

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var restApi: ApiClient

    @Inject
    lateinit var socketManager: SocketManager

    @Inject
    lateinit var chatManager: ChatManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var dialogueWebSocketModel: DialogueWebSocketModel

    @Inject
    lateinit var featuresModel: FeaturesModel

    /**
     * Each field is lateinit and throws if read while unset, so injection happens here, before the
     * constructor returns.
     */
    init {
        App.appComponent.inject(this)
    }
}
