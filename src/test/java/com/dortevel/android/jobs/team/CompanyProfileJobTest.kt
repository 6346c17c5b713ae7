package com.dortevel.android.jobs.team

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Drawer -> company profile -> edit: the owner describes the company, saves, and the profile shows the description. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompanyProfileJobTest {

    @Test
    fun editedCompanyDescriptionShowsOnTheProfile() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.drawerItem(R.string.label_profile_company, R.id.nav_employee_profile)
        screens.waitForText("Berg team")
        screens.waitFor { shadowOf(screens.current).clickMenuItem(R.id.edit) }
        screens.waitForDestination(R.id.nav_edit_company)
        screens.type(R.id.til_about_company, "We paint offices")
        screens.click(R.id.mb_save)
        screens.waitForDestination(R.id.nav_employee_profile)
        screens.waitForText("We paint offices")
    }
}
