package com.dortevel.android.testing

import androidx.core.content.FileProvider
import backend.Backend
import com.dortevel.android.data.network.ApiClient
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The backend stand-in the tests run against: one server for the test JVM, started before the
 * first App is created, with the app's server setting pointed at it.
 */
object TestServer {
    val backend: Backend by lazy {
        Backend.start().also { System.setProperty(ApiClient.SERVER_URL_PROPERTY, it.url()) }
    }
}

/**
 * Robolectric calls this before it creates the App of each test: the server runs and the app's
 * setting names it before App.onCreate reads it, and the Koin of the test before is stopped, so
 * App.onCreate can start its own; FileProvider's roots, which it keeps for the JVM, are those of the
 * app of the test before, whose folders differ, so they are read again.
 */
class AppLaunchPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        TestServer.backend
        stopKoin()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
