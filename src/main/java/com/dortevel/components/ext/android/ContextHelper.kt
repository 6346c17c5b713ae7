/*
 * Holds a single main-looper Handler that runOnUiThread posts to.
 */
package com.dortevel.components.ext.android

import android.os.Handler
import android.os.Looper

internal object ContextHelper {
    val handler = Handler(Looper.getMainLooper())
}
