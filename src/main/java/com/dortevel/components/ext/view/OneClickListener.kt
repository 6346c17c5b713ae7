/*
 * Click listener that passes a click to the callback only when at least defaultInterval ms have
 * passed since the last click it let through, and drops faster repeats.
 */
package com.dortevel.components.ext.view

import android.os.SystemClock
import android.view.View

class OneClickListener(
    private var defaultInterval: Int = 1000,
    private val onOneCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onOneCLick(v)
    }
}
