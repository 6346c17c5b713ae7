/*
 * A FlipperPlugin that does nothing: connect and disconnect are empty, getId returns the companion
 * ID, and runInBackground reports false.
 */
package com.facebook.flipper.plugins.leakcanary2

import com.facebook.flipper.core.FlipperConnection
import com.facebook.flipper.core.FlipperPlugin
import kotlin.jvm.JvmStatic

class LeakCanary2FlipperPlugin : FlipperPlugin {
    override fun getId(): String {
        return ID
    }

    override fun onConnect(connection: FlipperConnection) {
        // no-op
    }

    override fun onDisconnect() {}

    override fun runInBackground(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        val ID = ""
    }
}
