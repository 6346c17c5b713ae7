package com.dortevel.android.jobs.team

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.ui.common.ServiceUnavailableActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.myEmployeeId
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import io.realm.Realm
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Team -> the user's own row -> profile -> edit: the form comes filled with the user's work
 * phone and e-mail, the user adds a position, saves, and the profile shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmployeeProfileJobTest {

    @Test
    fun positionIsSavedFromAFormFilledWithTheUsersContacts() {
        val screens = Screens()
        val email = "staff${System.nanoTime()}@example.com"
        screens.signUpAndLogIn(email)
        screens.drawerItem(R.string.label_team, R.id.nav_team)
        screens.waitFor { screens.texts(screens.current).any { "Berg" in it } }
        val list = screens.current.findViewById<RecyclerView>(R.id.recycler_view)
        list.getChildAt(0).performClick()
        screens.waitForDestination(R.id.nav_employee_profile)
        screens.waitFor { shadowOf(screens.current).clickMenuItem(R.id.edit) }
        screens.waitForDestination(R.id.nav_edit_profile)
        screens.waitFor { field(screens, R.id.til_work_email).text.toString() == email }
        screens.type(R.id.til_employee_position, "Engineer")
        screens.click(R.id.mb_save)
        screens.waitForDestination(R.id.nav_employee_profile)
        screens.waitForText("Engineer")
    }

    /**
     * The user's own row opened while the service is down: the profile's refresh fails, and the
     * copy of the user that the app stored with the team stays.
     */
    @Test
    fun failedProfileRefreshKeepsTheStoredUser() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.openTeam()
        val me = screens.myEmployeeId()
        try {
            TestServer.backend.setAvailable(false)
            screens.current.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
            screens.nextUntil(ServiceUnavailableActivity::class.java)
        } finally {
            TestServer.backend.setAvailable(true)
        }
        Realm.getDefaultInstance().use { assertNotNull(it.where(EmployeeEntity::class.java).equalTo("id", me).findFirst()) }
    }

    private fun field(screens: Screens, id: Int): EditText =
        views(screens.current.findViewById(id)).filterIsInstance<EditText>().first()
}
