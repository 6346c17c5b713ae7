package com.dortevel.components.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The app's drawer, whose opening by a swipe from the edge can be switched off (the drawer can
 * still be opened from code).
 */
class DrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.drawerlayout.widget.DrawerLayout(context, attrs, defStyleAttr) {

    fun setSwipeOpenEnabled(isEnabled: Boolean) {
        setDrawerLockMode(if (isEnabled) LOCK_MODE_UNLOCKED else LOCK_MODE_LOCKED_CLOSED)
    }
}
