package com.dortevel.android.jobs.team

import android.app.Application
import android.content.Intent
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.profile.pricelist.PublicContractActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.get
import com.dortevel.android.testing.request
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Drawer -> company profile -> price list: the price list the web app made (two services) shows;
 * the public contract opens in its preview, which lists them. Publishing it without requisites is
 * refused with the app's message; once the web app has filled the requisites (and the user has
 * picked the company again, which reloads it), the contract is published, and the price list
 * then opens the published contract's file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PriceListJobTest {

    @Test
    fun priceListShowsAndThePublicContractIsPublished() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.request("POST", "v1/{ws}/workspace-price-list/", """[{"title":"Wall painting","price":"12.50","unit":"m2","quantity":1,"currency":"BYN"},
            |{"title":"Plastering","price":"9.00","unit":"m2","quantity":1,"currency":"BYN"}]""".trimMargin())
        screens.drawerItem(R.string.label_profile_company, R.id.nav_employee_profile)
        screens.click(R.id.ll_public_contract_container)
        screens.waitForDestination(R.id.nav_price_list)
        screens.waitForText("Wall painting")
        screens.waitForText("Plastering")

        openContract(screens)
        screens.waitFor { screens.texts(screens.current).any { "Wall painting: 12.50 BYN per m2" in it } }
        screens.click(R.id.btnSave)
        screens.waitForText(screens.current.getString(R.string.error_need_fill_requisets))
        assertTrue(JSONObject(screens.get("v1/workspaces/{ws}/")).isNull("publicContractFile"))
        screens.current.onBackPressed()
        screens.settle()
        check(screens.current is MainActivity)

        screens.request("PATCH", "v1/workspaces/{ws}/", """{"headFullName":"Anna Berg","basedAct":"Charter","swift":"NBRBBY2X"}""")
        pickTheCompanyAgain(screens)
        openContract(screens)
        screens.waitFor { screens.texts(screens.current).any { "represented by Anna Berg" in it } }
        screens.click(R.id.btnSave)
        screens.waitFor { screens.current is MainActivity }
        screens.waitForDestination(R.id.nav_price_list)

        val workspace = JSONObject(screens.get("v1/workspaces/{ws}/"))
        val file = workspace.getJSONObject("publicContractFile")
        assertEquals("text/html", file.getString("mimeType"))
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        screens.waitFor {
            screens.click(R.id.publicContractContainer)
            app.peekNextStartedActivity() != null
        }
        val viewer = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        val contract = URL(viewer.data.toString()).readText()
        assertTrue(contract, "Wall painting: 12.50 BYN per m2" in contract && "Plastering: 9.00 BYN per m2" in contract && "SWIFT/BIC: NBRBBY2X" in contract)
    }

    /** The price list's public contract row -> the contract's preview. */
    private fun openContract(screens: Screens) {
        screens.click(R.id.publicContractContainer)
        check(screens.next() is PublicContractActivity)
    }

    /** Drawer -> the company in the workspace list, picked again: the app reloads it. */
    private fun pickTheCompanyAgain(screens: Screens) {
        screens.current.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(android.view.Gravity.START)
        screens.click(R.id.view_workspace_click_area)
        val list = screens.current.findViewById<RecyclerView>(R.id.workspaces)
        screens.waitFor { rowShowing(list, "Berg team") != null }
        rowShowing(list, "Berg team")!!.performClick()
        screens.settle()
        screens.current.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        screens.settle()
    }
}
