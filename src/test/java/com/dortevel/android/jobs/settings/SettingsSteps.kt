package com.dortevel.android.jobs.settings

import android.view.View
import android.widget.CompoundButton
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination

/**
 * The steps the settings tests share: requests to the backend in any method (to read back what it
 * stored, or to change what only the web app changes), sign-ins of other users, and the switches
 * of a settings list.
 */

/** The switch titled [title] under [list]. */
fun Screens.switchIn(list: Int, title: String): CompoundButton {
    var switch: CompoundButton? = null
    waitFor {
        switch = views(current.findViewById<View>(list)).filterIsInstance<CompoundButton>().firstOrNull { it.text.toString() == title }
        switch != null
    }
    return switch!!
}

/** Drawer -> settings -> security (the account's e-mail, phone and password). */
fun Screens.openSecuritySettings() {
    drawerItem(R.string.label_settings, R.id.nav_settings)
    click(R.id.settingsInsurance)
    waitForDestination(R.id.nav_insurance_settings)
}
